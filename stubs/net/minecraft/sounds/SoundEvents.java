// Stand-in for Minecraft/Forge: SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
}
