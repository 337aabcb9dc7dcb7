// Stand-in for Minecraft 1.20.1: the category a sound plays in.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER,
    BLOCKS,
    NEUTRAL,
    PLAYERS;
}
