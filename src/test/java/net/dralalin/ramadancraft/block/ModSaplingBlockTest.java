/*
 * Checks planting the date palm sapling, its growth with bone meal and which ground blocks accept
 * it. plant sets a ground block under pos and clicks that block's top with one sapling. It returns
 * whether the sapling block now stands at pos. boneMeal then clicks pos twenty times from one
 * stack of twenty.
 */
package net.dralalin.ramadancraft.block;

import static org.junit.jupiter.api.Assertions.*;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.Test;

class ModSaplingBlockTest extends GameTestBase {
    /** Right-clicks the top of a ground block with a sapling; whether a sapling now stands on it. */
    private boolean plant(Block ground, BlockPos pos) {
        level.m_46597_(pos.m_7495_(), ground.m_49966_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DATE_PALM_SAPLING.get()));
        player.rightClick(new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5), Direction.UP, pos.m_7495_(), false));
        return level.m_8055_(pos).m_60713_(ModBlocks.DATE_PALM_SAPLING.get());
    }

    /** Gives bone meal to the block at pos twenty times (each grows a sapling with chance 0.45). */
    private void boneMeal(BlockPos pos) {
        // With the stated chance of 0.45, all twenty tries fail with probability 0.55^20, about
        // 0.0000064.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42499_, 20));
        for (int i = 0; i < 20; i++) player.rightClick(new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), Direction.UP, pos, false));
    }

    @Test
    void aSaplingOnDirtGrowsIntoTheShippedDatePalm() {
        BlockPos pos = new BlockPos(10, 1, 10);
        assertTrue(plant(Blocks.f_50493_, pos));
        boneMeal(pos);
        // The expected tree: logs at pos and the four blocks above it (y 0 to 4), then leaves on
        // top of the highest log and on its four sides.
        for (int y = 0; y < 5; y++) assertTrue(level.m_8055_(pos.m_7918_(0, y, 0)).m_60713_(ModBlocks.DATE_PALM_LOG.get()));
        BlockPos top = pos.m_7918_(0, 4, 0);
        for (Direction d : new Direction[]{Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST}) {
            assertTrue(level.m_8055_(top.m_121945_(d)).m_60713_(ModBlocks.DATE_PALM_LEAVES.get()));
        }
    }

    @Test
    void withoutTheTemplateFilesTheSaplingStays() {
        BlockPos pos = new BlockPos(10, 1, 10);
        assertTrue(plant(Blocks.f_50493_, pos));
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        // A loader with no parent finds none of the mod's files, so the tree template can't be
        // read while bone meal is applied.
        thread.setContextClassLoader(new ClassLoader(null) {}); // a game without the mod's data
        try {
            boneMeal(pos);
        } finally {
            // Restored in finally, so a failing click can't leave later tests with the empty
            // loader.
            thread.setContextClassLoader(loader);
        }
        // When the tree can't be built, the sapling stays in place instead of being removed.
        assertTrue(level.m_8055_(pos).m_60713_(ModBlocks.DATE_PALM_SAPLING.get()));
    }

    @Test
    void saplingsTakeOnlyDirtOrSand() {
        assertTrue(plant(Blocks.f_49992_, new BlockPos(0, 1, 4)));
        assertTrue(plant(Blocks.f_49993_, new BlockPos(2, 1, 4)));
        // Of the three grounds tried, the third refuses the sapling.
        assertFalse(plant(Blocks.f_50705_, new BlockPos(4, 1, 4)));
    }
}
