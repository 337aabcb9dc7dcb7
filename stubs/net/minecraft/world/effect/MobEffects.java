// Stand-in for Minecraft/Forge: MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
}
