// Stand-in for Minecraft 1.20.1: reads and writes the potion kept in a stack's "Potion" tag.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static Potion m_43579_(ItemStack stack) { // getPotion
        if (stack.m_41783_() == null || !stack.m_41783_().m_128441_("Potion")) return Potions.f_43598_;
        Potion potion = BuiltInRegistries.POTION.m_7745_(new ResourceLocation(stack.m_41783_().m_128461_("Potion")));
        return potion == null ? Potions.f_43598_ : potion;
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) { // setPotion
        stack.m_41784_().m_128359_("Potion", BuiltInRegistries.POTION.m_7981_(potion).toString());
        return stack;
    }
}
