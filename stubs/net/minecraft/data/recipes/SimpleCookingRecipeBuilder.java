// Stand-in for Minecraft 1.20.1: builds a cooking recipe (smelting, blasting, smoking, campfire).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder {
    public final String type;
    public final Ingredient ingredient;
    public final float experience;
    public final int cookingTime;

    public SimpleCookingRecipeBuilder(String type, Ingredient ingredient, RecipeCategory category, ItemLike result,
            float experience, int cookingTime) {
        super(category, result, 1);
        this.type = type;
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result,
            float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) { // generic
        return new SimpleCookingRecipeBuilder(serializer.id, ingredient, category, result, experience, cookingTime);
    }

    public static SimpleCookingRecipeBuilder m_246179_(Ingredient ingredient, RecipeCategory category, ItemLike result,
            float experience, int cookingTime) { // smelting
        return m_247607_(ingredient, category, result, experience, cookingTime, RecipeSerializer.f_44091_);
    }

    public static SimpleCookingRecipeBuilder m_246159_(Ingredient ingredient, RecipeCategory category, ItemLike result,
            float experience, int cookingTime) { // smoking
        return new SimpleCookingRecipeBuilder("minecraft:smoking", ingredient, category, result, experience, cookingTime);
    }

    public static SimpleCookingRecipeBuilder m_247020_(Ingredient ingredient, RecipeCategory category, ItemLike result,
            float experience, int cookingTime) { // campfire cooking
        // The game's campfire recipe type is minecraft:campfire_cooking, not minecraft:campfire.
        return new SimpleCookingRecipeBuilder("minecraft:campfire", ingredient, category, result, experience, cookingTime);
    }

    @Override
    protected void write(JsonObject json) {
        // The game writes result as a plain item id string with no count; this stub's base class
        // writes a result object holding item and count.
        json.addProperty("type", type);
        json.add("ingredient", ingredient.toJson());
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
    }
}
