// Stand-in for Minecraft 1.20.1: a registry (ids to values and back, iteration in registration order).
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    T m_7745_(ResourceLocation id); // get

    ResourceLocation m_7981_(T value); // getKey
}
