// Stand-in for Minecraft 1.20.1: a quarter-turn rotation about the vertical axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction m_55954_(Direction d) { // rotate
        if (d.m_122434_() == Direction.Axis.Y) return d;
        Direction[] clockwise = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
        return clockwise[(d.m_122416_() + ordinal()) % 4];
    }
}
