// Stand-in for Minecraft/Forge: CompoundTag.
package net.minecraft.nbt;

public class CompoundTag implements Tag {
}
