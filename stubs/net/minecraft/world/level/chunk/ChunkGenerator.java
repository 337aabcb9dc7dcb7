// Stand-in for Minecraft 1.20.1: a level's terrain generator (the stand-in generates no terrain).
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
