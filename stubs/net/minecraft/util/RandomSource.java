// Stand-in for Minecraft/Forge: RandomSource.
package net.minecraft.util;

public interface RandomSource {
}
