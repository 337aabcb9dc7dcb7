// Stand-in for Minecraft/Forge: Minecraft.
package net.minecraft.client;

public class Minecraft {
}
