// Stand-in for Forge 47: opening a menu on the server and its screen on the client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int containerId;

    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        openScreen(player, provider, buf -> {});
    }

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        openScreen(player, provider, buf -> buf.m_130064_(pos));
    }

    /**
     * Builds the menu on the server; on the client (when the player is the local player) builds the client menu
     * through the menu type with the extra data, and the screen through MenuScreens.
     */
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        int id = containerId = containerId % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null) return;
        player.f_36096_ = menu;

        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraData.accept(buf);
        LocalPlayer client = Minecraft.m_91087_().f_91074_;
        if (client == null || !client.m_20148_().equals(player.m_20148_())) return;
        openClientScreen(menu, menu.m_6772_(), id, client, buf, provider.m_5446_());
    }

    /** The client menu becomes the server menu's remote and gets its contents, as the game's packets send them. */
    private static <T extends AbstractContainerMenu> void openClientScreen(AbstractContainerMenu menu, MenuType<T> type, int id,
                                                                           LocalPlayer client, FriendlyByteBuf buf, Component title) {
        Minecraft mc = Minecraft.m_91087_();
        MenuScreens.getScreenFactory(type, mc, id, title).ifPresent(factory -> {
            T clientMenu = type.create(id, client.m_150109_(), buf);
            client.f_36096_ = clientMenu;
            menu.remote = clientMenu;
            menu.m_38946_();
            mc.m_91152_(factory.m_96214_(clientMenu, client.m_150109_(), title));
        });
    }
}
