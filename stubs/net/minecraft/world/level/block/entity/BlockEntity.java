// Stand-in for Minecraft/Forge: BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_; // worldPosition
    protected Level f_58857_; // level
    private BlockState blockState;
    private boolean removed;
    /** Set by setChanged (the game would mark the chunk for saving). */
    public boolean changed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> m_58903_() { // getType
        return type;
    }

    public Level m_58904_() { // getLevel
        return f_58857_;
    }

    public void m_142339_(Level level) { // setLevel
        this.f_58857_ = level;
    }

    public BlockPos m_58899_() { // getBlockPos
        return f_58858_;
    }

    /** The block state this entity sits in; the level keeps it current on setBlock. */
    public BlockState m_58900_() { // getBlockState
        return blockState;
    }

    public void m_155250_(BlockState state) { // setBlockState
        this.blockState = state;
    }

    public void m_6596_() { // setChanged
        changed = true;
    }

    public boolean m_58901_() { // isRemoved
        return removed;
    }

    public void m_7651_() { // setRemoved
        removed = true;
    }

    protected void m_183515_(CompoundTag tag) { // saveAdditional
    }

    public void m_142466_(CompoundTag tag) { // load
    }

    public CompoundTag m_187482_() { // saveWithoutMetadata
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public CompoundTag m_5995_() { // getUpdateTag
        return new CompoundTag();
    }

    public Packet<ClientGamePacketListener> m_58483_() { // getUpdatePacket
        return null;
    }

    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        CompoundTag tag = pkt.m_131708_();
        if (tag != null) m_142466_(tag);
    }
}
