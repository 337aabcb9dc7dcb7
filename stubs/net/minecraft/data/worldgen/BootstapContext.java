// Stand-in for Minecraft 1.20.1: what a registry bootstrap registers into, with lookups of the other registries.
package net.minecraft.data.worldgen;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class BootstapContext<T> {
    /** What this bootstrap registered, in order. */
    public final Map<ResourceKey<T>, T> registered = new LinkedHashMap<>();
    /** Everything registered by all bootstraps run together, by key. */
    private final Map<ResourceKey<?>, Object> all;

    public BootstapContext(Map<ResourceKey<?>, Object> all) {
        this.all = all;
    }

    public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) { // register
        registered.put(key, value);
        all.put(key, value);
        return new Holder.Reference<>(key, value);
    }

    /** A key not registered (yet) gives a reference without a value. */
    @SuppressWarnings("unchecked")
    public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) { // lookup
        return key -> new Holder.Reference<>(key, (S) all.get(key));
    }
}
