// Stand-in for Minecraft/Forge: Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.PathfinderMob;

public abstract class Animal extends PathfinderMob {
}
