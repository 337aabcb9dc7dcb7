// Stand-in for Minecraft 1.20.1: the vanilla potions the mod names, registered under minecraft:<name>.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Potions {
    public static final Potion f_43598_ = register("empty"); // what a bottle without a potion tag holds
    public static final Potion f_43599_ = register("water");

    private static Potion register(String name) {
        Potion potion = new Potion();
        BuiltInRegistries.POTION.register(new ResourceLocation("minecraft", name), potion);
        return potion;
    }
}
