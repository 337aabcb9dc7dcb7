// Stand-in for Minecraft 1.20.1: the growth applied to a model cube, kept as data.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
