// Stand-in for Minecraft/Forge: Blocks.
package net.minecraft.world.level.block;

public class Blocks {
}
