/*
 * Fills in the block tag files for the "ramadancraft" namespace. Each statement in m_6577_ opens a
 * builder for one BlockTags constant through m_206424_ and chains m_255245_ once for each block
 * from ModBlocks. The same block often appears in several statements: the four log and wood blocks
 * go into both f_13106_ and f_13105_, and the fence, button, door, slab, stairs, pressure plate
 * and trapdoor each go into two consecutive tags. A new block in this wood set therefore usually
 * needs entries in more than one place.
 */
package net.dralalin.ramadancraft.datagen;

import java.util.concurrent.CompletableFuture;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {

    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The lookup future and the namespace go to the base provider. The generated tag files are
        // written under that namespace.
        super(output, lookupProvider, "ramadancraft", existingFileHelper);
    }

    /**
     * Receives the provider that the lookup future resolves to. The body does not read it, because
     * every entry comes straight from ModBlocks.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // ABLUTION_BASIN is also added to f_144286_ further down, so it ends up in two tags.
        this.m_206424_(BlockTags.f_144282_).m_255245_(ModBlocks.ABLUTION_BASIN.get()).m_255245_(ModBlocks.MOSQUE_LOUDSPEAKER.get());
        // This chain lists fourteen blocks: three pieces of furniture, followed by most of the
        // date palm wood set. The sign, button, pressure plate, leaves and sapling are not in it.
        this.m_206424_(BlockTags.f_144280_).m_255245_(ModBlocks.RAMADAN_TABLE.get()).m_255245_(ModBlocks.RAMADAN_CHAIR.get()).m_255245_(ModBlocks.SHERBET_BREWER.get())
                .m_255245_(ModBlocks.DATE_PALM_LOG.get()).m_255245_(ModBlocks.DATE_PALM_WOOD.get()).m_255245_(ModBlocks.STRIPPED_DATE_PALM_LOG.get()).m_255245_(ModBlocks.STRIPPED_DATE_PALM_WOOD.get())
                .m_255245_(ModBlocks.DATE_PALM_PLANKS.get()).m_255245_(ModBlocks.DATE_PALM_STAIRS.get()).m_255245_(ModBlocks.DATE_PALM_SLAB.get()).m_255245_(ModBlocks.DATE_PALM_FENCE.get())
                .m_255245_(ModBlocks.DATE_PALM_FENCE_GATE.get()).m_255245_(ModBlocks.DATE_PALM_DOOR.get()).m_255245_(ModBlocks.DATE_PALM_TRAPDOOR.get());
        // All four prayer mat colours share this one tag, so a new colour has to be chained here
        // as well.
        this.m_206424_(BlockTags.f_13089_).m_255245_(ModBlocks.PRAYER_MAT_BLUE.get()).m_255245_(ModBlocks.PRAYER_MAT_RED.get())
                .m_255245_(ModBlocks.PRAYER_MAT_YELLOW.get()).m_255245_(ModBlocks.PRAYER_MAT_GREEN.get());
        this.m_206424_(BlockTags.f_144286_).m_255245_(ModBlocks.ABLUTION_BASIN.get());
        // These four blocks are the same as in the next statement, so the two lists must be kept
        // in step.
        this.m_206424_(BlockTags.f_13106_).m_255245_(ModBlocks.DATE_PALM_LOG.get()).m_255245_(ModBlocks.DATE_PALM_WOOD.get())
                .m_255245_(ModBlocks.STRIPPED_DATE_PALM_LOG.get()).m_255245_(ModBlocks.STRIPPED_DATE_PALM_WOOD.get());
        this.m_206424_(BlockTags.f_13105_).m_255245_(ModBlocks.DATE_PALM_LOG.get()).m_255245_(ModBlocks.DATE_PALM_WOOD.get())
                .m_255245_(ModBlocks.STRIPPED_DATE_PALM_LOG.get()).m_255245_(ModBlocks.STRIPPED_DATE_PALM_WOOD.get());
        // The fence is added to two tags here, one on each line. The pairs further down follow the
        // same pattern for a single block each.
        this.m_206424_(BlockTags.f_13039_).m_255245_(ModBlocks.DATE_PALM_FENCE.get());
        this.m_206424_(BlockTags.f_13098_).m_255245_(ModBlocks.DATE_PALM_FENCE.get());
        this.m_206424_(BlockTags.f_13055_).m_255245_(ModBlocks.DATE_PALM_FENCE_GATE.get());
        this.m_206424_(BlockTags.f_13090_).m_255245_(ModBlocks.DATE_PALM_PLANKS.get());
        this.m_206424_(BlockTags.f_13093_).m_255245_(ModBlocks.DATE_PALM_BUTTON.get());
        this.m_206424_(BlockTags.f_13092_).m_255245_(ModBlocks.DATE_PALM_BUTTON.get());
        this.m_206424_(BlockTags.f_13103_).m_255245_(ModBlocks.DATE_PALM_DOOR.get());
        this.m_206424_(BlockTags.f_13095_).m_255245_(ModBlocks.DATE_PALM_DOOR.get());
        this.m_206424_(BlockTags.f_13031_).m_255245_(ModBlocks.DATE_PALM_SLAB.get());
        this.m_206424_(BlockTags.f_13097_).m_255245_(ModBlocks.DATE_PALM_SLAB.get());
        // Only the standing sign and the wall sign go into f_260523_. f_13068_ takes all four sign
        // blocks.
        this.m_206424_(BlockTags.f_260523_).m_255245_(ModBlocks.DATE_PALM_SIGN.get()).m_255245_(ModBlocks.DATE_PALM_WALL_SIGN.get());
        this.m_206424_(BlockTags.f_13068_).m_255245_(ModBlocks.DATE_PALM_SIGN.get()).m_255245_(ModBlocks.DATE_PALM_WALL_SIGN.get()).m_255245_(ModBlocks.DATE_PALM_HANGING_SIGN.get())
                .m_255245_(ModBlocks.DATE_PALM_WALL_HANGING_SIGN.get());
        // The next five statements split the signs up again: the standing sign, the wall sign,
        // both hanging signs together, and then each hanging sign on its own.
        this.m_206424_(BlockTags.f_13066_).m_255245_(ModBlocks.DATE_PALM_SIGN.get());
        this.m_206424_(BlockTags.f_13067_).m_255245_(ModBlocks.DATE_PALM_WALL_SIGN.get());
        this.m_206424_(BlockTags.f_244320_).m_255245_(ModBlocks.DATE_PALM_HANGING_SIGN.get()).m_255245_(ModBlocks.DATE_PALM_WALL_HANGING_SIGN.get());
        this.m_206424_(BlockTags.f_243838_).m_255245_(ModBlocks.DATE_PALM_HANGING_SIGN.get());
        this.m_206424_(BlockTags.f_244544_).m_255245_(ModBlocks.DATE_PALM_WALL_HANGING_SIGN.get());

        // The sapling and the leaves each get exactly one tag.
        this.m_206424_(BlockTags.f_13104_).m_255245_(ModBlocks.DATE_PALM_SAPLING.get());
        this.m_206424_(BlockTags.f_13035_).m_255245_(ModBlocks.DATE_PALM_LEAVES.get());

        this.m_206424_(BlockTags.f_13030_).m_255245_(ModBlocks.DATE_PALM_STAIRS.get());
        this.m_206424_(BlockTags.f_13096_).m_255245_(ModBlocks.DATE_PALM_STAIRS.get());

        this.m_206424_(BlockTags.f_13099_).m_255245_(ModBlocks.DATE_PALM_PRESSURE_PLATE.get());
        this.m_206424_(BlockTags.f_13100_).m_255245_(ModBlocks.DATE_PALM_PRESSURE_PLATE.get());

        this.m_206424_(BlockTags.f_13036_).m_255245_(ModBlocks.DATE_PALM_TRAPDOOR.get());
        this.m_206424_(BlockTags.f_13102_).m_255245_(ModBlocks.DATE_PALM_TRAPDOOR.get());
    }

}
