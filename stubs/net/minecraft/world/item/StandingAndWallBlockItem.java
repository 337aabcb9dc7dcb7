// Stand-in for Minecraft 1.20.1: an item placing one block on floors (or ceilings) and another on walls.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block f_43246_; // wallBlock

    public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties) {
        super(block, properties);
        this.f_43246_ = wallBlock;
        BY_BLOCK.put(wallBlock, this);
    }

    /** The wall block when a side of a block was clicked, otherwise the standing one. */
    @Override
    protected BlockState m_5965_(BlockPlaceContext context) {
        Direction face = context.m_43719_();
        return face != Direction.UP && face != Direction.DOWN ? f_43246_.m_5573_(context) : super.m_5965_(context);
    }
}
