// Stand-in for Minecraft/Forge: FriendlyByteBuf.
package net.minecraft.network;

public class FriendlyByteBuf {
}
