// Stand-in for Minecraft 1.20.1: a recipe serializer, known here by its id (the recipe JSON's type).
package net.minecraft.world.item.crafting;

public class RecipeSerializer<T> {
    public static final RecipeSerializer<AbstractCookingRecipe> f_44091_ = new RecipeSerializer<>("minecraft:smelting");
    public static final RecipeSerializer<AbstractCookingRecipe> f_44092_ = new RecipeSerializer<>("minecraft:blasting");

    public final String id;

    public RecipeSerializer(String id) {
        this.id = id;
    }
}
