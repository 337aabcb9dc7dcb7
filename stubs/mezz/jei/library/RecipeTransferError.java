// Stand-in for JEI: a transfer error that keeps its type and message.
package mezz.jei.library;

import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import net.minecraft.network.chat.Component;

public record RecipeTransferError(Type type, Component message) implements IRecipeTransferError {
    @Override
    public Type getType() { return type; }
}
