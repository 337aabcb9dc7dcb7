/*
 * Checks the mod's creative tab. It has a fixed title and icon, and its built list holds every
 * registered mod item once without a tag, plus five prefilled sherbet jugs in a fixed order.
 */
package net.dralalin.ramadancraft.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.dralalin.ramadancraft.GameTestBase;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModCreativeModeTabsTest extends GameTestBase {
    @Test
    void theTabListsEveryModItemOnceAndTheFivePrefilledJugs() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(new ResourceLocation("ramadancraft", "ramadan_craft_tab"));
        assertEquals("RamadanCraft", tab.m_40786_().getString());
        assertSame(ModItems.PRAYER_MAT_BLUE_ITEM.get(), tab.m_40787_().m_41720_());

        List<ItemStack> shown = tab.m_261235_(); // built as the game builds it: no stack twice
        // Only untagged stacks are counted, so a prefilled jug never counts as the plain jug
        // entry.
        for (RegistryObject<?> item : ModItems.ITEMS.getEntries()) {
            assertEquals(1, shown.stream().filter(s -> s.m_41720_() == item.get() && s.m_41783_() == null).count(), item.getId().toString());
        }
        // Tagged stacks are the prefilled jugs, each read as its type, fill level and display
        // name.
        List<String> jugs = shown.stream().filter(s -> s.m_41782_()).map(s -> SherbetJugItem.getSherbetType(s)
                + " " + SherbetJugItem.getFillLevel(s) + " " + s.m_41786_().getString()).toList();
        assertEquals(List.of("water 5 Jug of Water", "date_sherbet 5 Jug of Date Sherbet", "apple_sherbet 5 Jug of Apple Sherbet",
                "glow_berries_sherbet 5 Jug of Glow Berry Sherbet", "chorus_fruit_sherbet 5 Jug of Chorus Fruit Sherbet"), jugs);
        // With N registered items the tab must hold exactly N + 5 stacks, so no extra or duplicate
        // stack can slip in.
        assertEquals(ModItems.ITEMS.getEntries().size() + 5, shown.size());
    }
}
