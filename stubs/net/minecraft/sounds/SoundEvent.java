// Stand-in for Minecraft/Forge: SoundEvent.
package net.minecraft.sounds;

public class SoundEvent {
}
