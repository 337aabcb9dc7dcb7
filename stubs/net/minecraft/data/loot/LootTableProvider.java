// Stand-in for Minecraft 1.20.1: runs a block loot sub-provider and writes data/<ns>/loot_tables/blocks/<block>.json.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.Map;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Supplier<? extends BlockLootSubProvider> blockLoot;

    public LootTableProvider(PackOutput output, Supplier<? extends BlockLootSubProvider> blockLoot) {
        this.output = output;
        this.blockLoot = blockLoot;
    }

    @Override
    public void run() throws IOException {
        BlockLootSubProvider provider = blockLoot.get();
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
