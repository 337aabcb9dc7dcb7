// Stand-in for Minecraft 1.20.1: declares tag entries and writes data/<ns>/tags/<blocks|items>/<tag>.json.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput output;
    protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    private final String folder;
    private final Function<T, ResourceLocation> idOf;
    /** Each tag's entries (element ids) in the order added. */
    public final Map<TagKey<T>, List<ResourceLocation>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
            String folder, Function<T, ResourceLocation> idOf) {
        this.output = output;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.folder = folder;
        this.idOf = idOf;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider); // addTags

    protected TagAppender<T> m_206424_(TagKey<T> tag) { // tag
        return new TagAppender<>(builders.computeIfAbsent(tag, t -> new ArrayList<>()), idOf);
    }

    /** The tags declared so far, for a provider that reads another's tags. */
    public CompletableFuture<TagLookup<T>> m_274426_() { // contentsGetter
        // This future completes at once and reads builders live, so it sees entries added later
        // and loses them when run clears the map; the game's future completes only after addTags
        // has run.
        return CompletableFuture.completedFuture(tag -> builders.getOrDefault(tag, List.of()));
    }

    @Override
    public void run() throws IOException {
        builders.clear();
        m_6577_(lookupProvider.join());
        for (Map.Entry<TagKey<T>, List<ResourceLocation>> e : builders.entrySet()) {
            JsonArray values = new JsonArray();
            e.getValue().forEach(id -> values.add(id.toString()));
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            json.add("values", values);
            DataProvider.save(output.json("data", "tags/" + folder, e.getKey().location), json);
        }
    }

    public static class TagAppender<T> {
        private final List<ResourceLocation> entries;
        private final Function<T, ResourceLocation> idOf;

        TagAppender(List<ResourceLocation> entries, Function<T, ResourceLocation> idOf) {
            this.entries = entries;
            this.idOf = idOf;
        }

        public TagAppender<T> m_255245_(T value) { // add
            entries.add(idOf.apply(value));
            return this;
        }
    }

    /** A tag's entries as declared by a provider. */
    public interface TagLookup<T> {
        List<ResourceLocation> entries(TagKey<T> tag);
    }
}
