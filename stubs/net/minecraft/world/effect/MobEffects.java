// Stand-in for Minecraft/Forge: MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * The vanilla effects, registered under minecraft:<name>: the ones the book of supplications looks
 * up by id, and the three the sherbets name by field.
 */
public class MobEffects {
    public static final MobEffect SPEED = register("speed");
    public static final MobEffect JUMP_BOOST = register("jump_boost");
    public static final MobEffect HASTE = register("haste");
    public static final MobEffect SLOW_FALLING = register("slow_falling");
    public static final MobEffect NIGHT_VISION = register("night_vision");
    public static final MobEffect WATER_BREATHING = register("water_breathing");
    public static final MobEffect FIRE_RESISTANCE = register("fire_resistance");
    public static final MobEffect STRENGTH = register("strength");
    public static final MobEffect LUCK = register("luck");
    public static final MobEffect RESISTANCE = register("resistance");
    public static final MobEffect REGENERATION = register("regeneration");
    public static final MobEffect ABSORPTION = register("absorption");
    public static final MobEffect HEALTH_BOOST = register("health_boost");
    public static final MobEffect f_19606_ = register("f_19606_"); // date sherbet's effect
    public static final MobEffect f_19600_ = register("f_19600_"); // apple sherbet's effect
    public static final MobEffect f_19611_ = register("f_19611_"); // glow berries sherbet's effect

    private static MobEffect register(String name) {
        MobEffect effect = new MobEffect();
        BuiltInRegistries.MOB_EFFECT.register(new ResourceLocation("minecraft", name), effect);
        return effect;
    }
}
