// Stand-in for Minecraft 1.20.1: the parameters a kind of loot table is rolled with, named by its kind.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
