/*
 * Connects the sherbet brewer to JEI. It registers one recipe category and fills it with the
 * display recipes built by SherbetBrewerRecipe. It also marks the brewer block as the catalyst,
 * adds a click area on the brewer screen and installs the recipe transfer handler. All five
 * registrations are keyed by SherbetBrewerCategory.SHERBET_BREWER_TYPE, so that one constant links
 * the category, its recipes, the catalyst, the click area and the handler.
 */
package net.dralalin.ramadancraft.compat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.screen.SherbetBrewerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class JEIRamadanCraftPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("ramadancraft", "jei_plugin");
    }

    // Tarifleri gruplamak için bir kategori kaydet.
    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The category gets JEI's GUI helper so it can cut its background from the texture and
        // build its icon.
        registration.addRecipeCategories(
                new SherbetBrewerCategory(registration.getJeiHelpers().getGuiHelper())
        );
    }

    // Dünyadaki tüm tarifleri JEI'ye gönder.
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The list is rebuilt from the SherbetRecipe enum, not read from a world recipe manager,
        // so only enum entries with a known result glass appear.
        registration.addRecipes(SherbetBrewerCategory.SHERBET_BREWER_TYPE, SherbetBrewerRecipe.getAllRecipes());
    }

    // Bloğu, tariflerin üretildiği bir "katalist" olarak kaydet.
    // Bu, JEI'de bloğa sağ tıkladığında tarifleri görebilmeni sağlar.
    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.SHERBET_BREWER.get()),
                SherbetBrewerCategory.SHERBET_BREWER_TYPE);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // Genişlik 18, Yükseklik 9 tanımlayıp fare bu aralıktayken tıklamayı algılama.
        registration.addRecipeClickArea(
                SherbetBrewerScreen.class,
                999, 48, 18, 9,
                new RecipeType[]{SherbetBrewerCategory.SHERBET_BREWER_TYPE}
        );
    }

    @Override
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
        // The handler receives JEI's transfer helper, which it uses to build the error tooltips
        // shown when the player lacks items or the brewer can't accept the recipe.
        registration.addRecipeTransferHandler(
                new SherbetBrewerTransferHandler(registration.getTransferHelper()),
                SherbetBrewerCategory.SHERBET_BREWER_TYPE
        );
    }
}
