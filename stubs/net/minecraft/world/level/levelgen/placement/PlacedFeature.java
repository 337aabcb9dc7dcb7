// Stand-in for Minecraft 1.20.1: a configured feature with its placement steps.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * toJson exists only here; the game writes placed features through codecs.
 */
public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("feature", ((Holder.Reference<ConfiguredFeature<?, ?>>) feature).m_205785_().location().toString());
        JsonArray steps = new JsonArray();
        placement.forEach(p -> steps.add(p.toJson()));
        json.add("placement", steps);
        return json;
    }
}
