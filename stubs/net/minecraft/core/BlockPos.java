// Stand-in for Minecraft/Forge: BlockPos.
package net.minecraft.core;

/**
 * Always builds a new BlockPos, even for a zero offset, where Minecraft's offset hands back the
 * same instance.
 */
public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0); // ZERO

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos m_7918_(int dx, int dy, int dz) { // offset
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_121955_(Vec3i v) { // offset
        return m_7918_(v.x, v.y, v.z);
    }

    public BlockPos m_121945_(Direction d) { // relative
        return m_7918_(d.m_122429_(), d.m_122430_(), d.m_122431_());
    }

    public BlockPos m_7494_() { // above
        return m_121945_(Direction.UP);
    }

    public BlockPos m_7495_() { // below
        return m_121945_(Direction.DOWN);
    }

    public BlockPos m_122012_() { // north
        return m_121945_(Direction.NORTH);
    }

    public BlockPos m_122019_() { // south
        return m_121945_(Direction.SOUTH);
    }

    public BlockPos m_122029_() { // east
        return m_121945_(Direction.EAST);
    }

    public BlockPos m_122024_() { // west
        return m_121945_(Direction.WEST);
    }

    public long m_121878_() { // asLong: 26 bits x, 26 bits z, 12 bits y
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
    }

    public static BlockPos m_122022_(long packed) { // of(long)
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }
}
