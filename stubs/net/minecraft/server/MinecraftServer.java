// Stand-in for Minecraft/Forge: MinecraftServer.
package net.minecraft.server;

public class MinecraftServer {
}
