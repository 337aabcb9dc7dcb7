// Stand-in for Minecraft 1.20.1: the vanilla block tags the mod names (ids from the mod's text, else the field name).
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144274_ = TagKey.create("minecraft:dirt");
    static { f_144274_.values.add(net.minecraft.world.level.block.Blocks.f_50493_); } // the loaded game's dirt tag holds dirt
    /**
     * Unlike Minecraft, where tags are filled from data at load, every tag here but dirt stays
     * empty. Most ids are just the field names rather than the game's tag ids, so lookups by id
     * and membership checks won't match the game.
     */
    public static final TagKey<Block> f_144282_ = TagKey.create("minecraft:f_144282_");
    public static final TagKey<Block> f_144280_ = TagKey.create("minecraft:f_144280_");
    public static final TagKey<Block> f_13089_ = TagKey.create("minecraft:f_13089_");
    public static final TagKey<Block> f_144286_ = TagKey.create("minecraft:f_144286_");
    public static final TagKey<Block> f_13106_ = TagKey.create("minecraft:f_13106_");
    public static final TagKey<Block> f_13105_ = TagKey.create("minecraft:f_13105_");
    public static final TagKey<Block> f_13039_ = TagKey.create("minecraft:f_13039_");
    public static final TagKey<Block> f_13098_ = TagKey.create("minecraft:f_13098_");
    public static final TagKey<Block> f_13055_ = TagKey.create("minecraft:f_13055_");
    public static final TagKey<Block> f_13090_ = TagKey.create("minecraft:f_13090_");
    public static final TagKey<Block> f_13093_ = TagKey.create("minecraft:f_13093_");
    public static final TagKey<Block> f_13092_ = TagKey.create("minecraft:f_13092_");
    public static final TagKey<Block> f_13103_ = TagKey.create("minecraft:f_13103_");
    public static final TagKey<Block> f_13095_ = TagKey.create("minecraft:f_13095_");
    public static final TagKey<Block> f_13031_ = TagKey.create("minecraft:f_13031_");
    public static final TagKey<Block> f_13097_ = TagKey.create("minecraft:f_13097_");
    public static final TagKey<Block> f_260523_ = TagKey.create("minecraft:f_260523_");
    public static final TagKey<Block> f_13068_ = TagKey.create("minecraft:f_13068_");
    public static final TagKey<Block> f_13066_ = TagKey.create("minecraft:f_13066_");
    public static final TagKey<Block> f_13067_ = TagKey.create("minecraft:f_13067_");
    public static final TagKey<Block> f_244320_ = TagKey.create("minecraft:f_244320_");
    public static final TagKey<Block> f_243838_ = TagKey.create("minecraft:f_243838_");
    public static final TagKey<Block> f_244544_ = TagKey.create("minecraft:f_244544_");
    public static final TagKey<Block> f_13104_ = TagKey.create("minecraft:f_13104_");
    public static final TagKey<Block> f_13035_ = TagKey.create("minecraft:f_13035_");
    public static final TagKey<Block> f_13030_ = TagKey.create("minecraft:f_13030_");
    public static final TagKey<Block> f_13096_ = TagKey.create("minecraft:f_13096_");
    public static final TagKey<Block> f_13099_ = TagKey.create("minecraft:f_13099_");
    public static final TagKey<Block> f_13100_ = TagKey.create("minecraft:f_13100_");
    public static final TagKey<Block> f_13036_ = TagKey.create("minecraft:f_13036_");
    public static final TagKey<Block> f_13102_ = TagKey.create("minecraft:f_13102_");
}
