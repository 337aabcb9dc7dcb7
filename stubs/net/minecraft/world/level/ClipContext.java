// Stand-in for Minecraft/Forge: ClipContext.
package net.minecraft.world.level;

public class ClipContext {
}
