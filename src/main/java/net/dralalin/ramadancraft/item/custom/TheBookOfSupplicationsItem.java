/*
 * Opens the supplications menu when the book is used. On the server, an anonymous MenuProvider
 * supplies a translatable title and builds a new SupplicationsMenu for each window id, and
 * NetworkHooks.openScreen opens it for that player. The client side only returns the result.
 */
package net.dralalin.ramadancraft.item.custom;

import net.dralalin.ramadancraft.screen.SupplicationsMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class TheBookOfSupplicationsItem extends Item {
    public TheBookOfSupplicationsItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Only the server side with a ServerPlayer opens the screen, since openScreen needs one.
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer) {

            // A new provider is built on each use; it holds no state beyond building the menu.
            MenuProvider containerProvider = new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return Component.m_237115_("screen.ramadancraft.supplications_book");
                }

                @Override
                public AbstractContainerMenu m_7208_(int windowId, Inventory playerInventory, Player player) {

                    return new SupplicationsMenu(windowId, playerInventory);
                }
            };

            // Forge creates the server menu through m_7208_ and tells the client to show the
            // matching screen.
            NetworkHooks.openScreen(serverPlayer, containerProvider);
        }

        // Sided success with the stack unchanged, so the book is never used up.
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }

}
