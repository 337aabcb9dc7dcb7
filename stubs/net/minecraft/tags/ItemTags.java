// Stand-in for Minecraft 1.20.1: the vanilla item tags the mod names (ids from the mod's text, else the field name).
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public class ItemTags {
    /**
     * Every tag here starts empty, where Minecraft fills tags from data at load, and several ids
     * are the field names rather than real tag ids.
     */
    public static final TagKey<Item> f_198161_ = TagKey.create("minecraft:f_198161_");
    public static final TagKey<Item> f_13171_ = TagKey.create("minecraft:buttons");
    public static final TagKey<Item> f_13170_ = TagKey.create("minecraft:wooden_buttons");
    public static final TagKey<Item> f_13179_ = TagKey.create("minecraft:doors");
    public static final TagKey<Item> f_13173_ = TagKey.create("minecraft:f_13173_");
    public static final TagKey<Item> f_13147_ = TagKey.create("minecraft:f_13147_");
    public static final TagKey<Item> f_13176_ = TagKey.create("minecraft:f_13176_");
    public static final TagKey<Item> f_13177_ = TagKey.create("minecraft:f_13177_");
    public static final TagKey<Item> f_13139_ = TagKey.create("minecraft:f_13139_");
    public static final TagKey<Item> f_13175_ = TagKey.create("minecraft:f_13175_");
    public static final TagKey<Item> f_13138_ = TagKey.create("minecraft:f_13138_");
    public static final TagKey<Item> f_13174_ = TagKey.create("minecraft:f_13174_");
    public static final TagKey<Item> f_254662_ = TagKey.create("minecraft:f_254662_");
    public static final TagKey<Item> f_13143_ = TagKey.create("minecraft:leaves");
    public static final TagKey<Item> f_13180_ = TagKey.create("minecraft:saplings");
    public static final TagKey<Item> f_13144_ = TagKey.create("minecraft:f_13144_");
    public static final TagKey<Item> f_13178_ = TagKey.create("minecraft:f_13178_");
    public static final TagKey<Item> f_13157_ = TagKey.create("minecraft:signs");
    public static final TagKey<Item> f_244389_ = TagKey.create("minecraft:hanging_signs");
    public static final TagKey<Item> f_13182_ = TagKey.create("minecraft:f_13182_");
    public static final TagKey<Item> f_13181_ = TagKey.create("minecraft:f_13181_");
    public static final TagKey<Item> f_13168_ = TagKey.create("minecraft:planks");
}
