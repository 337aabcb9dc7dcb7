/*
 * Places a prayer mat as two block cells on top of the clicked block; the second cell is one step
 * along the context direction and is marked as the HEAD part. The client returns SUCCESS at once
 * without checking space. The server places the mat only when both cells are air, setting both to
 * the mat block facing that direction. It then takes one item unless the player's m_7500_ check is
 * true.
 */
package net.dralalin.ramadancraft.item;

import net.dralalin.ramadancraft.block.PrayerMatBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BedPart;

public class PrayerMatItem extends Item {
    /**
     * The mat block this item places; ModItems builds each color item with its own block.
     */
    private final Block matBlock;

    public PrayerMatItem(Block matBlock, Properties properties) {
        super(properties);
        this.matBlock = matBlock;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        Direction direction = context.m_8125_();
        if (level.f_46443_) return InteractionResult.SUCCESS;
        BlockPos firstPos = pos.m_121945_(Direction.UP);
        // Example: clicking the block at (0,64,0) with direction north gives cells (0,65,0) and
        // (0,65,-1).
        BlockPos secondPos = firstPos.m_121945_(direction);
        if (level.m_8055_(firstPos).m_60795_() && level.m_8055_(secondPos).m_60795_()) {
            // The first cell keeps the block's default PART and only the second is set to HEAD, so
            // the two halves differ by that property. Flag 3 notifies neighbours and syncs to
            // clients.
            level.m_7731_(firstPos, matBlock.m_49966_().m_61124_(PrayerMatBlock.FACING, direction), 3);
            level.m_7731_(secondPos,
                    matBlock.m_49966_().m_61124_(PrayerMatBlock.FACING, direction)
                            .m_61124_(PrayerMatBlock.PART, BedPart.HEAD),
                    3);
            if (!context.m_43723_().m_7500_())
                context.m_43722_().m_41774_(1);
            return InteractionResult.CONSUME;
        }
        // If either cell is occupied, FAIL leaves the world and the stack unchanged.
        return InteractionResult.FAIL;
    }
}
