// Stand-in for Forge 47: a model being built (parent, textures, render type), written as model JSON.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    public ResourceLocation parent;
    public final Map<String, ResourceLocation> textures = new LinkedHashMap<>();
    public String renderType;

    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T parent(ModelFile parent) {
        this.parent = parent.getLocation();
        return self();
    }

    /**
     * Forge throws when the texture file does not exist, but this stub stores any texture without
     * a check.
     */
    public T texture(String key, ResourceLocation texture) {
        textures.put(key, texture);
        return self();
    }

    public T renderType(String renderType) {
        this.renderType = renderType;
        return self();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.toString());
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach((k, v) -> tex.addProperty(k, v.toString()));
            json.add("textures", tex);
        }
        if (renderType != null) json.addProperty("render_type", renderType);
        return json;
    }
}
