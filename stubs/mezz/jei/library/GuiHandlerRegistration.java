// Stand-in for JEI: keeps the recipe click areas plug-ins add to screens.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public class GuiHandlerRegistration implements IGuiHandlerRegistration {
    public record ClickArea(Class<?> screenClass, int x, int y, int width, int height, RecipeType<?>[] recipeTypes) {}

    public final List<ClickArea> clickAreas = new ArrayList<>();

    @Override
    public <T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> containerScreenClass,
                                                                          int xPos, int yPos, int width, int height,
                                                                          RecipeType<?>... recipeTypes) {
        // Areas are only recorded here, while JEI wraps each one in a container handler that shows
        // those recipe types.
        clickAreas.add(new ClickArea(containerScreenClass, xPos, yPos, width, height, recipeTypes));
    }
}
