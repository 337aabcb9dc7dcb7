// Stand-in for Minecraft 1.20.1: gives holders for the keys of one registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    Holder.Reference<T> m_255043_(ResourceKey<T> key); // getOrThrow
}
