// Stand-in for Minecraft/Forge: ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    /** The permission level of the player's commands (2 and up: op commands). */
    public int permissionLevel;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, net.minecraft.core.BlockPos.f_121853_, 0.0F, profile);
        this.server = server;
    }

    @Override
    public MinecraftServer m_20194_() { // getServer
        return server;
    }

    public ServerLevel m_284548_() { // serverLevel
        return (ServerLevel) m_9236_();
    }

    public boolean m_143403_(GameType type) { // setGameMode
        if (type == gameType()) return false;
        setGameType(type);
        return true;
    }

    /** A tick: the player's own, then the open menu sends its changes to the client. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36096_ != null) f_36096_.m_38946_();
    }

    public CommandSourceStack m_20203_() { // createCommandSourceStack
        return new CommandSourceStack(m_284548_(), this, permissionLevel);
    }
}
