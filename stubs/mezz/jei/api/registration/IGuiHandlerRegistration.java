// Stand-in for JEI: where plug-ins add clickable screen areas that show recipes.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public interface IGuiHandlerRegistration {
    <T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> containerScreenClass,
                                                                   int xPos, int yPos, int width, int height,
                                                                   RecipeType<?>... recipeTypes);
}
