// Stand-in for Minecraft 1.20.1: dropping a container's contents into the world.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Containers {
    /** Takes every stack out of the container and drops it at the block. */
    public static void m_19002_(Level level, BlockPos pos, Container container) { // dropContents
        for (int i = 0; i < container.m_6643_(); i++) Block.m_49840_(level, pos, container.m_8016_(i));
    }
}
