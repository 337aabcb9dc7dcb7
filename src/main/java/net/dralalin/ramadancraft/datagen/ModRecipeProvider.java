/*
 * Declares, for data generation, the crafting and cooking recipes of the mod: the date palm wood
 * set and its derived blocks, furniture, utensils, prayer mats, and a chain that turns dough into
 * pita. The single overridden method receives a recipe consumer and runs a fixed sequence of
 * builder chains. Each chain ends by passing that same consumer on, so the consumer is the only
 * state the chains share. Several recipes are saved under explicit ramadancraft ids, which gives
 * outputs made by more than one recipe, such as planks or the fork and spoon, distinct names.
 * Three static helpers at the end build one cooking recipe per ingredient in a list, with ids
 * composed from the result, a suffix and the ingredient.
 */
package net.dralalin.ramadancraft.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

/**
 * Extending the base recipe provider is what lets the unqualified static calls in the method body
 * resolve to inherited helpers without a class prefix.
 */
public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

    /**
     * Only forwards the pack output to the base provider; this class declares no fields of its
     * own.
     */
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * In every shaped chain below, each non-space symbol in the pattern rows has a matching key,
     * and all rows of one pattern have the same width, two or three characters. Spaces are empty
     * grid slots. The builders given a count produce that many per craft, for example 4 planks
     * from one log or 3 wood from four logs. The builders called without a count are used for
     * single results such as the boat or the furniture.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Planks
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.DATE_PALM_PLANKS.get(), 4)
                .m_126209_(ModBlocks.DATE_PALM_LOG.get())
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_LOG.get()), m_125977_(ModBlocks.DATE_PALM_LOG.get()))
                .m_176498_(pWriter);
        // The planks recipe above is saved without an id string. This one and the next two also
        // yield 4 planks, and each passes its own ramadancraft id, so the four planks recipes end
        // up with distinct ids.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.DATE_PALM_PLANKS.get(), 4)
                .m_126209_(ModBlocks.DATE_PALM_WOOD.get())
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_WOOD.get()), m_125977_(ModBlocks.DATE_PALM_WOOD.get()))
                .m_176500_(pWriter, "ramadancraft:date_palm_planks_from_wood");
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.DATE_PALM_PLANKS.get(), 4)
                .m_126209_(ModBlocks.STRIPPED_DATE_PALM_LOG.get())
                .m_126132_(m_176602_(ModBlocks.STRIPPED_DATE_PALM_LOG.get()), m_125977_(ModBlocks.STRIPPED_DATE_PALM_LOG.get()))
                .m_176500_(pWriter, "ramadancraft:date_palm_planks_from_stripped_log");
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.DATE_PALM_PLANKS.get(), 4)
                .m_126209_(ModBlocks.STRIPPED_DATE_PALM_WOOD.get())
                .m_126132_(m_176602_(ModBlocks.STRIPPED_DATE_PALM_WOOD.get()), m_125977_(ModBlocks.STRIPPED_DATE_PALM_WOOD.get()))
                .m_176500_(pWriter, "ramadancraft:date_palm_planks_from_stripped_wood");

        // Wood/bark
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.DATE_PALM_WOOD.get(), 3)
                .m_126130_("##").m_126130_("##").m_126127_('#', ModBlocks.DATE_PALM_LOG.get())
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_LOG.get()), m_125977_(ModBlocks.DATE_PALM_LOG.get()))
                .m_176498_(pWriter);
        // Uses the same 2x2 layout as the wood recipe above but takes the stripped log. Four
        // inputs give three outputs, so each craft turns four blocks into three.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.STRIPPED_DATE_PALM_WOOD.get(), 3)
                .m_126130_("##").m_126130_("##").m_126127_('#', ModBlocks.STRIPPED_DATE_PALM_LOG.get())
                .m_126132_(m_176602_(ModBlocks.STRIPPED_DATE_PALM_LOG.get()), m_125977_(ModBlocks.STRIPPED_DATE_PALM_LOG.get()))
                .m_176498_(pWriter);

        // Stairs, slabs, fences, gates
        m_176710_(ModBlocks.DATE_PALM_STAIRS.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.DATE_PALM_PLANKS.get()}))
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_176498_(pWriter);
        // The slab call, like the pressure plate call further down, is given a RecipeCategory
        // explicitly. The stairs, fence, gate, door, trapdoor, button and sign calls take only the
        // result and the planks ingredient.
        m_247552_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.DATE_PALM_SLAB.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.DATE_PALM_PLANKS.get()}))
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_176498_(pWriter);
        m_176678_(ModBlocks.DATE_PALM_FENCE.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.DATE_PALM_PLANKS.get()}))
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_176498_(pWriter);
        m_176684_(ModBlocks.DATE_PALM_FENCE_GATE.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.DATE_PALM_PLANKS.get()}))
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_176498_(pWriter);

        // Doors, trapdoors, buttons, plates
        m_176670_(ModBlocks.DATE_PALM_DOOR.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.DATE_PALM_PLANKS.get()}))
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_176498_(pWriter);
        m_176720_(ModBlocks.DATE_PALM_TRAPDOOR.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.DATE_PALM_PLANKS.get()}))
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_176498_(pWriter);
        m_176658_(ModBlocks.DATE_PALM_BUTTON.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.DATE_PALM_PLANKS.get()}))
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_176498_(pWriter);
        // The pressure plate is filed under REDSTONE while the other plank-derived blocks in this
        // group use BUILDING_BLOCKS or the helpers' own choice.
        m_247347_(RecipeCategory.REDSTONE, ModBlocks.DATE_PALM_PRESSURE_PLATE.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.DATE_PALM_PLANKS.get()}))
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_176498_(pWriter);

        // Sign
        m_176726_(ModItems.DATE_PALM_SIGN.get(), Ingredient.m_43929_(new ItemLike[]{ModBlocks.DATE_PALM_PLANKS.get()}))
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_176498_(pWriter);

        // Hanging sign
        m_246977_(pWriter, ModItems.DATE_PALM_HANGING_SIGN.get(), ModBlocks.STRIPPED_DATE_PALM_LOG.get());

        // Boat + chest boat

        ShapedRecipeBuilder.m_245327_(RecipeCategory.TRANSPORTATION, ModItems.DATE_PALM_BOAT.get())
                .m_126130_("# #")
                .m_126130_("###")
                .m_126127_('#', ModBlocks.DATE_PALM_PLANKS.get())
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_176498_(pWriter);

        // Shapeless, so the boat and the second item may sit in any slots. No count is passed
        // here, unlike the planks builders above that pass 4.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TRANSPORTATION, ModItems.DATE_PALM_CHEST_BOAT.get())
                .m_126209_(ModItems.DATE_PALM_BOAT.get())
                .m_126209_(Items.f_42009_)
                .m_126132_(m_176602_(ModItems.DATE_PALM_BOAT.get()), m_125977_(ModItems.DATE_PALM_BOAT.get()))
                .m_176498_(pWriter);

        // Loudspeaker
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.MOSQUE_LOUDSPEAKER.get())
                .m_126130_(" II")
                .m_126130_("IN ")
                .m_126130_(" II")
                .m_126127_('I', Items.f_42416_)
                .m_126127_('N', Items.f_41859_)
                .m_126132_(m_176602_(Items.f_41859_), m_125977_(Items.f_41859_))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "mosque_loudspeaker"));

        // Sherbet brewer
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.SHERBET_BREWER.get())
                .m_126130_("PPP")
                .m_126130_("TGT")
                .m_126130_("PPP")
                .m_126127_('P', ModBlocks.DATE_PALM_PLANKS.get())
                .m_206416_('T', ItemTags.f_198161_)
                .m_206416_('G', Tags.Items.GLASS_PANES)
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "sherbet_brewer"));

        // Book of supplications
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.THE_BOOK_OF_SUPPLICATIONS.get())
                .m_126130_(" A ")
                .m_126130_("FKI")
                .m_126130_(" S ")
                .m_126127_('K', Items.f_42517_)
                .m_126127_('A', Items.f_42436_)
                .m_126127_('F', Items.f_42402_)
                .m_126127_('I', Items.f_151056_)
                .m_126127_('S', Items.f_151049_)
                .m_126132_(m_176602_(Items.f_42517_), m_125977_(Items.f_42517_))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "the_book_of_supplications"));

        // Sherbet jug
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SHERBET_JUG.get())
                .m_126130_("G G")
                .m_126130_("GBG")
                .m_126130_(" G ")
                .m_126127_('G', Items.f_41904_)
                .m_126127_('B', Items.f_42446_)
                .m_126132_(m_176602_(Items.f_42446_), m_125977_(Items.f_42446_))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "sherbet_jug"));

        // Prayer mats
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModItems.PRAYER_MAT_BLUE_ITEM.get())
                .m_126130_("DDD")
                .m_126130_("WWW")
                .m_126127_('D', Items.f_42494_)
                .m_126127_('W', Items.f_41870_)
                .m_126132_(m_176602_(Items.f_42494_), m_125977_(Items.f_42494_))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "prayer_mat_blue"));

        // Each further mat colour repeats the blue recipe with only the 'D' item changed. The
        // pattern is a row of three 'D' over a row of three 'W', and 'W' is the same item for
        // every colour. Each mat has its own result item and its own id ending in the colour.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModItems.PRAYER_MAT_RED_ITEM.get())
                .m_126130_("DDD")
                .m_126130_("WWW")
                .m_126127_('D', Items.f_42497_)
                .m_126127_('W', Items.f_41870_)
                .m_126132_(m_176602_(Items.f_42497_), m_125977_(Items.f_42497_))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "prayer_mat_red"));

        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModItems.PRAYER_MAT_YELLOW_ITEM.get())
                .m_126130_("DDD")
                .m_126130_("WWW")
                .m_126127_('D', Items.f_42539_)
                .m_126127_('W', Items.f_41870_)
                .m_126132_(m_176602_(Items.f_42539_), m_125977_(Items.f_42539_))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "prayer_mat_yellow"));

        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModItems.PRAYER_MAT_GREEN_ITEM.get())
                .m_126130_("DDD")
                .m_126130_("WWW")
                .m_126127_('D', Items.f_42496_)
                .m_126127_('W', Items.f_41870_)
                .m_126132_(m_176602_(Items.f_42496_), m_125977_(Items.f_42496_))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "prayer_mat_green"));

        // Ablution basin
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.ABLUTION_BASIN.get())
                .m_126130_("C  ")
                .m_126130_("CWS")
                .m_126130_("SSS")
                .m_126127_('S', Items.f_41994_)
                .m_126127_('C', Items.f_42594_)
                .m_126127_('W', Items.f_42447_)
                .m_126132_(m_176602_(Items.f_42447_), m_125977_(Items.f_42447_))
                .m_176498_(pWriter);

        // Table + chair
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.RAMADAN_TABLE.get())
                .m_126130_("PPP")
                .m_126130_("C C")
                .m_126130_("W W")
                .m_126127_('P', ModBlocks.DATE_PALM_PLANKS.get())
                .m_126127_('C', Items.f_42197_)
                .m_126127_('W', ModBlocks.DATE_PALM_FENCE.get())
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_176498_(pWriter);

        // The chair pattern has one plank in the top-left slot, a full row of three planks, and
        // two 'W' slots on the bottom corners. The table above uses the mod's own fence block for
        // its 'W' legs, but the chair keys 'W' to a vanilla item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ModBlocks.RAMADAN_CHAIR.get())
                .m_126130_("P  ")
                .m_126130_("PPP")
                .m_126130_("W W")
                .m_126127_('P', ModBlocks.DATE_PALM_PLANKS.get())
                .m_126127_('W', Items.f_42398_)
                .m_126132_(m_176602_(ModBlocks.DATE_PALM_PLANKS.get()), m_125977_(ModBlocks.DATE_PALM_PLANKS.get()))
                .m_176498_(pWriter);

        // Utensils
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.EMPTY_PLATE.get(), 2)
                .m_126130_(" Q ")
                .m_126130_("QCQ")
                .m_126130_(" Q ")
                .m_126127_('C', Items.f_42461_)
                .m_126127_('Q', Items.f_42692_)
                .m_126132_(m_176602_(Items.f_42692_), m_125977_(Items.f_42692_))
                .m_176498_(pWriter);

        // The top row is all spaces, so only the lower two rows hold items. The three 'Q' slots,
        // two in the middle row and one centred below, make two glasses.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.EMPTY_GLASS.get(), 2)
                .m_126130_("   ")
                .m_126130_("Q Q")
                .m_126130_(" Q ")
                .m_126127_('Q', Items.f_42692_)
                .m_126132_(m_176602_(Items.f_42692_), m_125977_(Items.f_42692_))
                .m_176498_(pWriter);

        // Four 'C' items form a ring around an empty centre and give two jars. 'C' is the same
        // item that fills the centre of the plate recipe above.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.EMPTY_DATE_JAR.get(), 2)
                .m_126130_(" C ")
                .m_126130_("C C")
                .m_126130_(" C ")
                .m_126127_('C', Items.f_42461_)
                .m_126132_(m_176602_(Items.f_42461_), m_125977_(Items.f_42461_))
                .m_176498_(pWriter);

        // Fork & spoon
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.FORK_AND_SPOON.get(), 2)
                .m_126130_("N N")
                .m_126130_("I I")
                .m_126130_("   ")
                .m_126127_('N', Items.f_42587_)
                .m_126127_('I', Items.f_42749_)
                .m_126132_(m_176602_(Items.f_42749_), m_125977_(Items.f_42749_))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "fork_spoon_alt_1"));
        // Uses the same ingredients and output count of 2 as fork_spoon_alt_1, but the two filled
        // rows sit at the bottom instead of the top. It is saved under its own id. Its trailing
        // call is given the 'N' item, while the first variant's trailing call is given the 'I'
        // item.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, ModItems.FORK_AND_SPOON.get(), 2)
                .m_126130_("   ")
                .m_126130_("N N")
                .m_126130_("I I")
                .m_126127_('N', Items.f_42587_)
                .m_126127_('I', Items.f_42749_)
                .m_126132_(m_176602_(Items.f_42587_), m_125977_(Items.f_42587_))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "fork_spoon_alt_2"));

        // Ramadan Pita dough
        ShapedRecipeBuilder.m_246608_(RecipeCategory.FOOD, ModItems.RAMADAN_PITA_DOUGH.get(), 1)
                .m_126130_("EWE")
                .m_126130_("WSW")
                .m_126130_("EWE")
                .m_126127_('W', Items.f_42405_)
                .m_126127_('S', Items.f_42404_)
                .m_126127_('E', Items.f_42521_)
                .m_126132_(m_176602_(Items.f_42405_), m_125977_(Items.f_42405_))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "ramadan_pita_dough"));

        // Smelt / smoke / campfire dough -> pita
        SimpleCookingRecipeBuilder.m_246179_(
                Ingredient.m_43929_(new ItemLike[]{ModItems.RAMADAN_PITA_DOUGH.get()}),
                RecipeCategory.FOOD,
                ModItems.RAMADAN_PITA.get(),
                0.35f, 200
        ).m_126132_(m_176602_(ModItems.RAMADAN_PITA_DOUGH.get()), m_125977_(ModItems.RAMADAN_PITA_DOUGH.get()))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "ramadan_pita_smelting"));

        // Has the same input, output and 0.35 experience as ramadan_pita_smelting, but a cooking
        // time of 100 instead of 200. At 20 ticks per second that is 5 seconds instead of 10.
        SimpleCookingRecipeBuilder.m_246159_(
                Ingredient.m_43929_(new ItemLike[]{ModItems.RAMADAN_PITA_DOUGH.get()}),
                RecipeCategory.FOOD,
                ModItems.RAMADAN_PITA.get(),
                0.35f, 100
        ).m_126132_(m_176602_(ModItems.RAMADAN_PITA_DOUGH.get()), m_125977_(ModItems.RAMADAN_PITA_DOUGH.get()))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "ramadan_pita_smoking"));

        // The campfire variant, saved as ramadan_pita_campfire, uses 800. That is four times the
        // smelting value of 200 and eight times the smoking value of 100. Experience stays 0.35
        // across all three.
        SimpleCookingRecipeBuilder.m_247020_(
                Ingredient.m_43929_(new ItemLike[]{ModItems.RAMADAN_PITA_DOUGH.get()}),
                RecipeCategory.FOOD,
                ModItems.RAMADAN_PITA.get(),
                0.35f, 800
        ).m_126132_(m_176602_(ModItems.RAMADAN_PITA_DOUGH.get()), m_125977_(ModItems.RAMADAN_PITA_DOUGH.get()))
                .m_126140_(pWriter, new ResourceLocation("ramadancraft", "ramadan_pita_campfire"));
    }

    /**
     * Wraps the shared helper below, supplying the serializer constant f_44091_ and the id suffix
     * _from_smelting. Every other argument passes through unchanged, including group, which is
     * attached to each generated recipe.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> finishedRecipeConsumer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        m_245809_(finishedRecipeConsumer, RecipeSerializer.f_44091_, ingredients, category, result, experience, cookingTime, group, "_from_smelting");
    }

    /**
     * Identical to the helper above except for the serializer constant f_44092_ and the suffix
     * _from_blasting. If both helpers are called with the same result and ingredient, the two
     * recipes therefore still get different ids.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> finishedRecipeConsumer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        m_245809_(finishedRecipeConsumer, RecipeSerializer.f_44092_, ingredients, category, result, experience, cookingTime, group, "_from_blasting");
    }

    /**
     * Builds one cooking recipe per entry of the ingredients list. Every recipe from one call
     * shares the same result, category, experience, cooking time, group and serializer. An empty
     * list produces no recipes. An item listed twice produces two recipes with the same id,
     * because the id depends only on the result, the suffix and that item.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> finishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> cookingSerializer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group, String recipeName) {
        for(ItemLike itemlike : ingredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(new ItemLike[]{itemlike}), category, result, experience, cookingTime, cookingSerializer).m_126145_(group).m_126132_(m_176602_(itemlike), m_125977_(itemlike)).m_176500_(finishedRecipeConsumer, "ramadancraft:" + m_176632_(result) + recipeName + "_" + m_176632_(itemlike));
        }

    }
}
