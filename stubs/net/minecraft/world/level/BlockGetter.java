// Stand-in for Minecraft/Forge: BlockGetter.
package net.minecraft.world.level;

public interface BlockGetter {
}
