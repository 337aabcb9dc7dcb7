// Stand-in for Minecraft/Forge: MobEffectInstance.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
