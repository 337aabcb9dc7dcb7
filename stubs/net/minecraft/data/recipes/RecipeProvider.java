// Stand-in for Minecraft 1.20.1: collects the recipes a provider builds and writes data/<ns>/recipes/<id>.json.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput output;
    /** The recipes built by the last run, by id. */
    public final Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer); // buildRecipes

    @Override
    public void run() throws IOException {
        recipes.clear();
        m_245200_(recipe -> {
            if (recipes.put(recipe.id(), recipe.json()) != null) throw new IllegalStateException("Duplicate recipe " + recipe.id());
        });
        for (Map.Entry<ResourceLocation, JsonObject> e : recipes.entrySet()) {
            // Only recipe files are written; the game also writes each recipe's unlock
            // advancement.
            DataProvider.save(output.json("data", "recipes", e.getKey()), e.getValue());
        }
    }

    protected static String m_176602_(ItemLike item) { // getHasName
        return "has_" + m_176632_(item);
    }

    protected static String m_176632_(ItemLike item) { // getItemName
        return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
    }

    /** The criterion "the player has this item in the inventory". */
    protected static JsonObject m_125977_(ItemLike item) { // has
        // The game nests the item list as conditions.items[0].items; this stub writes a flat array
        // of item ids beside the trigger.
        JsonObject json = new JsonObject();
        json.addProperty("trigger", "minecraft:inventory_changed");
        JsonArray items = new JsonArray();
        items.add(ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        json.add("items", items);
        return json;
    }

    private static final Ingredient STICK = Ingredient.ofIds("minecraft:stick");

    protected static RecipeBuilder m_176710_(ItemLike stairs, Ingredient material) { // stairBuilder
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, stairs, 4)
                .m_126124_('#', material).m_126130_("#  ").m_126130_("## ").m_126130_("###");
    }

    protected static RecipeBuilder m_247552_(RecipeCategory category, ItemLike slab, Ingredient material) { // slabBuilder
        return ShapedRecipeBuilder.m_246608_(category, slab, 6).m_126124_('#', material).m_126130_("###");
    }

    protected static RecipeBuilder m_176678_(ItemLike fence, Ingredient material) { // fenceBuilder
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, fence, 3)
                .m_126124_('W', material).m_126124_('#', STICK).m_126130_("W#W").m_126130_("W#W");
    }

    protected static RecipeBuilder m_176684_(ItemLike gate, Ingredient material) { // fenceGateBuilder
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, gate)
                .m_126124_('#', STICK).m_126124_('W', material).m_126130_("#W#").m_126130_("#W#");
    }

    protected static RecipeBuilder m_176670_(ItemLike door, Ingredient material) { // doorBuilder
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, door, 3)
                .m_126124_('#', material).m_126130_("##").m_126130_("##").m_126130_("##");
    }

    protected static RecipeBuilder m_176720_(ItemLike trapdoor, Ingredient material) { // trapdoorBuilder
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, trapdoor, 2)
                .m_126124_('#', material).m_126130_("###").m_126130_("###");
    }

    protected static RecipeBuilder m_176658_(ItemLike button, Ingredient material) { // buttonBuilder
        return ShapelessRecipeBuilder.m_245498_(RecipeCategory.REDSTONE, button).m_126184_(material);
    }

    protected static RecipeBuilder m_247347_(RecipeCategory category, ItemLike plate, Ingredient material) { // pressurePlateBuilder
        return ShapedRecipeBuilder.m_245327_(category, plate).m_126124_('#', material).m_126130_("##");
    }

    protected static RecipeBuilder m_176726_(ItemLike sign, Ingredient material) { // signBuilder
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, sign, 3)
                .m_126124_('#', material).m_126124_('X', STICK).m_126130_("###").m_126130_("###").m_126130_(" X ");
    }

    protected static void m_246977_(Consumer<FinishedRecipe> writer, ItemLike sign, ItemLike material) { // hangingSign
        ShapedRecipeBuilder builder = ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, sign, 6)
                .m_126124_('#', Ingredient.m_43929_(material)).m_126124_('X', Ingredient.ofIds("minecraft:chain"))
                .m_126130_("X X").m_126130_("###").m_126130_("###");
        // The game names this criterion has_stripped_logs whatever the material; here it is has_
        // plus the material's item name.
        builder.m_126145_("hanging_sign").m_126132_(m_176602_(material), m_125977_(material)).m_176498_(writer);
    }
}
