/*
 * Acts as a one-player lock on the basin. startUsing records the player's UUID, and canUse admits
 * anyone while the basin is free but only that player while it is taken. stopUsing frees it again.
 * Each change marks the entity dirty, and the flag and UUID are saved and loaded with it.
 */
package net.dralalin.ramadancraft.block.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AblutionBasinBlockEntity extends BlockEntity {

    private boolean inUse = false;
    private UUID usingPlayer = null;

    public AblutionBasinBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ABLUTION_BASIN.get(), pos, state);
    }

    public boolean isInUse() {
        return inUse;
    }

    public boolean canUse(UUID playerUUID) {
        return !this.inUse || playerUUID.equals(this.usingPlayer);
    }

    /**
     * No check is made here, so callers must test canUse first, or a second player's call takes
     * the basin over.
     */
    public void startUsing(UUID playerUUID) {
        this.inUse = true;
        this.usingPlayer = playerUUID;
        this.m_6596_();
    }

    public void stopUsing() {
        this.inUse = false;
        this.usingPlayer = null;
        this.m_6596_();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128379_("InUse", this.inUse);
        if (this.usingPlayer != null) tag.m_128362_("UsingPlayer", this.usingPlayer);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.inUse = tag.m_128471_("InUse");
        if (tag.m_128403_("UsingPlayer")) this.usingPlayer = tag.m_128342_("UsingPlayer");
    }
}
