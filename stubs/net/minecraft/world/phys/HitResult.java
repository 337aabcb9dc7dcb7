// Stand-in for Minecraft/Forge: HitResult.
package net.minecraft.world.phys;

public abstract class HitResult {
}
