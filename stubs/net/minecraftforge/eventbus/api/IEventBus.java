// Stand-in for Minecraft/Forge: IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
