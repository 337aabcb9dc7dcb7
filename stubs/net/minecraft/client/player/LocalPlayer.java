// Stand-in for Minecraft/Forge: LocalPlayer.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    /**
     * Creates its own connection, where the game passes one in.
     */
    public final net.minecraft.client.multiplayer.ClientPacketListener f_108617_ =
            new net.minecraft.client.multiplayer.ClientPacketListener(); // connection

    public LocalPlayer(ClientLevel level, GameProfile profile) {
        super(level, BlockPos.f_121853_, 0.0F, profile);
    }
}
