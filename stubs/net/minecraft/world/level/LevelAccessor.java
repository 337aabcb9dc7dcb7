// Stand-in for Minecraft/Forge: LevelAccessor.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {
}
