// Stand-in for Minecraft 1.20.1: a potion kind (what a bottle holds).
package net.minecraft.world.item.alchemy;

public class Potion {
}
