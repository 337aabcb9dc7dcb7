// Stand-in for Minecraft 1.20.1: an enchantment kind.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
