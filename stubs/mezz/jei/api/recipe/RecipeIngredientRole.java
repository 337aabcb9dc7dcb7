// Stand-in for JEI: the role of a recipe slot.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT
}
