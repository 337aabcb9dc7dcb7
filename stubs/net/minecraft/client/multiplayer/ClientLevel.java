// Stand-in for Minecraft/Forge: ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;

/** The client's view of the integrated server's level: same blocks, block entities, time and difficulty; its own entities. */
public class ClientLevel extends Level {
    private final ServerLevel server;

    public ClientLevel(ServerLevel server) {
        super(true, server.blocks, server.blockEntities);
        this.server = server;
    }

    @Override
    public long m_46468_() {
        return server.m_46468_();
    }

    @Override
    public long m_46467_() {
        return server.m_46467_();
    }

    @Override
    public Difficulty m_46791_() {
        return server.m_46791_();
    }
}
