// Stand-in for JEI: keeps the recipe categories plug-ins add.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;

public class RecipeCategoryRegistration implements IRecipeCategoryRegistration {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    private final GuiHelper guiHelper = new GuiHelper();

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        // Repeated category uids are kept here, while JEI rejects them.
        categories.addAll(List.of(recipeCategories));
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return () -> guiHelper;
    }
}
