// Stand-in for Minecraft 1.20.1: a tags provider for items (writes data/<ns>/tags/items/...).
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    protected final CompletableFuture<TagsProvider.TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
            CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        // The ExistingFileHelper is ignored here, while Forge uses it to check that referenced
        // tags exist.
        super(output, lookupProvider, modId, "items", item -> ForgeRegistries.ITEMS.getKey(item));
        this.blockTags = blockTags;
    }
}
