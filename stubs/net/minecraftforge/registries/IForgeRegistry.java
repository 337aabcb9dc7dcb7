// Stand-in for Minecraft/Forge: IForgeRegistry.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> extends Iterable<V> {
}
