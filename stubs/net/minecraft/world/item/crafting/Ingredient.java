// Stand-in for Minecraft 1.20.1: a recipe ingredient (any of some items, or a tag).
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient {
    /** Item ids, e.g. "minecraft:stick". */
    public final List<String> items;
    public final TagKey<Item> tag;

    private Ingredient(List<String> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient m_43929_(ItemLike... items) { // of
        return new Ingredient(Arrays.stream(items).map(i -> ForgeRegistries.ITEMS.getKey(i.m_5456_()).toString()).toList(), null);
    }

    public static Ingredient m_204132_(TagKey<Item> tag) { // of
        return new Ingredient(List.of(), tag);
    }

    /** An ingredient of items the mod does not name (the stick of vanilla's fence recipe). */
    public static Ingredient ofIds(String... ids) {
        return new Ingredient(List.of(ids), null);
    }

    public JsonElement toJson() {
        if (tag != null) {
            JsonObject json = new JsonObject();
            json.addProperty("tag", tag.location.toString());
            return json;
        }
        JsonArray array = new JsonArray();
        for (String item : items) {
            JsonObject json = new JsonObject();
            json.addProperty("item", item);
            array.add(json);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
