// Stand-in for Minecraft/Forge: Holder.
package net.minecraft.core;

public interface Holder<T> {
}
