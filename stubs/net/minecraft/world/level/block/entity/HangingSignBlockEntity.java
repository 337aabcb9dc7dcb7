// Stand-in for Minecraft 1.20.1: a hanging sign's block entity (shorter, narrower text lines than a sign's).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class HangingSignBlockEntity extends SignBlockEntity {
    /** The game passes its own hanging sign type, which the stand-in does not hold; a subclass reports its type. */
    public HangingSignBlockEntity(BlockPos pos, BlockState state) {
        super(null, pos, state);
    }
}
