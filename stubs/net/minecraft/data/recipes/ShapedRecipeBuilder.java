// Stand-in for Minecraft 1.20.1: builds a shaped crafting recipe (pattern rows and keys).
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    public final List<String> pattern = new ArrayList<>();
    public final Map<Character, Ingredient> key = new LinkedHashMap<>();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { // shaped
        return new ShapedRecipeBuilder(category, result, 1);
    }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) { // shaped
        return new ShapedRecipeBuilder(category, result, count);
    }

    /**
     * The game throws when rows differ in width; there is no width check here.
     */
    public ShapedRecipeBuilder m_126130_(String row) { // pattern
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) { // define
        // Redefining a symbol overwrites it here; the game throws, and at save it also rejects
        // undefined pattern symbols or unused keys.
        key.put(symbol, ingredient);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { // define
        return m_126124_(symbol, Ingredient.m_43929_(item));
    }

    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) { // define
        return m_126124_(symbol, Ingredient.m_204132_(tag));
    }

    @Override
    protected void write(JsonObject json) {
        json.addProperty("type", "minecraft:shaped");
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        json.add("pattern", rows);
        JsonObject keys = new JsonObject();
        key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.toJson()));
        json.add("key", keys);
    }
}
