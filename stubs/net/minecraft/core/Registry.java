// Stand-in for Minecraft/Forge: Registry.
package net.minecraft.core;

public interface Registry<T> extends Iterable<T> {
}
