// Stand-in for Minecraft 1.20.1: a tag's key; the stand-in also keeps the tag's members here.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    public final ResourceLocation location;
    /** What the loaded game would have in this tag (blocks for block tags, items for item tags). */
    public final Set<T> values = new HashSet<>();

    public TagKey(ResourceLocation location) {
        this.location = location;
    }

    public static <T> TagKey<T> create(String id) {
        return new TagKey<>(new ResourceLocation(id));
    }

    public boolean contains(T value) {
        return values.contains(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TagKey<?> t && t.location.equals(location);
    }

    @Override
    public int hashCode() {
        return location.hashCode();
    }

    @Override
    public String toString() {
        return "#" + location;
    }
}
