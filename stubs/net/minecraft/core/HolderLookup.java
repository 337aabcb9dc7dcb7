// Stand-in for Minecraft 1.20.1: a lookup of registry holders.
package net.minecraft.core;

public interface HolderLookup<T> extends HolderGetter<T> {
    /** The lookups of all registries (the stand-in's providers read none). */
    interface Provider {
    }
}
