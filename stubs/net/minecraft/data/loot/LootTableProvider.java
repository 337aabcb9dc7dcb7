// Stand-in for Minecraft 1.20.1: runs block loot sub-providers and writes data/<ns>/loot_tables/blocks/<block>.json.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;

    /**
     * The requiredTables set is ignored here; Minecraft's provider fails validation when a
     * required table was never generated.
     */
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.subProviders = subProviders;
    }

    @Override
    public void run() throws IOException {
        for (SubProviderEntry entry : subProviders) {
            BlockLootSubProvider provider = entry.provider().get();
            provider.m_245660_();
            for (Block block : provider.getKnownBlocks()) {
                if (!provider.tables.containsKey(block)) {
                    throw new IllegalStateException("Missing loot table for " + ForgeRegistries.BLOCKS.getKey(block));
                }
            }
            for (Map.Entry<Block, JsonObject> e : provider.tables.entrySet()) {
                DataProvider.save(output.json("data", "loot_tables/blocks", ForgeRegistries.BLOCKS.getKey(e.getKey())), e.getValue());
            }
        }
    }

    public record SubProviderEntry(Supplier<? extends BlockLootSubProvider> provider, LootContextParamSet paramSet) {
    }
}
