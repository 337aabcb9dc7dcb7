// Stand-in for Minecraft/Forge: ForgeRegistries.
package net.minecraftforge.registries;

public class ForgeRegistries {
}
