// Stand-in for Minecraft/Forge: Registries.
package net.minecraft.core.registries;

public class Registries {
}
