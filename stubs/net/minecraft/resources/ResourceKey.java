// Stand-in for Minecraft/Forge: ResourceKey.
package net.minecraft.resources;

public class ResourceKey<T> {
}
