// Stand-in for Minecraft/Forge: DeferredRegister.
package net.minecraftforge.registries;

public class DeferredRegister<T> {
}
