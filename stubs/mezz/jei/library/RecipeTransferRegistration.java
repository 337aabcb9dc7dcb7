// Stand-in for JEI: keeps the transfer handlers plug-ins add, by recipe type; its helper makes kept errors.
package mezz.jei.library;

import java.util.LinkedHashMap;
import java.util.Map;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class RecipeTransferRegistration implements IRecipeTransferRegistration {
    public final Map<RecipeType<?>, IRecipeTransferHandler<?, ?>> handlers = new LinkedHashMap<>();

    @Override
    public IRecipeTransferHandlerHelper getTransferHelper() {
        return message -> new RecipeTransferError(IRecipeTransferError.Type.USER_FACING, message);
    }

    @Override
    public <C extends AbstractContainerMenu, R> void addRecipeTransferHandler(IRecipeTransferHandler<C, R> recipeTransferHandler,
                                                                               RecipeType<R> recipeType) {
        // Handlers are keyed by recipe type only, so a later handler replaces an earlier one,
        // while JEI keys them by menu class and type.
        handlers.put(recipeType, recipeTransferHandler);
    }
}
