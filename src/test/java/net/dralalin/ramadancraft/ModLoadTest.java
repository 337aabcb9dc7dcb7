package net.dralalin.ramadancraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.block.entity.ModBlockEntities;
import net.dralalin.ramadancraft.data.DrummerDataProvider;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.PrayerDataProvider;
import net.dralalin.ramadancraft.entity.ModEntities;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.screen.ModMenuTypes;
import net.dralalin.ramadancraft.thirst.PlayerThirstProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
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
        assertTrue(commands.containsAll(List.of("intention", "hour", "ramadan", "thirst")), commands.toString());
        assertEquals(14, NetworkRegistry.CHANNELS.get(new ResourceLocation("ramadancraft", "messages")).messages.size());

        for (Player p : List.of(player, mc.f_91074_)) {
            for (Capability<?> cap : List.of(FastingDataProvider.FASTING_DATA, PlayerThirstProvider.PLAYER_THIRST,
                    PrayerDataProvider.PRAYER_DATA, DrummerDataProvider.DRUMMER_DATA)) {
                assertTrue(p.getCapability(cap).isPresent(), cap.toString());
            }
        }
    }

    private static <T> void assertRegistered(DeferredRegister<T> register, IForgeRegistry<? super T> registry) {
        assertTrue(register.getEntries().size() > 0);
        for (RegistryObject<T> entry : register.getEntries()) {
            assertSame(entry.get(), registry.getValue(entry.getId()), entry.getId().toString());
        }
    }
}
