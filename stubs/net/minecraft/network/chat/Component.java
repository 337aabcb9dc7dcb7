// Stand-in for Minecraft/Forge: Component.
package net.minecraft.network.chat;

public interface Component {
}
