// Stand-in for Minecraft/Forge: AABB.
package net.minecraft.world.phys;

public class AABB {
}
