// Stand-in for Forge 47: declares models and writes them to assets/<ns>/models/<block|item>/<name>.json.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    private final Function<ResourceLocation, T> factory;
    /** The models declared, by location (e.g. ramadancraft:item/date). */
    public final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
    }

    protected abstract void registerModels();

    /** A bare name is taken in the mod's namespace; a name without a folder goes into this provider's folder. */
    public T getBuilder(String path) {
        ResourceLocation loc = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        if (!loc.m_135815_().contains("/")) loc = new ResourceLocation(loc.m_135827_(), folder + "/" + loc.m_135815_());
        return generatedModels.computeIfAbsent(loc, factory);
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation(name);
    }

    /**
     * Forge's version checks that the parent model exists and throws if it does not, but this stub
     * wraps any location without a check.
     */
    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent));
    }

    public T withExistingParent(String name, String parent) {
        return withExistingParent(name, mcLoc(parent));
    }

    public T singleTexture(String name, String parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return singleTexture(name, "block/cube_all", "all", texture);
    }

    public T cross(String name, ResourceLocation cross) {
        return singleTexture(name, "block/cross", "cross", cross);
    }

    /** A sign model only names its particle texture. */
    public T sign(String name, ResourceLocation texture) {
        return getBuilder(name).texture("particle", texture);
    }

    /**
     * Forge's run takes a CachedOutput and returns a future, but this stub writes every model
     * before it returns.
     */
    @Override
    public void run() throws IOException {
        generatedModels.clear();
        registerModels();
        write();
    }

    /** Writes the models declared so far. */
    public void write() throws IOException {
        for (T model : generatedModels.values()) {
            DataProvider.save(output.json("assets", "models", model.getLocation()), model.toJson());
        }
    }
}
