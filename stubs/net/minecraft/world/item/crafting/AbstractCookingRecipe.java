// Stand-in for Minecraft 1.20.1: a cooking recipe (only a type here, for RecipeSerializer's bound).
package net.minecraft.world.item.crafting;

public abstract class AbstractCookingRecipe {
}
