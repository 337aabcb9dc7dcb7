// Stand-in for Jade: what the player looks at (block, block entity, hit) and the data the server sent for it.
package snownee.jade.api;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class BlockAccessor {
    public final Level level;
    public final Player player;
    public final BlockPos pos;
    private final BlockState blockState;
    private final BlockEntity blockEntity;
    private final HitResult hitResult;
    /**
     * Starts as an empty tag that nothing in this class fills, whereas Jade fills it with the data
     * its server providers sent.
     */
    private final CompoundTag serverData = new CompoundTag();

    public BlockAccessor(Level level, Player player, BlockPos pos, HitResult hitResult) {
        this.level = level;
        this.player = player;
        this.pos = pos;
        this.blockState = level.m_8055_(pos);
        this.blockEntity = level.m_7702_(pos);
        this.hitResult = hitResult;
    }

    public BlockState getBlockState() { return blockState; }

    public BlockEntity getBlockEntity() { return blockEntity; }

    public HitResult getHitResult() { return hitResult; }

    public CompoundTag getServerData() { return serverData; }
}
