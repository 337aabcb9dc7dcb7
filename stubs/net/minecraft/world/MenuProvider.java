// Stand-in for Minecraft/Forge: MenuProvider.
package net.minecraft.world;

public interface MenuProvider {
}
