package net.dralalin.ramadancraft.block;

import static org.junit.jupiter.api.Assertions.*;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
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

    @Test
    void aSaplingOnDirtGrowsIntoADatePalm() {
        for (int i = 1; i <= 6; i++) { // each palm's trunk, where its offset puts the sapling
            StructureTemplate palm = new StructureTemplate();
            palm.blocks.put(new BlockPos(i == 3 ? 5 : 3, 0, 3), ModBlocks.DATE_PALM_LOG.get().m_49966_());
            server.m_236738_().templates.put(new ResourceLocation("ramadancraft", "date_palm_" + i), palm);
        }
        BlockPos pos = new BlockPos(10, 1, 10);
        assertTrue(plant(Blocks.f_50493_, pos));
        level.randomTickSpeed = 4096;
        tick(100);
        assertTrue(level.m_8055_(pos).m_60713_(ModBlocks.DATE_PALM_LOG.get()));
        assertEquals(1, server.m_236738_().templates.values().stream().mapToInt(t -> t.placedAt.size()).sum());
    }

    @Test
    void saplingsTakeOnlyDirtOrSand() {
        assertTrue(plant(Blocks.f_49992_, new BlockPos(0, 1, 4)));
        assertTrue(plant(Blocks.f_49993_, new BlockPos(2, 1, 4)));
        assertFalse(plant(Blocks.f_50705_, new BlockPos(4, 1, 4)));
    }
}
