// Stand-in for Minecraft/Forge: ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

/** The server's level, owned by its MinecraftServer; tick() is called once per server tick. */
public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    private final PoiManager poiManager = new PoiManager();
    /** Random ticks per 16x16x16 section per tick, as the randomTickSpeed game rule. */
    public int randomTickSpeed = 3;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public ServerLevel m_6018_() { // getLevel
        return this;
    }

    public ServerChunkCache m_7726_() { // getChunkSource
        return chunkSource;
    }

    public PoiManager m_8904_() { // getPoiManager
        return poiManager;
    }

    /** Near a village: a point of interest within two sections (32 blocks). */
    public boolean m_8802_(BlockPos pos) { // isVillage
        return m_8904_().m_27192_(holder -> true, pos, 32, PoiManager.Occupancy.ANY).isPresent();
    }

    public void m_8615_(long time) { // setDayTime
        this.dayTime = time;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public List<ServerPlayer> m_6907_() { // players
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof ServerPlayer p) players.add(p);
        return players;
    }

    /** Particles are not drawn by the stand-in; returns how many would be sent. */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, // sendParticles
            double dx, double dy, double dz, double speed) {
        return count;
    }

    /**
     * One tick of the level: game and day time advance, random ticks reach randomly ticking
     * blocks (randomTickSpeed in 4096 per block), block entity tickers run, then the entities tick.
     */
    public void tick() {
        gameTime++;
        dayTime++;
        for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks.entrySet())) {
            BlockState state = e.getValue();
            if (state.m_60734_().m_6724_(state) && f_46441_.m_188503_(4096) < randomTickSpeed && m_8055_(e.getKey()) == state) {
                state.m_60734_().m_213898_(state, this, e.getKey(), f_46441_);
            }
        }
        tickBlockEntities();
        tickEntities();
    }
}
