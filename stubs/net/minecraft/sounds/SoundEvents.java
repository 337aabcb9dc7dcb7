// Stand-in for Minecraft 1.20.1: the vanilla sounds the mod names, registered as minecraft:<name>.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent BOTTLE_FILL = register("item.bottle.fill");
    public static final SoundEvent BUCKET_FILL = register("item.bucket.fill");
    public static final SoundEvent f_11769_ = register("item.bottle.empty"); // poured into the brewer or the plate
    public static final SoundEvent f_11778_ = register("item.bucket.empty"); // water bucket into the brewer
    public static final SoundEvent f_11772_ = BOTTLE_FILL; // brewer fills the output
    public static final SoundEvent f_11757_ = register("item.chorus_fruit.teleport");
    public static final SoundEvent f_11911_ = register("entity.generic.drink");
    public static final SoundEvent f_11912_ = register("entity.generic.eat");
    public static final SoundEvent f_12321_ = register("entity.player.burp");
    public static final SoundEvent f_11917_ = register("block.water.ambient"); // ablution basin in use
    public static final SoundEvent f_11986_ = register("block.glass.place");
    public static final SoundEvent f_12013_ = register("entity.item_frame.add_item"); // item put on the plate
    public static final SoundEvent f_12017_ = register("block.wood.place"); // dates put on the plate
    public static final SoundEvent f_12075_ = register("entity.sheep.shear"); // date bunch harvested
    public static final SoundEvent f_12344_ = register("block.grass.hit"); // date bunch clipped
    public static final SoundEvent f_12447_ = register("block.stone.place"); // plate placed
    public static final SoundEvent f_12628_ = register("block.brewing_stand.brew");
    public static final SoundEvent f_271339_ = register("block.decorated_pot.place"); // date jar placed
    public static final SoundEvent f_11745_ = register("block.chain.place"); // fork and spoon placed
    public static final Holder.Reference<SoundEvent> f_12490_ = BuiltInRegistries.SOUND_EVENT.registerHolder( // UI button click
            new ResourceLocation("minecraft", "ui.button.click"), SoundEvent.m_262824_(new ResourceLocation("minecraft", "ui.button.click")));

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent sound = SoundEvent.m_262824_(id);
        BuiltInRegistries.SOUND_EVENT.register(id, sound);
        return sound;
    }
}
