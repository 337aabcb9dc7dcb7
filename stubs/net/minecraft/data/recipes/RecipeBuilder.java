// Stand-in for Minecraft 1.20.1: a recipe builder (result, count, category, group, unlock criteria).
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeBuilder {
    public final RecipeCategory category;
    public final Item result;
    public final int count;
    public String group;
    public final Map<String, JsonObject> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    public RecipeBuilder m_126132_(String name, JsonObject criterion) { // unlockedBy
        criteria.put(name, criterion);
        return this;
    }

    public RecipeBuilder m_126145_(String group) { // group
        this.group = group;
        return this;
    }

    /** Adds the type and the type's own fields. */
    protected abstract void write(JsonObject json);

    /**
     * Unlike the game, this stub puts the unlock criteria into the recipe JSON with no
     * advancement, writes the result count even when it is 1, and saves a recipe that has no
     * criteria instead of throwing.
     */
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) { // save
        JsonObject json = new JsonObject();
        write(json);
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        if (group != null) json.addProperty("group", group);
        JsonObject res = new JsonObject();
        res.addProperty("item", ForgeRegistries.ITEMS.getKey(result).toString());
        res.addProperty("count", count);
        json.add("result", res);
        JsonObject crit = new JsonObject();
        criteria.forEach(crit::add);
        json.add("criteria", crit);
        writer.accept(new FinishedRecipe(id, json));
    }

    public void m_176498_(Consumer<FinishedRecipe> writer) { // save, id from the result
        m_126140_(writer, ForgeRegistries.ITEMS.getKey(result));
    }

    public void m_176500_(Consumer<FinishedRecipe> writer, String id) { // save
        m_126140_(writer, new ResourceLocation(id));
    }
}
