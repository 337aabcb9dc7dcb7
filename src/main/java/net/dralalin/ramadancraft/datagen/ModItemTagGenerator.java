/*
 * Generates item tag data for the ramadancraft mod. The constructor hands its pack output,
 * registry lookup and block tag lookup to ItemTagsProvider, and the overridden m_6577_ then fills
 * the tags. For each date palm block it calls get() on the ModBlocks entry, turns the block into
 * its item with m_5456_, and passes that item to m_255245_ on the builder that m_206424_ returns
 * for an ItemTags constant. Chained m_255245_ calls put several items into one tag, and some items
 * are added under two constants.
 */
package net.dralalin.ramadancraft.datagen;

import java.util.concurrent.CompletableFuture;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagGenerator extends ItemTagsProvider {


    /**
     * The block tag future goes straight to the superclass, and existingFileHelper may be null, as
     * its annotation allows.
     */
    public ModItemTagGenerator(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider
            , CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        // The literal "ramadancraft" is passed as the mod id under which these tags are generated.
        super(packOutput, lookupProvider, blockTags, "ramadancraft", existingFileHelper);


    }

    /**
     * The pProvider argument is never read here, and every entry comes from ModBlocks and
     * ItemTags.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {

        // adding all our items to these vanilla tags simply allows some vanilla functionality.
        // Adds the items to the tag "minecraft:buttons"
        this.m_206424_(ItemTags.f_13171_).m_255245_(ModBlocks.DATE_PALM_BUTTON.get().m_5456_());

        // Adds the items to the tag "minecraft:wooden_buttons"
        this.m_206424_(ItemTags.f_13170_).m_255245_(ModBlocks.DATE_PALM_BUTTON.get().m_5456_());

        // Adds the items to the tag "minecraft:doors" too
        this.m_206424_(ItemTags.f_13179_).m_255245_(ModBlocks.DATE_PALM_DOOR.get().m_5456_());

        // The door item is added under a second ItemTags constant as well, so it ends up in both
        // tags.
        this.m_206424_(ItemTags.f_13173_).m_255245_(ModBlocks.DATE_PALM_DOOR.get().m_5456_());

        // Fence, slab, stairs and trapdoor items each follow the same pattern: two constants, one
        // statement per constant.
        this.m_206424_(ItemTags.f_13147_).m_255245_(ModBlocks.DATE_PALM_FENCE.get().m_5456_());

        this.m_206424_(ItemTags.f_13176_).m_255245_(ModBlocks.DATE_PALM_FENCE.get().m_5456_());

        // pressure plate
        this.m_206424_(ItemTags.f_13177_).m_255245_(ModBlocks.DATE_PALM_PRESSURE_PLATE.get().m_5456_());

        // slabs
        this.m_206424_(ItemTags.f_13139_).m_255245_(ModBlocks.DATE_PALM_SLAB.get().m_5456_());

        this.m_206424_(ItemTags.f_13175_).m_255245_(ModBlocks.DATE_PALM_SLAB.get().m_5456_());

        // stairs
        this.m_206424_(ItemTags.f_13138_).m_255245_(ModBlocks.DATE_PALM_STAIRS.get().m_5456_());

        this.m_206424_(ItemTags.f_13174_).m_255245_(ModBlocks.DATE_PALM_STAIRS.get().m_5456_());

        // Unlike the other wooden pieces, the fence gate item is added under only one constant.
        this.m_206424_(ItemTags.f_254662_).m_255245_(ModBlocks.DATE_PALM_FENCE_GATE.get().m_5456_());

        // leaves
        this.m_206424_(ItemTags.f_13143_).m_255245_(ModBlocks.DATE_PALM_LEAVES.get().m_5456_());

        // saplings
        this.m_206424_(ItemTags.f_13180_).m_255245_(ModBlocks.DATE_PALM_SAPLING.get().m_5456_());

        // trapdoors
        this.m_206424_(ItemTags.f_13144_).m_255245_(ModBlocks.DATE_PALM_TRAPDOOR.get().m_5456_());

        this.m_206424_(ItemTags.f_13178_).m_255245_(ModBlocks.DATE_PALM_TRAPDOOR.get().m_5456_());

        // signs
        this.m_206424_(ItemTags.f_13157_).m_255245_(ModBlocks.DATE_PALM_SIGN.get().m_5456_())
                .m_255245_(ModBlocks.DATE_PALM_WALL_SIGN.get().m_5456_());

        // hanging signs
        this.m_206424_(ItemTags.f_244389_).m_255245_(ModBlocks.DATE_PALM_HANGING_SIGN.get().m_5456_())
                .m_255245_(ModBlocks.DATE_PALM_WALL_HANGING_SIGN.get().m_5456_());

        // logs
        this.m_206424_(ItemTags.f_13182_).m_255245_(ModBlocks.DATE_PALM_LOG.get().m_5456_())
                .m_255245_(ModBlocks.DATE_PALM_WOOD.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_DATE_PALM_LOG.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_DATE_PALM_WOOD.get().m_5456_());

        // Repeats the four-item chain above for a second constant, so adding a log or wood variant
        // means extending both chains.
        this.m_206424_(ItemTags.f_13181_).m_255245_(ModBlocks.DATE_PALM_LOG.get().m_5456_())
                .m_255245_(ModBlocks.DATE_PALM_WOOD.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_DATE_PALM_LOG.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_DATE_PALM_WOOD.get().m_5456_());

        // planks
        this.m_206424_(ItemTags.f_13168_).m_255245_(ModBlocks.DATE_PALM_PLANKS.get().m_5456_());

    }
}
