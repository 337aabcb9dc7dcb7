// Stand-in for Minecraft/Forge: InteractionResultHolder.
package net.minecraft.world;

public class InteractionResultHolder<T> {
}
