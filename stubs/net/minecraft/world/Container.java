// Stand-in for Minecraft/Forge: Container.
package net.minecraft.world;

public interface Container {
}
