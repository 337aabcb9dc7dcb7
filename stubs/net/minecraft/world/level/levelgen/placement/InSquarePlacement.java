// Stand-in for Minecraft 1.20.1: spreads the position within the chunk.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public class InSquarePlacement extends PlacementModifier {
    public static InSquarePlacement m_191715_() { // spread
        return new InSquarePlacement();
    }

    @Override
    public JsonObject toJson() {
        return typed("in_square_placement");
    }
}
