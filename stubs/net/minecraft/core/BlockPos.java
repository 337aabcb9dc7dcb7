// Stand-in for Minecraft/Forge: BlockPos.
package net.minecraft.core;

public class BlockPos {
}
