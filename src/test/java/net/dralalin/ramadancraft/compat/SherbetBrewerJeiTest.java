/*
 * Checks the JEI plugin's registrations through ModLoader's recorded JEI tables. It also calls the
 * brewer's transfer handler directly against the client's open SherbetBrewerMenu. transfer returns
 * null on success and the error text otherwise, so open() must come before it. The tests cover
 * moving water, main and side ingredients out of the inventory, choosing the right potion, sending
 * back a loaded ingredient that does not match, and each error.
 */
package net.dralalin.ramadancraft.compat;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.library.RecipeLayout;
import mezz.jei.library.RecipeTransferError;
import net.dralalin.ramadancraft.block.BrewerTestBase;
import net.dralalin.ramadancraft.block.entity.SherbetBrewerBlockEntity;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.screen.SherbetBrewerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class SherbetBrewerJeiTest extends BrewerTestBase {
    static final RecipeType<SherbetBrewerRecipe> TYPE = SherbetBrewerCategory.SHERBET_BREWER_TYPE;

    private SherbetBrewerRecipe recipe(int i) {
        // Recipes are indexed in registration order: 0 date, 1 apple, 2 glow berries, 3 chorus
        // fruit, as the first test asserts.
        return (SherbetBrewerRecipe) ModLoader.JEI_RECIPES.recipes.get(TYPE).get(i);
    }

    /** JEI's transfer button on the open brewer screen: the error's text, or null. */
    private String transfer(int recipe, boolean max, boolean doTransfer) {
        var handler = (SherbetBrewerTransferHandler) ModLoader.JEI_TRANSFERS.handlers.get(TYPE);
        var error = (RecipeTransferError) handler.transferRecipe((SherbetBrewerMenu) mc.f_91074_.f_36096_, recipe(recipe),
                new RecipeLayout(), mc.f_91074_, max, doTransfer);
        return error == null ? null : error.message().getString();
    }

    @Test
    void thePluginRegistersTheCategoryRecipesCatalystAndHandler() {
        var category = ModLoader.JEI_CATEGORIES.categories.stream().filter(c -> c.getRecipeType() == TYPE).findFirst().orElseThrow();
        assertEquals("Sherbet Brewer", category.getTitle().getString());
        List<Item> results = ModLoader.JEI_RECIPES.recipes.get(TYPE).stream().map(r -> ((SherbetBrewerRecipe) r).getResult().m_41720_()).toList();
        assertEquals(List.of(ModItems.DATE_SHERBET_GLASS.get(), ModItems.APPLE_SHERBET_GLASS.get(),
                ModItems.GLOW_BERRIES_SHERBET_GLASS.get(), ModItems.CHORUS_FRUIT_SHERBET_GLASS.get()), results);
        RecipeLayout layout = new RecipeLayout();
        ((SherbetBrewerCategory) category).setRecipe(layout, recipe(3), RecipeLayout.NO_FOCUS);
        // The slot order is the two water sources first, then the main and side ingredients, then
        // the result glass.
        assertEquals(List.of(Items.f_42447_, Items.f_42589_, Items.f_42730_, Items.f_42501_, ModItems.CHORUS_FRUIT_SHERBET_GLASS.get()),
                layout.slots.stream().flatMap(s -> s.stacks.stream()).map(ItemStack::m_41720_).toList());
        assertSame(ModItems.SHERBET_BREWER.get(), ModLoader.JEI_CATALYSTS.catalysts.get(TYPE).get(0).m_41720_());
        assertInstanceOf(SherbetBrewerTransferHandler.class, ModLoader.JEI_TRANSFERS.handlers.get(TYPE));
    }

    @Test
    void theHandlerMovesTheIngredientsFromTheInventory() {
        SherbetBrewerBlockEntity be = place();
        give(1, Items.f_42447_, 1);
        give(2, ModItems.DATE.get(), 7);
        give(3, Items.f_42501_, 7);
        open();
        // With doTransfer false the handler only checks, and nothing moves.
        assertNull(transfer(0, false, false));
        assertEquals(0, be.getMainAmount());
        // A single transfer moves one of each, but the bucket counts as 5 water.
        assertNull(transfer(0, false, true));
        assertEquals(5, be.getWaterAmount());
        assertEquals(1, be.getMainAmount());
        assertEquals(1, be.getSideAmount());
        // max tops the main and side ingredients up to 5, leaving 2 of each 7 in the inventory.
        assertNull(transfer(0, true, true));
        assertEquals(5, be.getMainAmount());
        assertEquals(5, be.getSideAmount());
        assertEquals(2, count(ModItems.DATE.get()));
        assertEquals(2, count(Items.f_42501_));
    }

    @Test
    void theWaterBottleMovesNotAnEarlierPotion() {
        SherbetBrewerBlockEntity be = place();
        player.m_150109_().m_6836_(1, potion("healing", 1));
        player.m_150109_().m_6836_(2, potion("water", 1));
        give(3, ModItems.DATE.get(), 1);
        give(4, Items.f_42501_, 1);
        open();
        // The healing potion in the earlier slot is skipped, and the water potion in slot 2 is
        // used.
        assertNull(transfer(0, true, true));
        assertEquals(1, be.getWaterAmount());
        assertEquals("minecraft:healing", player.m_150109_().m_8020_(1).m_41783_().m_128461_("Potion"), "the healing potion stays");
    }

    @Test
    void theHandlerReportsWhatIsWrong() {
        SherbetBrewerBlockEntity be = place();
        give(1, Items.f_42410_, 3);
        player.m_150109_().m_6836_(2, potion("water", 1));
        open();
        // With no side ingredient the apple recipe fails and moves nothing, not even the water.
        assertEquals("Missing ingredients", transfer(1, true, true));
        assertEquals(0, be.getWaterAmount());
        give(3, Items.f_42501_, 5);
        tick(1);
        assertNull(transfer(1, true, true));
        give(4, ModItems.DATE.get(), 4);
        tick(1);
        // Transferring the date recipe while apples are loaded sends the apples back to the
        // inventory before the dates go in.
        assertNull(transfer(0, true, true));
        assertSame(ModItems.DATE.get(), be.getMainIngredientStack().m_41720_(), "the apples go back first");
        assertEquals(3, count(Items.f_42410_));

        mc.m_91152_(null);
        click(new ItemStack(Items.f_42447_));
        // Four units of date sherbet now block the apple recipe. One more brew fills the brewer,
        // which then blocks even the date recipe.
        brew(4);
        assertEquals(4, be.getSherbetAmount());
        open();
        assertEquals("The brewer holds another sherbet", transfer(1, true, true));
        click(new ItemStack(ModItems.DATE.get(), 4));
        click(new ItemStack(Items.f_42501_, 4));
        brew(1);
        open();
        assertEquals("The brewer is full", transfer(0, true, true));
    }
}
