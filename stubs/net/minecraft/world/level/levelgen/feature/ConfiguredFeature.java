// Stand-in for Minecraft 1.20.1: a feature with its configuration.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;

import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredFeature<FC, F extends Feature<FC>>(F feature, FC config) {
    /** The feature's id; a configuration without fields is written as {}. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", ForgeRegistries.FEATURES.getKey(feature).toString());
        json.add("config", new JsonObject());
        return json;
    }
}
