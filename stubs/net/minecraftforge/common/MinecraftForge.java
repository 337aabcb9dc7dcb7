// Stand-in for Minecraft/Forge: MinecraftForge.
package net.minecraftforge.common;

public class MinecraftForge {
}
