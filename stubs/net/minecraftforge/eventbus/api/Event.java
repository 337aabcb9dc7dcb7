// Stand-in for Minecraft/Forge: Event.
package net.minecraftforge.eventbus.api;

public class Event {
}
