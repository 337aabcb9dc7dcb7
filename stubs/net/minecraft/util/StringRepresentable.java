// Stand-in for Minecraft/Forge: StringRepresentable.
package net.minecraft.util;

public interface StringRepresentable {
}
