/*
 * Runs the mod's data generation into a JUnit temporary directory and parses the JSON it writes.
 * It checks recipes, loot tables, tags, worldgen features, biome modifiers and models. It also
 * checks that each GatherDataEvent side flag selects only its own providers.
 */
package net.dralalin.ramadancraft.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.block.ModBlocks;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGeneratorsTest extends GameTestBase {
    /**
     * JUnit gives each test its own directory, so each data run starts empty.
     */
    @TempDir
    Path out;

    private JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    private List<String> tag(String kind, TagKey<?> tag) throws IOException {
        // Builds data/<namespace>/tags/<kind>/<path>.json from the tag's location and returns its
        // values as strings.
        JsonArray values = read("data/" + tag.location.m_135827_() + "/tags/" + kind + "/" + tag.location.m_135815_() + ".json").getAsJsonArray("values");
        return values.asList().stream().map(v -> v.getAsString()).toList();
    }

    @Test
    void dataRunWritesRecipesLootTablesTagsAndPlacedFeatures() throws IOException {
        ModLoader.runData(out);

        JsonObject planks = read("data/ramadancraft/recipes/date_palm_planks_from_wood.json");
        assertEquals("minecraft:shapeless", planks.get("type").getAsString());
        assertEquals("ramadancraft:date_palm_wood", planks.getAsJsonArray("ingredients").get(0).getAsJsonObject().get("item").getAsString());
        assertEquals("ramadancraft:date_palm_planks", planks.getAsJsonObject("result").get("item").getAsString());
        // The shapeless recipe from date palm wood yields 4 planks.
        assertEquals(4, planks.getAsJsonObject("result").get("count").getAsInt());
        // Files.list holds the directory open, hence the try-with-resources. Shapeless recipes
        // have no pattern and pass through the null check.
        try (var recipes = Files.list(out.resolve("data/ramadancraft/recipes"))) { // the game parses at most three rows
            for (Path recipe : recipes.toList()) {
                JsonArray pattern = read(out.relativize(recipe).toString()).getAsJsonArray("pattern");
                assertTrue(pattern == null || pattern.size() <= 3, recipe.toString());
            }
        }

        JsonObject mat = read("data/ramadancraft/loot_tables/blocks/prayer_mat_blue.json");
        // The blue prayer mat drops itself.
        assertEquals("ramadancraft:prayer_mat_blue", mat.getAsJsonArray("pools").get(0).getAsJsonObject()
                .getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());

        // This item tag holds only the date palm planks.
        assertEquals(List.of("ramadancraft:date_palm_planks"), tag("items", ItemTags.f_13168_));

        JsonObject badlands = read("data/ramadancraft/worldgen/placed_feature/date_palm_badlands.json");
        assertEquals("ramadancraft:date_palm", badlands.get("feature").getAsString());
        // The first placement modifier carries the rarity chance, 150 for badlands.
        assertEquals(150, badlands.getAsJsonArray("placement").get(0).getAsJsonObject().get("chance").getAsInt());
        assertEquals("ramadancraft:date_palm", read("data/ramadancraft/worldgen/configured_feature/date_palm.json").get("type").getAsString());
        assertTrue(Files.exists(out.resolve("assets/ramadancraft/blockstates/date_palm_door.json")));
        assertTrue(Files.exists(out.resolve("assets/ramadancraft/models/item/date_palm_trapdoor.json")));
    }

    @Test
    void everyBlockButLeavesBunchAndPlateGetsALootTable() throws IOException {
        ModLoader.runData(out);
        for (RegistryObject<?> block : ModBlocks.BLOCKS.getEntries()) {
            String id = block.getId().m_135815_();
            // These three must have no loot table and every other block must have one, since the
            // comparison runs both ways.
            boolean filtered = id.equals("date_palm_leaves") || id.equals("date_bunch") || id.equals("serving_plate");
            assertEquals(!filtered, Files.exists(out.resolve("data/ramadancraft/loot_tables/blocks/" + id + ".json")), id);
        }
    }

    @Test
    void biomeModifiersPlacedFeaturesAndLogTagsStayInStep() throws IOException {
        ModLoader.runData(out);
        // rarity and groups pair by index, so both arrays must keep the same order.
        int[] rarity = {35, 40, 120, 80, 150, 60, 50};
        String[] groups = {"beach", "river", "desert", "savanna", "badlands", "stony_shore", "sparse_jungle"};
        for (int i = 0; i < groups.length; i++) {
            JsonObject modifier = read("data/ramadancraft/forge/biome_modifier/add_date_palm_" + groups[i] + ".json");
            assertEquals("ramadancraft:date_palm_" + groups[i], modifier.getAsJsonArray("features").get(0).getAsString());
            assertEquals("vegetal_decoration", modifier.get("step").getAsString());
            JsonObject placed = read("data/ramadancraft/worldgen/placed_feature/date_palm_" + groups[i] + ".json");
            assertEquals(rarity[i], placed.getAsJsonArray("placement").get(0).getAsJsonObject().get("chance").getAsInt(), groups[i]);
            // Each placed feature has five placement modifiers, with the rarity one first.
            assertEquals(5, placed.getAsJsonArray("placement").size());
        }
        // The two block tags hold the same four entries, and the two item tags match each other.
        assertEquals(4, tag("blocks", BlockTags.f_13106_).size());
        assertEquals(tag("blocks", BlockTags.f_13106_), tag("blocks", BlockTags.f_13105_));
        assertEquals(tag("items", ItemTags.f_13182_), tag("items", ItemTags.f_13181_));
    }

    @Test
    void serverAndClientProvidersFollowTheirSide() throws IOException {
        ModLoader.loadMod();
        DataGenerator server = new DataGenerator(out.resolve("server"));
        DataGenerator client = new DataGenerator(out.resolve("client"));
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new HolderLookup.Provider() {});
        // The first event asks only for server data and the second only for client assets, each
        // written into its own generator folder.
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(server, new ExistingFileHelper(), lookup, true, false));
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(client, new ExistingFileHelper(), lookup, false, true));
        server.run();
        client.run();
        assertTrue(Files.isDirectory(out.resolve("server/data/ramadancraft/recipes")));
        assertTrue(Files.isDirectory(out.resolve("server/data/ramadancraft/worldgen/placed_feature")));
        // Each side's output must lack the other side's top folder.
        assertFalse(Files.exists(out.resolve("server/assets")));
        assertTrue(Files.isDirectory(out.resolve("client/assets/ramadancraft/models/item")));
        assertFalse(Files.exists(out.resolve("client/data")));
    }
}
