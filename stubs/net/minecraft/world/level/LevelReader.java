// Stand-in for Minecraft/Forge: LevelReader.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
