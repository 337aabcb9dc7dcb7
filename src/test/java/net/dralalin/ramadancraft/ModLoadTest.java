/*
 * Checks that start-up reached every stage. Each deferred register's entries must resolve to the
 * very objects in the game registries. The commands, the network channel with its message count,
 * the advancement triggers, the wood type, the render layer, the menu screen, the jug's item
 * properties and the HUD overlays must all exist. Both the server's player and the client-side
 * player must carry the four capabilities. A second test reads the jug properties through another
 * method of the same property functions.
 */
package net.dralalin.ramadancraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.block.ModWoodTypes;
import net.dralalin.ramadancraft.block.entity.ModBlockEntities;
import net.dralalin.ramadancraft.data.DrummerDataProvider;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.PrayerDataProvider;
import net.dralalin.ramadancraft.entity.ModEntities;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.item.SherbetJugItem;
import net.dralalin.ramadancraft.screen.ModMenuTypes;
import net.dralalin.ramadancraft.thirst.PlayerThirstProvider;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModLoadTest extends GameTestBase {
    @Test
    void theModLoadsAndAPlayerJoins() {
        assertRegistered(ModItems.ITEMS, ForgeRegistries.ITEMS);
        assertRegistered(ModBlocks.BLOCKS, ForgeRegistries.BLOCKS);
        assertRegistered(ModBlockEntities.BLOCK_ENTITIES, ForgeRegistries.BLOCK_ENTITY_TYPES);
        assertRegistered(ModEntities.ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES);
        assertRegistered(ModMenuTypes.MENUS, ForgeRegistries.MENU_TYPES);

        Set<String> commands = server.m_129892_().m_82094_().getRoot().children.keySet();
        // Only the root command nodes are checked, by name. Their subcommands are not.
        assertTrue(commands.containsAll(List.of("intention", "hour", "ramadan", "thirst")), commands.toString());
        // Exactly 16 messages are expected, so adding or removing a packet changes this number.
        assertEquals(16, NetworkRegistry.CHANNELS.get(new ResourceLocation("ramadancraft", "messages")).messages.size());

        // Common and client setup.
        for (String trigger : List.of("harvest_date", "make_intention", "patience_stone", "hear_drum")) {
            assertTrue(CriteriaTriggers.CRITERIA.containsKey(new ResourceLocation("ramadancraft", trigger)), trigger);
        }
        assertTrue(Sheets.WOOD_TYPES.contains(ModWoodTypes.DATE_PALM));
        assertTrue(ItemBlockRenderTypes.RENDER_LAYERS.containsKey(ModBlocks.SHERBET_BREWER.get()));
        // The screen factory must exist for the brewer menu type, queried with the test's client
        // and window id 0.
        assertTrue(MenuScreens.getScreenFactory(ModMenuTypes.SHERBET_BREWER_MENU.get(), mc, 0, null).isPresent());
        ItemStack jug = new ItemStack(ModItems.SHERBET_JUG.get());
        // An apple sherbet jug filled to 3 must read 2.0 for sherbet_type and 3.0 for fill_level.
        SherbetJugItem.setContent(jug, "apple_sherbet", 3);
        assertEquals(2.0F, ItemProperties.m_117829_(jug, new ResourceLocation("ramadancraft", "sherbet_type")).m_142187_(jug, null, null, 0));
        assertEquals(3.0F, ItemProperties.m_117829_(jug, new ResourceLocation("ramadancraft", "fill_level")).m_142187_(jug, null, null, 0));
        // Overlays are matched by path alone, so clock and thirst may sit in any namespace.
        assertTrue(ForgeGui.OVERLAYS.stream().map(o -> o.id().m_135815_()).toList().containsAll(List.of("clock", "thirst")));

        // The server's player and the client's player from mc must each carry all four
        // capabilities.
        for (Player p : List.of(player, mc.f_91074_)) {
            for (Capability<?> cap : List.of(FastingDataProvider.FASTING_DATA, PlayerThirstProvider.PLAYER_THIRST,
                    PrayerDataProvider.PRAYER_DATA, DrummerDataProvider.DRUMMER_DATA)) {
                assertTrue(p.getCapability(cap).isPresent(), cap.toString());
            }
        }
    }

    @Test
    void theJugModelReadsTheRawTypeAndFill() {
        ItemStack jug = new ItemStack(ModItems.SHERBET_JUG.get());
        SherbetJugItem.setContent(jug, "apple_sherbet", 3);
        // The same jug read through m_141951_ must give the same raw numbers as m_142187_ does
        // above.
        assertEquals(2.0F, ItemProperties.m_117829_(jug, new ResourceLocation("ramadancraft", "sherbet_type")).m_141951_(jug, null, null, 0));
        assertEquals(3.0F, ItemProperties.m_117829_(jug, new ResourceLocation("ramadancraft", "fill_level")).m_141951_(jug, null, null, 0));
    }

    /**
     * Identity is checked rather than equality, so a second object registered under the same id
     * fails.
     */
    private static <T> void assertRegistered(DeferredRegister<T> register, IForgeRegistry<? super T> registry) {
        // An empty register would pass the loop without checking anything, so at least one entry
        // is required.
        assertTrue(register.getEntries().size() > 0);
        for (RegistryObject<T> entry : register.getEntries()) {
            assertSame(entry.get(), registry.getValue(entry.getId()), entry.getId().toString());
        }
    }
}
