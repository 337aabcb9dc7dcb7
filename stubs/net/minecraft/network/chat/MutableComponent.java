// Stand-in for Minecraft/Forge: MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
}
