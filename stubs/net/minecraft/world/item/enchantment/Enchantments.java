// Stand-in for Minecraft 1.20.1: the vanilla enchantments the mod names, registered under minecraft:<name>.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    public static final Enchantment f_44985_ = register("silk_touch");

    private static Enchantment register(String name) {
        Enchantment enchantment = new Enchantment();
        BuiltInRegistries.ENCHANTMENT.register(new ResourceLocation("minecraft", name), enchantment);
        return enchantment;
    }
}
