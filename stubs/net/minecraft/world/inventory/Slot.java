// Stand-in for Minecraft/Forge: Slot.
package net.minecraft.world.inventory;

public class Slot {
}
