// Stand-in for Minecraft 1.20.1: the baked models by id; only the extra models the mod registers are known.
package net.minecraft.client.resources.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    /** Filled by ModelEvent.RegisterAdditional. */
    public static final Map<ResourceLocation, BakedModel> MODELS = new LinkedHashMap<>();
    private static final BakedModel MISSING = new BakedModel() {};

    public BakedModel getModel(ResourceLocation id) {
        return MODELS.getOrDefault(id, MISSING);
    }

    public BakedModel m_119409_() { // getMissingModel
        return MISSING;
    }
}
