// Stand-in for Minecraft 1.20.1: the server level's chunk source (here only its chunk generator).
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
    /** The stand-in generates no terrain; a test may set a generator for features that read it. */
    public ChunkGenerator generator;

    public ChunkGenerator m_8481_() { // getGenerator
        return generator;
    }
}
