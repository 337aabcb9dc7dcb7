// Stand-in for Forge 47: a tags provider for blocks (writes data/<ns>/tags/blocks/...).
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
            ExistingFileHelper existingFileHelper) {
        // The existing file helper is ignored here, unlike in Forge's provider.
        super(output, lookupProvider, modId, "blocks", block -> ForgeRegistries.BLOCKS.getKey(block));
    }
}
