// Stand-in for Minecraft/Forge: ItemStack.
package net.minecraft.world.item;

public final class ItemStack {
}
