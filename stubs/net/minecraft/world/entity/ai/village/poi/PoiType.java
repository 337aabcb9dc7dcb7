// Stand-in for Minecraft 1.20.1: a kind of point of interest (a village meeting point, ...).
package net.minecraft.world.entity.ai.village.poi;

public class PoiType {
}
