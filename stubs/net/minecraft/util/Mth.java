// Stand-in for Minecraft/Forge: Mth.
package net.minecraft.util;

public class Mth {
}
