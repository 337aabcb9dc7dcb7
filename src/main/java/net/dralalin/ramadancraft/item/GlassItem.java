/*
 * Puts a glass onto a serving plate by setting the plate's HAS_GLASS property. Using the item on a
 * plate targets that plate. Using it on a RamadanTableBlockAdvanced looks one block up for a
 * plate. Other blocks return PASS.
 */
package net.dralalin.ramadancraft.item;

import net.dralalin.ramadancraft.block.RamadanTableBlockAdvanced;
import net.dralalin.ramadancraft.block.ServingPlateBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class GlassItem extends Item {
    public GlassItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState clickedBlock = level.m_8055_(pos);

        if (clickedBlock.m_60734_() instanceof ServingPlateBlock) {
            return addToPlate(level, pos, clickedBlock, context);
        }
        else if (clickedBlock.m_60734_() instanceof RamadanTableBlockAdvanced) {
            return addToTable(level, pos, context);
        }
        return InteractionResult.PASS;
    }

    private InteractionResult addToPlate(Level level, BlockPos pos, BlockState state, UseOnContext context) {
        // FAIL when the plate already has a glass, so nothing changes and no sound plays.
        if (state.m_61143_(ServingPlateBlock.HAS_GLASS)) {
            return InteractionResult.FAIL;
        }

        // Only the side whose f_46443_ flag is off sets HAS_GLASS, with flag 3, and removes one
        // item, whatever the player's abilities.
        if (!level.f_46443_) {
            level.m_7731_(pos, state.m_61124_(ServingPlateBlock.HAS_GLASS, true), 3);
            context.m_43722_().m_41774_(1);
        }

        // Played on both sides with a null player, after the FAIL check, so only a plate without a
        // glass gets the sound.
        level.m_5594_(null, pos, SoundEvents.f_11986_, SoundSource.BLOCKS, 1.0f, 1.0f);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    private InteractionResult addToTable(Level level, BlockPos pos, UseOnContext context) {

        // A table with no plate directly on top gives PASS.
        BlockPos abovePos = pos.m_7494_();
        BlockState aboveState = level.m_8055_(abovePos);

        if (aboveState.m_60734_() instanceof ServingPlateBlock) {
            return addToPlate(level, abovePos, aboveState, context);
        }
        return InteractionResult.PASS;
    }
}
