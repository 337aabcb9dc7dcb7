// Stand-in for Minecraft/Forge: Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;

/**
 * A world: blocks (absent = air) and block entities by position, entities in a list, time,
 * difficulty and a random. The client level shares the server level's block storage.
 */
public abstract class Level implements LevelAccessor {
    public final Map<BlockPos, BlockState> blocks;
    public final Map<BlockPos, BlockEntity> blockEntities;
    /** The entities of this side; an entity that is discarded removes itself from here. */
    public final List<Entity> entities = new ArrayList<>();
    /** Ids of the sounds played here, in order. */
    public final List<ResourceLocation> playedSounds = new ArrayList<>();
    public final boolean f_46443_; // isClientSide
    public final boolean isClientSide;
    public RandomSource f_46441_ = RandomSource.m_216327_(); // random
    protected long dayTime;
    protected long gameTime;
    protected Difficulty difficulty = Difficulty.NORMAL;
    private final WorldBorder worldBorder = new WorldBorder();

    protected Level(boolean clientSide, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities) {
        this.f_46443_ = clientSide;
        this.isClientSide = clientSide;
        this.blocks = blocks;
        this.blockEntities = blockEntities;
    }

    protected Level(boolean clientSide) {
        this(clientSide, new HashMap<>(), new HashMap<>());
    }

    public boolean m_5776_() { // isClientSide
        return f_46443_;
    }

    public boolean isClientSide() {
        return f_46443_;
    }

    public MinecraftServer m_7654_() { // getServer (only a server level has one)
        return null;
    }

    // --- Time and difficulty ---

    public long m_46468_() { // getDayTime
        return dayTime;
    }

    public long m_46467_() { // getGameTime
        return gameTime;
    }

    public Difficulty m_46791_() { // getDifficulty
        return difficulty;
    }

    public Difficulty getDifficulty() {
        return m_46791_();
    }

    public DifficultyInstance m_6436_(BlockPos pos) { // getCurrentDifficultyAt
        return new DifficultyInstance(m_46791_());
    }

    public RegistryAccess m_9598_() { // registryAccess
        return RegistryAccess.BUILTIN;
    }

    public WorldBorder m_6857_() { // getWorldBorder
        return worldBorder;
    }

    public int m_141937_() { // getMinBuildHeight: the overworld's floor
        return -64;
    }

    // --- Blocks ---

    @Override
    public BlockState m_8055_(BlockPos pos) { // getBlockState
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    public BlockState getBlockState(BlockPos pos) {
        return m_8055_(pos);
    }

    public FluidState getFluidState(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    /**
     * Sets a block as the game does: the old block's onRemove, the block entity (made by the new
     * block's newBlockEntity, or kept and given the new state), the new block's onPlace; flag 1
     * tells the neighbours (neighborChanged), and without flag 16 the neighbours' updateShape runs.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { // setBlock
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_155947_()) {
            BlockEntity be = blockEntities.get(pos);
            if (be == null) {
                be = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
                if (be != null) m_151523_(be);
            } else {
                be.m_155250_(state);
            }
        }
        state.m_60734_().m_6807_(state, this, pos, old, false);
        if ((flags & 1) != 0) m_6289_(pos, old.m_60734_());
        if ((flags & 16) == 0) state.m_60701_(this, pos, flags & ~1);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { // setBlockAndUpdate
        return m_7731_(pos, state, 3);
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { // removeBlock
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** Tells the six neighbours that the block at pos changed. */
    public void m_6289_(BlockPos pos, Block block) { // blockUpdated
        for (Direction d : Direction.values()) {
            BlockPos n = pos.m_121945_(d);
            BlockState state = m_8055_(n);
            state.m_60734_().m_6861_(state, this, n, block, pos, false);
        }
    }

    /** Comparator outputs are not part of the stand-in. */
    public void m_46717_(BlockPos pos, Block block) { // updateNeighbourForOutputSignal
    }

    /** The client shares the server's blocks and block entities, so there is nothing to send. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { // sendBlockUpdated
    }

    /** Level events are particles and sounds for the client; the stand-in draws none. */
    public void m_46796_(int type, BlockPos pos, int data) { // levelEvent
    }

    public void m_5898_(Player player, int type, BlockPos pos, int data) { // levelEvent
    }

    // --- Block entities ---

    @Override
    public BlockEntity m_7702_(BlockPos pos) { // getBlockEntity
        return blockEntities.get(pos);
    }

    public void m_151523_(BlockEntity be) { // setBlockEntity
        be.m_142339_(this);
        BlockEntity old = blockEntities.put(be.m_58899_(), be);
        if (old != null && old != be) old.m_7651_();
    }

    public void m_46747_(BlockPos pos) { // removeBlockEntity
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
    }

    /** Runs the ticker each block's getTicker gives for its block entity. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tickBlockEntities() {
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockState state = m_8055_(be.m_58899_());
            if (be.m_58901_() || !(state.m_60734_() instanceof EntityBlock block)) continue;
            BlockEntityTicker ticker = block.m_142354_(this, state, be.m_58903_());
            if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
        }
    }

    // --- Sounds ---

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound
        playedSounds.add(sound.m_11660_());
    }

    /** A sound only this side hears (the client's own sounds). */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { // playLocalSound
        playedSounds.add(sound.m_11660_());
    }

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, x, y, z, sound, source, volume, pitch);
    }

    // --- Entities ---

    public boolean m_7967_(Entity entity) { // addFreshEntity
        entities.add(entity);
        return true;
    }

    public List<? extends Player> m_6907_() { // players
        List<Player> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p) players.add(p);
        return players;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) { // getEntitiesOfClass
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { // getEntitiesOfClass
        return m_6443_(type, box, e -> true);
    }

    /** Ticks a copy of the entity list, so entities may join or leave while it runs. */
    public void tickEntities() {
        for (Entity e : new ArrayList<>(entities)) {
            if (entities.contains(e)) e.m_8119_();
        }
    }

    // --- Ray casts ---

    /**
     * Walks the block spaces the segment passes through, nearest first, and returns the first hit
     * on a block's shape (its outline, or collision shape for COLLIDER) or, when the context picks
     * fluids, on a water source; a miss when there is none.
     */
    public BlockHitResult m_45547_(ClipContext context) { // clip
        Vec3 from = context.m_45702_(), to = context.m_45693_();
        double[] o = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] d = {to.f_82479_ - o[0], to.f_82480_ - o[1], to.f_82481_ - o[2]};
        int[] cell = new int[3], step = new int[3];
        double[] tMax = new double[3], tDelta = new double[3];
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(o[i]);
            step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
            tDelta[i] = step[i] == 0 ? Double.MAX_VALUE : Math.abs(1 / d[i]);
            tMax[i] = step[i] > 0 ? (cell[i] + 1 - o[i]) / d[i] : step[i] < 0 ? (o[i] - cell[i]) / -d[i] : Double.MAX_VALUE;
        }
        while (true) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            BlockState state = m_8055_(pos);
            BlockHitResult hit = context.m_45694_(state, this, pos).m_83220_(from, to, pos);
            if (context.canPickFluid(state.m_60819_())) {
                BlockHitResult fluidHit = Shapes.m_83144_().m_83220_(from, to, pos);
                if (hit == null || fluidHit != null && fluidHit.m_82450_().m_82557_(from) < hit.m_82450_().m_82557_(from)) hit = fluidHit;
            }
            if (hit != null) return hit;
            int axis = tMax[0] <= tMax[1] && tMax[0] <= tMax[2] ? 0 : tMax[1] <= tMax[2] ? 1 : 2;
            if (tMax[axis] > 1) break;
            cell[axis] += step[axis];
            tMax[axis] += tDelta[axis];
        }
        Direction back = Math.abs(d[0]) >= Math.abs(d[1]) && Math.abs(d[0]) >= Math.abs(d[2]) ? (d[0] > 0 ? Direction.WEST : Direction.EAST)
                : Math.abs(d[1]) >= Math.abs(d[2]) ? (d[1] > 0 ? Direction.DOWN : Direction.UP) : (d[2] > 0 ? Direction.NORTH : Direction.SOUTH);
        return BlockHitResult.m_82426_(to, back, new BlockPos((int) Math.floor(to.f_82479_), (int) Math.floor(to.f_82480_), (int) Math.floor(to.f_82481_)));
    }

    public BlockHitResult clip(ClipContext context) {
        return m_45547_(context);
    }
}
