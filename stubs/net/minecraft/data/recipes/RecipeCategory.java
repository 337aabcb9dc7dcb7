// Stand-in for Minecraft 1.20.1: the recipe book category of a generated recipe.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS, DECORATIONS, REDSTONE, TRANSPORTATION, TOOLS, FOOD, MISC
}
