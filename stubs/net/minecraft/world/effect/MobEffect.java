// Stand-in for Minecraft/Forge: MobEffect.
package net.minecraft.world.effect;

public class MobEffect {
}
