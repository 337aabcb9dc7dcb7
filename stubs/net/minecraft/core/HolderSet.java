// Stand-in for Minecraft 1.20.1: a list of holders (e.g. the biomes of a biome modifier).
package net.minecraft.core;

import java.util.List;

import com.google.gson.JsonArray;

public class HolderSet<T> {
    public final List<Holder<T>> contents;

    private HolderSet(List<Holder<T>> contents) {
        this.contents = contents;
    }

    @SafeVarargs
    public static <T> HolderSet<T> m_205809_(Holder<T>... holders) { // direct
        return new HolderSet<>(List.of(holders));
    }

    /** The keys of the holders. */
    public JsonArray toJson() {
        JsonArray array = new JsonArray();
        for (Holder<T> holder : contents) array.add(((Holder.Reference<T>) holder).m_205785_().location().toString());
        return array;
    }
}
