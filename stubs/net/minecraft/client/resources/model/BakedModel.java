// Stand-in for Minecraft 1.20.1: a baked block or item model (no geometry).
package net.minecraft.client.resources.model;

public interface BakedModel {
}
