// Stand-in for Minecraft/Forge: Tag.
package net.minecraft.nbt;

public interface Tag {
}
