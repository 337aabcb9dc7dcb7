// Stand-in for Forge 47: declares global loot modifiers; writes data/forge/loot_modifiers/global_loot_modifiers.json.
package net.minecraftforge.common.data;

import java.io.IOException;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;

    public GlobalLootModifierProvider(PackOutput output, String modId) {
        this.output = output;
    }

    protected abstract void start();

    /** The mod adds no modifier in start, so the list written is empty. */
    @Override
    public void run() throws IOException {
        start();
        JsonObject json = new JsonObject();
        json.addProperty("replace", false);
        json.add("entries", new JsonArray());
        DataProvider.save(output.json("data", "loot_modifiers", new ResourceLocation("forge", "global_loot_modifiers")), json);
    }
}
