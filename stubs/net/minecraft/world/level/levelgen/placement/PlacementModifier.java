// Stand-in for Minecraft 1.20.1: one step of a placed feature's placement (kept as data, written as JSON).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public abstract class PlacementModifier {
    public abstract JsonObject toJson();

    protected static JsonObject typed(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        return json;
    }
}
