// Stand-in for Minecraft 1.20.1: declares block loot tables, kept as plain JSON objects by block.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider {
    public final Map<Block, JsonObject> tables = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_(); // generate

    /** The blocks that must each get a table. */
    protected Iterable<Block> getKnownBlocks() {
        return tables.keySet();
    }

    protected void m_246481_(Block block, Function<Block, JsonObject> factory) { // add
        tables.put(block, factory.apply(block));
    }

    protected void m_245724_(Block block) { // dropSelf
        m_246481_(block, this::m_247033_);
    }

    /** One pool dropping one of the item. */
    protected JsonObject m_247033_(ItemLike item) { // createSingleItemTable
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        JsonArray entries = new JsonArray();
        entries.add(entry);
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1);
        pool.add("entries", entries);
        JsonArray pools = new JsonArray();
        pools.add(pool);
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", pools);
        return table;
    }

    /** The slab drops itself, two when the block is a double slab. */
    protected JsonObject m_247233_(Block slab) { // createSlabItemTable
        JsonObject table = m_247033_(slab);
        JsonObject when = new JsonObject();
        when.addProperty("type", "double");
        JsonObject function = new JsonObject();
        function.addProperty("function", "minecraft:set_count");
        function.addProperty("count", 2);
        function.add("when_block_state", when);
        JsonArray functions = new JsonArray();
        functions.add(function);
        table.getAsJsonArray("pools").get(0).getAsJsonObject().add("functions", functions);
        return table;
    }

    /** The door drops itself from its lower half only. */
    protected JsonObject m_247398_(Block door) { // createDoorTable
        JsonObject table = m_247033_(door);
        JsonObject when = new JsonObject();
        when.addProperty("half", "lower");
        table.getAsJsonArray("pools").get(0).getAsJsonObject().add("when_block_state", when);
        return table;
    }
}
