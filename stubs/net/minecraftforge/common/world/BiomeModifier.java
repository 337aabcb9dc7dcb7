// Stand-in for Forge 47: a change applied to biomes (kept as data, written as JSON).
package net.minecraftforge.common.world;

import com.google.gson.JsonObject;

public interface BiomeModifier {
    JsonObject toJson();
}
