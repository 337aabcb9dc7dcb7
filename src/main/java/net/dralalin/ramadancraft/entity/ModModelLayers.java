/*
 * Holds the model layer locations for the date palm boat, the chest boat and the drummer, all in
 * the ramadancraft namespace with the layer name main; DRUMMER_LAYER is built from the same values
 * as RamadanDrummerModel.LAYER_LOCATION.
 */
package net.dralalin.ramadancraft.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation DATE_PALM_BOAT_LAYER = new ModelLayerLocation(
            new ResourceLocation("ramadancraft", "boat/date_palm"), "main");
    public static final ModelLayerLocation DATE_PALM_CHEST_BOAT_LAYER = new ModelLayerLocation(
            new ResourceLocation("ramadancraft", "chest_boat/date_palm"), "main");
    public static final ModelLayerLocation DRUMMER_LAYER = new ModelLayerLocation(
            new ResourceLocation("ramadancraft", "ramadan_drummer"), "main");
}
