/*
 * Declares the mod's two menu types in a deferred register. register must be given the mod event
 * bus for the entries to be created. Before that, the RegistryObject fields hold no value to get.
 */
package net.dralalin.ramadancraft.screen;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ramadancraft");

    public static final RegistryObject<MenuType<SherbetBrewerMenu>> SHERBET_BREWER_MENU =
            registerMenuType("sherbet_brewer_menu", SherbetBrewerMenu::new);

    public static final RegistryObject<MenuType<SupplicationsMenu>> SUPPLICATIONS_MENU =
            registerMenuType("supplications_menu", SupplicationsMenu::new);

    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(String name, IContainerFactory<T> factory) {
        // The supplier runs only when the register fires. IForgeMenuType.create builds a type
        // whose factory also receives the extra buffer data sent when the menu opens.
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    /**
     * Must run during mod construction, before the registry events fire.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
