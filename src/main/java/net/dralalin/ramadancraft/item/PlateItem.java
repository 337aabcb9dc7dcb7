/*
 * Turns a plate item into a serving plate block when it is used on a Ramadan table. Any other
 * block gets PASS, and a table whose upper cell is not air gets FAIL. Otherwise the server places
 * a serving plate in that cell, with its facing derived from the context direction, and takes one
 * plate from the stack. The sound and the returned result happen on both sides.
 */
package net.dralalin.ramadancraft.item;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.block.RamadanTableBlockAdvanced;
import net.dralalin.ramadancraft.block.ServingPlateBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PlateItem extends Item {
    public PlateItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);

        // Check if the block we are clicked on is a RamadanTable
        if (!(state.m_60734_() instanceof RamadanTableBlockAdvanced)) {
            // PASS leaves the click to normal handling for any block that is not a table.
            return InteractionResult.PASS;
        }

        // Check Above the block for free space
        BlockPos abovePos = pos.m_7494_();
        if (!level.m_8055_(abovePos).m_60795_()) {
            return InteractionResult.FAIL;
        }

        if (!level.f_46443_) {
            // The plate's facing is the context direction run through m_122424_ and stored in
            // ServingPlateBlock.FACING. Flag 3 notifies neighbours and sends the new block to
            // clients.
            Direction plateFacing = context.m_8125_().m_122424_();
            BlockState servingPlateState = ModBlocks.SERVING_PLATE.get().m_49966_()
                    .m_61124_(ServingPlateBlock.FACING, plateFacing);

            level.m_7731_(abovePos, servingPlateState, 3);
            context.m_43722_().m_41774_(1);
        }
        level.m_5594_(null,pos, SoundEvents.f_12447_, SoundSource.BLOCKS, 1.0f, 0.8f);
        // The result is chosen from the level's client-side flag, so the client, which placed
        // nothing, and the server each get their own value.
        return InteractionResult.m_19078_(level.f_46443_);
    }

}
