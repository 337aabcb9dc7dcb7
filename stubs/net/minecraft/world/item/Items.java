// Stand-in for Minecraft/Forge: Items.
package net.minecraft.world.item;

public class Items {
}
