// Stand-in for Minecraft 1.20.1: keeps the position only in a biome that has the feature.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class BiomeFilter extends PlacementModifier {
    public static BiomeFilter m_191561_() { // biome
        return new BiomeFilter();
    }

    @Override
    public JsonObject toJson() {
        return typed("biome_filter");
    }
}
