// Stand-in for Minecraft 1.20.1: the registered entity model layers, baked into model parts on request.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    /** Filled by EntityRenderersEvent.RegisterLayerDefinitions. */
    public static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new LinkedHashMap<>();

    public static ModelPart bakeLayer(ModelLayerLocation location) {
        LayerDefinition definition = LAYERS.get(location);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + location);
        }
        return definition.bakeRoot();
    }
}
