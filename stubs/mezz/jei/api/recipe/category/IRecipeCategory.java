// Stand-in for JEI: a recipe category (title, background, icon, slot layout of a recipe).
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public interface IRecipeCategory<T> {
    RecipeType<T> getRecipeType();

    Component getTitle();

    IDrawable getBackground();

    IDrawable getIcon();

    default ResourceLocation getRegistryName(T recipe) { return null; }

    void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
}
