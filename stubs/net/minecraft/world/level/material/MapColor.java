// Stand-in for Minecraft 1.20.1: a block's colour on maps.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283808_ = new MapColor(0); // NONE
    public static final MapColor f_283825_ = new MapColor(13); // WOOD
    public static final MapColor f_283919_ = new MapColor(3);
    public static final MapColor f_283915_ = new MapColor(7); // PLANT

    public final int id;

    public MapColor(int id) {
        this.id = id;
    }
}
