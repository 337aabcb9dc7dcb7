// Stand-in for Minecraft/Forge: Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * The vanilla items the mod names, registered under minecraft:<name>. Names come from what the
 * mod's code says of them; an item the mod never describes is registered under its field name.
 */
public class Items {
    public static final Item f_41852_ = register("air"); // the item of an empty stack
    /**
     * A plain item here, stacking to 64; Minecraft's water bucket is a BucketItem that stacks to
     * one.
     */
    public static final Item f_42447_ = register("water_bucket");
    /**
     * A plain item here; Minecraft's bucket is a BucketItem that stacks to 16.
     */
    public static final Item f_42446_ = register("bucket");
    public static final Item f_42589_ = register("potion", new PotionItem(new Item.Properties().m_41487_(1)));
    /**
     * A plain item here; Minecraft's glass bottle is a BottleItem that fills from water.
     */
    public static final Item f_42590_ = register("glass_bottle");
    public static final Item f_42574_ = register("shears", new Item.Properties().m_41503_(238));
    public static final Item f_42499_ = register("bone_meal", new BoneMealItem(new Item.Properties()));
    /**
     * Plain items with no food properties here, so they cannot be eaten, unlike Minecraft's.
     */
    public static final Item f_42410_ = register("apple");
    public static final Item f_151079_ = register("glow_berries");
    public static final Item f_42730_ = register("chorus_fruit");
    /**
     * A plain item here that places no block, unlike Minecraft's chest block item.
     */
    public static final Item f_42009_ = register("chest");
    public static final Item f_42501_ = register("f_42501_"); // every sherbet's side ingredient
    /**
     * From here on each id is the field name, unlike Minecraft, where every item has its own name.
     */
    public static final Item f_42416_ = register("f_42416_");
    public static final Item f_41859_ = register("f_41859_");
    public static final Item f_42517_ = register("f_42517_");
    public static final Item f_42436_ = register("f_42436_");
    public static final Item f_42402_ = register("f_42402_");
    public static final Item f_151056_ = register("f_151056_");
    public static final Item f_151049_ = register("f_151049_");
    public static final Item f_41904_ = register("f_41904_");
    public static final Item f_42494_ = register("f_42494_");
    public static final Item f_42497_ = register("f_42497_");
    public static final Item f_42539_ = register("f_42539_");
    public static final Item f_42496_ = register("f_42496_");
    public static final Item f_41870_ = register("f_41870_");
    public static final Item f_41994_ = register("f_41994_");
    public static final Item f_42594_ = register("f_42594_");
    public static final Item f_42197_ = register("f_42197_");
    public static final Item f_42398_ = register("f_42398_");
    public static final Item f_42461_ = register("f_42461_");
    public static final Item f_42692_ = register("f_42692_");
    public static final Item f_42587_ = register("f_42587_");
    public static final Item f_42749_ = register("f_42749_");
    public static final Item f_42405_ = register("f_42405_");
    public static final Item f_42404_ = register("f_42404_");
    public static final Item f_42521_ = register("f_42521_");

    private static Item register(String name) {
        return register(name, new Item.Properties());
    }

    private static Item register(String name, Item.Properties properties) {
        return register(name, new Item(properties));
    }

    private static Item register(String name, Item item) {
        BuiltInRegistries.ITEM.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
