// Stand-in for Minecraft 1.20.1: reads the enchantments kept in a stack's "Enchantments" tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /** The level under the enchantment's id in the stack's "Enchantments" compound; 0 when absent. */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) { // getItemEnchantmentLevel
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_("Enchantments")) return 0;
        return tag.m_128469_("Enchantments").m_128451_(BuiltInRegistries.ENCHANTMENT.m_7981_(enchantment).toString());
    }

    /** Puts an enchantment at a level on the stack (what an enchanting table or anvil would do). */
    public static void enchant(ItemStack stack, Enchantment enchantment, int level) {
        CompoundTag tag = stack.m_41784_();
        if (!tag.m_128441_("Enchantments")) tag.m_128365_("Enchantments", new CompoundTag());
        tag.m_128469_("Enchantments").m_128405_(BuiltInRegistries.ENCHANTMENT.m_7981_(enchantment).toString(), level);
    }
}
