// Stand-in for Minecraft/Forge: BuiltInRegistries.
package net.minecraft.core.registries;

public class BuiltInRegistries {
}
