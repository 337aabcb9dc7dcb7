// Stand-in for Minecraft 1.20.1: the client's connection to the integrated server: the online players, and commands
// run on the server as the client player's server player.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
    /** One entry per player on the server. */
    public Collection<PlayerInfo> m_105142_() { // getOnlinePlayers
        List<PlayerInfo> infos = new ArrayList<>();
        MinecraftServer server = Minecraft.m_91087_().m_91092_();
        if (server == null) return infos;
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            infos.add(new PlayerInfo(new GameProfile(player.m_20148_(), player.m_7755_().getString())));
        }
        return infos;
    }

    /** Runs the command line (no leading slash) through the server's dispatcher as the matching server player. */
    public void m_246623_(String command) { // sendCommand
        ServerPlayer player = Minecraft.m_91087_().serverPlayer();
        if (player != null) Minecraft.m_91087_().m_91092_().m_129892_().m_230957_(player.m_20203_(), command);
    }
}
