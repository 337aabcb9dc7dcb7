// Stand-in for Minecraft 1.20.1: places on average once in `chance` tries.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

/**
 * Rolls no chance here, unlike Minecraft; it only writes JSON.
 */
public class RarityFilter extends PlacementModifier {
    public final int chance;

    private RarityFilter(int chance) {
        this.chance = chance;
    }

    public static RarityFilter m_191900_(int chance) { // onAverageOnceEvery
        return new RarityFilter(chance);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = typed("rarity_filter");
        json.addProperty("chance", chance);
        return json;
    }
}
