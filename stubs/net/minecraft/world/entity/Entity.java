// Stand-in for Minecraft/Forge: Entity.
package net.minecraft.world.entity;

public abstract class Entity {
}
