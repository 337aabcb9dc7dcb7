// Stand-in for Minecraft/Forge: SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
    ;
}
