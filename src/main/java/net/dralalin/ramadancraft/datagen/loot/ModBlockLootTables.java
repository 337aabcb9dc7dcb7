/*
 * Supplies block loot tables for the mod's data generation by extending BlockLootSubProvider.
 * m_245660_ gives a table to each prayer mat, each piece of furniture and each date palm block.
 * Some blocks are handed alone to m_245724_; the rest go to m_246481_ together with a lambda that
 * builds their table. getKnownBlocks returns every entry of ModBlocks.BLOCKS except three, and
 * each block it returns is expected to get a table in m_245660_.
 */
package net.dralalin.ramadancraft.datagen.loot;

import java.util.Set;
import java.util.stream.Collectors;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        // Takes no arguments and passes an empty immutable Set.of() as the first superclass
        // argument, so nothing is handed to the superclass through that set.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        // The four prayer mats share one pattern: the lambda ignores its block argument and passes
        // m_247033_ the matching item from ModItems, so each mat's table is built from its item
        // rather than from the block.
        this.m_246481_(ModBlocks.PRAYER_MAT_BLUE.get(),
                block -> this.m_247033_(ModItems.PRAYER_MAT_BLUE_ITEM.get()));
        this.m_246481_(ModBlocks.PRAYER_MAT_RED.get(),
                block -> this.m_247033_(ModItems.PRAYER_MAT_RED_ITEM.get()));
        this.m_246481_(ModBlocks.PRAYER_MAT_YELLOW.get(),
                block -> this.m_247033_(ModItems.PRAYER_MAT_YELLOW_ITEM.get()));
        this.m_246481_(ModBlocks.PRAYER_MAT_GREEN.get(),
                block -> this.m_247033_(ModItems.PRAYER_MAT_GREEN_ITEM.get()));

        // The furniture and most date palm blocks go straight to m_245724_ with no lambda, so the
        // block alone is given for their table.
        this.m_245724_(ModBlocks.ABLUTION_BASIN.get());
        this.m_245724_(ModBlocks.SHERBET_BREWER.get());
        this.m_245724_(ModBlocks.MOSQUE_LOUDSPEAKER.get());
        this.m_245724_(ModBlocks.RAMADAN_TABLE.get());
        this.m_245724_(ModBlocks.RAMADAN_CHAIR.get());


        this.m_245724_(ModBlocks.DATE_PALM_PLANKS.get());
        this.m_245724_(ModBlocks.DATE_PALM_LOG.get());
        this.m_245724_(ModBlocks.DATE_PALM_SAPLING.get());
        this.m_245724_(ModBlocks.DATE_PALM_WOOD.get());
        this.m_245724_(ModBlocks.STRIPPED_DATE_PALM_LOG.get());
        this.m_245724_(ModBlocks.STRIPPED_DATE_PALM_WOOD.get());
        this.m_245724_(ModBlocks.DATE_PALM_PRESSURE_PLATE.get());
        this.m_245724_(ModBlocks.DATE_PALM_FENCE.get());
        this.m_245724_(ModBlocks.DATE_PALM_FENCE_GATE.get());
        this.m_245724_(ModBlocks.DATE_PALM_TRAPDOOR.get());
        this.m_245724_(ModBlocks.DATE_PALM_BUTTON .get());
        this.m_245724_(ModBlocks.DATE_PALM_STAIRS.get());
        // The slab and the door pass the block itself to m_247233_ and m_247398_, unlike the mats
        // and signs, which pass an item.
        this.m_246481_(ModBlocks.DATE_PALM_SLAB.get(), block -> m_247233_(ModBlocks.DATE_PALM_SLAB.get()));
        this.m_246481_(ModBlocks.DATE_PALM_DOOR.get(), block -> m_247398_(ModBlocks.DATE_PALM_DOOR.get()));
        // Each sign and its wall form map to one item: DATE_PALM_SIGN for the standing and wall
        // signs, and DATE_PALM_HANGING_SIGN for both hanging forms.
        this.m_246481_(ModBlocks.DATE_PALM_SIGN.get(), block -> m_247033_(ModItems.DATE_PALM_SIGN.get()));
        this.m_246481_(ModBlocks.DATE_PALM_WALL_SIGN.get(), block -> m_247033_(ModItems.DATE_PALM_SIGN.get()));
        this.m_246481_(ModBlocks.DATE_PALM_HANGING_SIGN.get(), block -> m_247033_(ModItems.DATE_PALM_HANGING_SIGN.get()));
        this.m_246481_(ModBlocks.DATE_PALM_WALL_HANGING_SIGN.get(), block -> m_247033_(ModItems.DATE_PALM_HANGING_SIGN.get()));
    }

    // Leaves, date bunches and serving plates get no loot table here
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Resolves every registered block through RegistryObject::get, so this must run after the
        // registry is filled. A block added to ModBlocks later joins this list with no change
        // here, and then needs either an entry in m_245660_ or a clause in the filter below.
        return ModBlocks.BLOCKS.getEntries().stream()
                .map(RegistryObject::get)
                .filter(block -> block != ModBlocks.DATE_PALM_LEAVES.get()
                        && block != ModBlocks.DATE_BUNCH.get()
                        && block != ModBlocks.SERVING_PLATE.get())
                .collect(Collectors.toList());
    }
}
