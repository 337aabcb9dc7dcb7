// Stand-in for Minecraft/Forge: ItemLike.
package net.minecraft.world.level;

public interface ItemLike {
}
