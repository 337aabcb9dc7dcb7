// Stand-in for Minecraft 1.20.1: builds a shapeless crafting recipe (a list of ingredients).
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    /**
     * Public in this stub, while the game keeps its ingredient list private.
     */
    public final List<Ingredient> ingredients = new ArrayList<>();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) { // shapeless
        return new ShapelessRecipeBuilder(category, result, 1);
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) { // shapeless
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder m_126184_(Ingredient ingredient) { // requires
        ingredients.add(ingredient);
        return this;
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) { // requires
        return m_126184_(Ingredient.m_43929_(item));
    }

    @Override
    protected void write(JsonObject json) {
        json.addProperty("type", "minecraft:shapeless");
        JsonArray list = new JsonArray();
        ingredients.forEach(i -> list.add(i.toJson()));
        json.add("ingredients", list);
    }
}
