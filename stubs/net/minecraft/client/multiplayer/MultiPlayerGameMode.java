// Stand-in for Minecraft 1.20.1: the client's game mode: the player's game type, and menu clicks, run on the
// server's menu as the game's packet would, whose changes then reach the client's menu.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {
    /** The game type of the client player's server player. */
    public GameType m_105295_() { // getPlayerMode
        ServerPlayer player = Minecraft.m_91087_().serverPlayer();
        return player == null ? GameType.SURVIVAL : player.gameType();
    }

    public void m_171799_(int containerId, int slotId, int button, ClickType clickType, Player player) { // handleInventoryMouseClick
        ServerPlayer serverPlayer = Minecraft.m_91087_().serverPlayer();
        if (serverPlayer == null || serverPlayer.f_36096_.f_38840_ != containerId) return;
        serverPlayer.f_36096_.m_150399_(slotId, button, clickType, serverPlayer);
        serverPlayer.f_36096_.m_38946_(); // broadcastChanges
    }
}
