// Stand-in for Minecraft/Forge: LivingEntity.
package net.minecraft.world.entity;

public abstract class LivingEntity extends Entity {
}
