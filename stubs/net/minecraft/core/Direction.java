// Stand-in for Minecraft/Forge: Direction.
package net.minecraft.core;

import java.util.Arrays;
import java.util.Iterator;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(-1, 0, -1, 0), UP(-1, 0, 1, 0), NORTH(2, 0, 0, -1), SOUTH(0, 0, 0, 1), WEST(1, -1, 0, 0), EAST(3, 1, 0, 0);

    private final int data2d;
    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(int data2d, int stepX, int stepY, int stepZ) {
        this.data2d = data2d;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int m_122429_() { // getStepX
        return stepX;
    }

    public int m_122430_() { // getStepY
        return stepY;
    }

    public int m_122431_() { // getStepZ
        return stepZ;
    }

    public Direction m_122424_() { // getOpposite
        return values()[ordinal() ^ 1];
    }

    public int m_122416_() { // get2DDataValue: south 0, west 1, north 2, east 3
        return data2d;
    }

    public float m_122435_() { // toYRot
        return (data2d & 3) * 90.0F;
    }

    public Axis m_122434_() { // getAxis
        return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z;
    }

    @Override
    public String m_7912_() {
        return name().toLowerCase();
    }

    /**
     * Only the three constants here; Minecraft's Axis also has methods such as choose and
     * isHorizontal.
     */
    public enum Axis {
        X, Y, Z
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

        private final Direction[] faces;

        Plane(Direction... faces) {
            this.faces = faces;
        }

        @Override
        public Iterator<Direction> iterator() {
            return Arrays.asList(faces).iterator();
        }
    }
}
