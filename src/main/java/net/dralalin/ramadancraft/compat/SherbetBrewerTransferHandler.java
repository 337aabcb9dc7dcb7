/*
 * Implements JEI's recipe transfer for the sherbet brewer menu. transferRecipe first refuses
 * recipes that clash with the sherbet already brewing or a full brewer. It then checks that the
 * brewer plus the player's inventory slots 3–38 hold the main item, the side item and water. When
 * doTransfer is set, it moves items on the client by sending container clicks through
 * simulateClick. It clears wrong items from slots 1 and 2, moves a water stack, and fills slots 1
 * and 2 toward 5 items each. A null return tells JEI the transfer is allowed.
 */
package net.dralalin.ramadancraft.compat;

import java.util.Optional;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper;

import net.dralalin.ramadancraft.block.entity.SherbetBrewerBlockEntity;
import net.dralalin.ramadancraft.screen.ModMenuTypes;
import net.dralalin.ramadancraft.screen.SherbetBrewerMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class SherbetBrewerTransferHandler implements IRecipeTransferHandler<SherbetBrewerMenu, SherbetBrewerRecipe> {

    private final IRecipeTransferHandlerHelper helper;

    public SherbetBrewerTransferHandler(IRecipeTransferHandlerHelper helper) {
        this.helper = helper;
    }

    @Override
    public Class<SherbetBrewerMenu> getContainerClass() {
        return SherbetBrewerMenu.class;
    }

    @Override
    public RecipeType<SherbetBrewerRecipe> getRecipeType() {
        return SherbetBrewerCategory.SHERBET_BREWER_TYPE;
    }

    @Override
    public Optional<MenuType<SherbetBrewerMenu>> getMenuType() {
        return Optional.of(ModMenuTypes.SHERBET_BREWER_MENU.get());
    }

    @Override
    public @Nullable IRecipeTransferError transferRecipe(SherbetBrewerMenu container, SherbetBrewerRecipe recipe,
                                                         IRecipeSlotsView recipeSlots, Player player,
                                                         boolean maxTransfer, boolean doTransfer) {

        SherbetBrewerBlockEntity be = container.getBlockEntity();

        // --- 1. KONTROL (Yanlış şerbet / dolu hazne) ---

        if (!be.getProducedSherbet().equals("none") && !be.getProducedSherbet().equals(recipe.getSherbetId())) {
            return helper.createUserErrorWithTooltip(Component.m_237115_("jei.ramadancraft.error.wrong_sherbet"));
        }
        // At 5 or more the brewer counts as full for this check.
        if (be.getSherbetAmount() >= 5) {
            return helper.createUserErrorWithTooltip(Component.m_237115_("jei.ramadancraft.error.full"));
        }

        // Ingredients already loaded in the brewer count as present, so the player needs to carry
        // only what is missing.
        boolean hasMain = be.getMainAmount() > 0 && be.getMainIngredientStack().m_150930_(recipe.getMainItem().m_41720_());
        boolean hasSide = be.getSideAmount() > 0 && be.getSideIngredientStack().m_150930_(recipe.getSideItem().m_41720_());
        boolean hasWater = be.getWaterAmount() >= 1;

        // Bloğa girecek olan öğelerin envanterde (slot 3-38) varlığını denetliyoruz.
        for (int i = 3; i < 39; i++) {
            ItemStack s = container.m_38853_(i).m_7993_();
            if (!s.m_41619_()) {
                if (s.m_150930_(recipe.getMainItem().m_41720_())) hasMain = true;
                if (s.m_150930_(recipe.getSideItem().m_41720_())) hasSide = true;
                if (SherbetBrewerBlockEntity.isWater(s)) hasWater = true;
            }
        }

        if (!(hasMain && hasSide && hasWater))
            return helper.createUserErrorWithTooltip(Component.m_237115_("jei.ramadancraft.error.missing_items"));

        // --- 2. AKTARIM MANTIĞI (doTransfer: true ise çalışır) ---
        if (doTransfer) {
            // Wrong items in slots 1 and 2 are cleared only when nothing is brewing yet. Passing
            // maxTransfer true makes each clear a quick move, so the -1 target is never used.
            if (be.getProducedSherbet().equals("none")) {
                ItemStack slot1 = container.m_38853_(1).m_7993_();
                ItemStack slot2 = container.m_38853_(2).m_7993_();
                if (!slot1.m_41619_() && !slot1.m_150930_(recipe.getMainItem().m_41720_())) simulateClick(1, -1, true, player, container);
                if (!slot2.m_41619_() && !slot2.m_150930_(recipe.getSideItem().m_41720_())) simulateClick(2, -1, true, player, container);
            }

            // Moves only the first water stack found, with a single quick move, and only while the
            // water level is below 5.
            if (be.getWaterAmount() < 5) {
                for (int i = 3; i < 39; i++) {
                    ItemStack s = container.m_38853_(i).m_7993_();
                    if (SherbetBrewerBlockEntity.isWater(s)) {
                        simulateClick(i, 0, true, player, container);
                        break;
                    }
                }
            }

            if (container.m_38853_(1).m_7993_().m_41613_() < 5) {
                // The count of slot 1 is read again before each step, so filling stops once it
                // holds 5. With maxTransfer each matching stack is quick-moved; without it, one
                // click cycle adds a single item and the loop ends.
                for (int i = 3; i < 39 && container.m_38853_(1).m_7993_().m_41613_() < 5; i++) {
                    ItemStack s = container.m_38853_(i).m_7993_();
                    if (s.m_150930_(recipe.getMainItem().m_41720_())) {
                        simulateClick(i, 1, maxTransfer, player, container);
                        if (!maxTransfer) break;
                    }
                }
            }

            // Follows the same rule as the main ingredient, but for the side item in slot 2.
            if (container.m_38853_(2).m_7993_().m_41613_() < 5) {
                for (int i = 3; i < 39 && container.m_38853_(2).m_7993_().m_41613_() < 5; i++) {
                    ItemStack s = container.m_38853_(i).m_7993_();
                    if (s.m_150930_(recipe.getSideItem().m_41720_())) {
                        simulateClick(i, 2, maxTransfer, player, container);
                        if (!maxTransfer) break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * With maxTransfer the source stack is shift-clicked and the menu decides where it goes.
     * Otherwise the stack is picked up, one item is placed on targetSlot with a right click, and
     * the rest is put back in the source slot. Without the client's game-mode handler, no clicks
     * are sent.
     */
    private void simulateClick(int sourceSlot, int targetSlot, boolean maxTransfer, Player player, SherbetBrewerMenu menu) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91072_ == null) return;
        int windowId = menu.f_38840_;

        if (maxTransfer) {
            mc.f_91072_.m_171799_(windowId, sourceSlot, 0, ClickType.QUICK_MOVE, player);
        } else {
            mc.f_91072_.m_171799_(windowId, sourceSlot, 0, ClickType.PICKUP, player);
            mc.f_91072_.m_171799_(windowId, targetSlot, 1, ClickType.PICKUP, player);
            mc.f_91072_.m_171799_(windowId, sourceSlot, 0, ClickType.PICKUP, player);
        }
    }
}
