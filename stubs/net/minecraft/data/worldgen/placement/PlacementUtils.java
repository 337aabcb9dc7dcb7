// Stand-in for Minecraft 1.20.1: shared placement steps the mod names.
package net.minecraft.data.worldgen.placement;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    /** Known to the stand-in only by its field name. */
    public static final PlacementModifier f_195355_ = new PlacementModifier() {
        @Override
        public JsonObject toJson() {
            return typed("f_195355_");
        }
    };
}
