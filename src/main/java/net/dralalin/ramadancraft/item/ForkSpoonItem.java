/*
 * Puts a fork and spoon onto a serving plate, reached either directly or through the plate above a
 * RamadanTableBlockAdvanced. The placement sets HAS_FORK_SPOON and asks the plate's block entity
 * to run its perfect-table check. Unlike the date jar and glass items, the item is not used up
 * when the player's abilities have f_35937_ set, and the sound plays only on the side that changes
 * the block.
 */
package net.dralalin.ramadancraft.item;

import net.dralalin.ramadancraft.block.RamadanTableBlockAdvanced;
import net.dralalin.ramadancraft.block.ServingPlateBlock;
import net.dralalin.ramadancraft.block.entity.ServingPlateBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ForkSpoonItem extends Item {
    public ForkSpoonItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos pos = pContext.m_8083_();
        BlockState clickedBlock = level.m_8055_(pos);

        if (clickedBlock.m_60734_() instanceof ServingPlateBlock) {
            return this.addToPlate(level, pos, clickedBlock, pContext);
        } else if (clickedBlock.m_60734_() instanceof RamadanTableBlockAdvanced) {
            return this.addToTable(level, pos, pContext);
        }

        return InteractionResult.PASS;
    }

    private InteractionResult addToPlate(Level level, BlockPos pos, BlockState state, UseOnContext pContext) {
        // FAIL when the plate already has the fork and spoon, so a second use leaves the stack
        // alone.
        if (state.m_61143_(ServingPlateBlock.HAS_FORK_SPOON)) {
            return InteractionResult.FAIL;
        }

        Player player = pContext.m_43723_();

        // The state change, the table check, the stack decrease and the sound all happen only
        // where f_46443_ is false.
        if (!level.f_46443_) {
            level.m_7731_(pos, state.m_61124_(ServingPlateBlock.HAS_FORK_SPOON, true), 3);

            // Runs after the state is set, so the check sees the plate with HAS_FORK_SPOON already
            // true. Skipped when there is no player or when the block entity at pos is not a
            // ServingPlateBlockEntity.
            if (level.m_7702_(pos) instanceof ServingPlateBlockEntity plateEntity) {
                if (player != null) {
                    plateEntity.checkAndTriggerPerfectTable(player);
                }
            }
            // A null player, or one whose abilities have f_35937_ set, keeps the item.
            if (player != null && !player.m_150110_().f_35937_) {
                pContext.m_43722_().m_41774_(1);
            }
            // The null player argument makes the sound play for everyone nearby, the user
            // included. The 1.5 pitch is higher than the other placement sounds.
            level.m_5594_(null, pos, SoundEvents.f_11745_, SoundSource.BLOCKS, 1.0F, 1.5F);
        }

        // The state is changed only on the side handled above, but both sides return the result
        // m_19078_ gives for their own f_46443_ value.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    private InteractionResult addToTable(Level level, BlockPos pos, UseOnContext pContext) {
        // Only the block directly above the table is tried; if that is not a plate, the use
        // returns PASS.
        BlockPos abovePos = pos.m_7494_();
        BlockState aboveState = level.m_8055_(abovePos);

        if (aboveState.m_60734_() instanceof ServingPlateBlock) {
            return addToPlate(level, abovePos, aboveState, pContext);
        }

        return InteractionResult.PASS;
    }
}
