// Stand-in for Minecraft/Forge: Mob.
package net.minecraft.world.entity;

public abstract class Mob extends LivingEntity {
}
