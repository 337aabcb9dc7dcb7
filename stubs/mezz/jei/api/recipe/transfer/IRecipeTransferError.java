// Stand-in for JEI: why a recipe cannot be moved into a menu.
package mezz.jei.api.recipe.transfer;

public interface IRecipeTransferError {
    enum Type { INTERNAL, USER_FACING, COSMETIC }

    Type getType();
}
