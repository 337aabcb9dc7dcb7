// Stand-in for Minecraft 1.20.1: the family of sounds a block makes.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType("wood"); // WOOD
    public static final SoundType f_56740_ = new SoundType("grass"); // GRASS
    public static final SoundType f_56742_ = new SoundType("stone"); // STONE
    public static final SoundType f_56743_ = new SoundType("metal"); // METAL

    public final String name;

    public SoundType(String name) {
        this.name = name;
    }
}
