// Stand-in for Minecraft/Forge: Level.
package net.minecraft.world.level;

public abstract class Level implements LevelAccessor {
}
