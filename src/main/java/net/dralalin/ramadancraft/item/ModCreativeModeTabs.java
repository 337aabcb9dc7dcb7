/*
 * Registers one creative-mode tab under the ramadancraft namespace and fills it with the mod's
 * blocks and items in a fixed display order. The tab sits in a deferred register, so its builder
 * lambda runs only after register has been handed the mod event bus and the registry event fires.
 * The inner display callback runs later still, whenever the tab's contents are built, which is why
 * every ModItems and ModBlocks lookup inside it can call get(). Most entries go in as item-likes.
 * The filled jugs go in as prebuilt stacks, each passed through SherbetJugItem.setContent first.
 */
package net.dralalin.ramadancraft.item;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    /**
     * Holds only this tab registration; it is keyed to the creative-tab registry and uses the same
     * ramadancraft namespace as ModItems.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "ramadancraft");

    /**
     * Registered as ramadan_craft_tab. The first builder call takes a supplier, so the blue prayer
     * mat stack is created only when the builder asks for it. The title is a component built from
     * the key creativetab.ramadancraft.
     */
    public static final RegistryObject<CreativeModeTab> RAMADAN_CRAFT_TAB = CREATIVE_MODE_TABS.register("ramadan_craft_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.PRAYER_MAT_BLUE_ITEM.get()))
                    .m_257941_(Component.m_237115_("creativetab.ramadancraft"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Entries appear in the tab in exactly the order they are accepted here,
                        // so reordering these lines reorders the tab.
                        output.m_246326_(ModItems.THE_BOOK_OF_SUPPLICATIONS.get());
                        output.m_246326_(ModItems.RAMADAN_PITA.get());
                        output.m_246326_(ModItems.RAMADAN_PITA_DOUGH.get());
                        // A block is passed here rather than its item; as an item-like it resolves
                        // to the BlockItem registered for it, which ModItems registers as
                        // date_bunch.
                        output.m_246326_(ModBlocks.DATE_BUNCH.get());
                        output.m_246326_(ModItems.DATE.get());

                        // Prayer Mats
                        output.m_246326_(ModItems.PRAYER_MAT_BLUE_ITEM.get());
                        output.m_246326_(ModItems.PRAYER_MAT_RED_ITEM.get());
                        output.m_246326_(ModItems.PRAYER_MAT_YELLOW_ITEM.get());
                        output.m_246326_(ModItems.PRAYER_MAT_GREEN_ITEM.get());
                        output.m_246326_(ModBlocks.ABLUTION_BASIN.get());
                        output.m_246326_(ModBlocks.MOSQUE_LOUDSPEAKER.get());
                        output.m_246326_(ModItems.RAMADAN_DRUM.get());
                        output.m_246326_(ModItems.DRUM_MALLET.get());
                        // Sherbet
                        output.m_246326_(ModBlocks.SHERBET_BREWER.get());
                        // The plain jug is listed once as a default stack, ahead of the preset
                        // variants added below.
                        output.m_246326_(ModItems.SHERBET_JUG.get());
                        // Add Empty Glass
                        output.m_246326_(ModItems.EMPTY_GLASS.get());

                        // Add Water Jug
                        ItemStack waterCarafe = new ItemStack(ModItems.SHERBET_JUG.get());
                        // Each carafe is a fresh stack, so whatever setContent does to one stack
                        // cannot reach the others. The arguments are a content name and 5, and the
                        // names used match the strings given to the SherbetGlassItem constructors
                        // in ModItems.
                        SherbetJugItem.setContent(waterCarafe, "water", 5);
                        // Added as a stack rather than an item-like so the content set just above
                        // stays with this tab entry.
                        output.m_246342_(waterCarafe);
                        // Add Water Glass
                        output.m_246326_(ModItems.WATER_GLASS.get());

                        // Jugs and Glasses
                        ItemStack dateCarafe = new ItemStack(ModItems.SHERBET_JUG.get());
                        // Each jug variant is followed directly by its matching glass, pairing
                        // date_sherbet, apple_sherbet, glow_berries_sherbet and
                        // chorus_fruit_sherbet with the glass item that carries the same string.
                        SherbetJugItem.setContent(dateCarafe, "date_sherbet", 5);
                        output.m_246342_(dateCarafe);
                        output.m_246326_(ModItems.DATE_SHERBET_GLASS.get());
                        ItemStack appleCarafe = new ItemStack(ModItems.SHERBET_JUG.get());
                        SherbetJugItem.setContent(appleCarafe, "apple_sherbet", 5);
                        output.m_246342_(appleCarafe);
                        output.m_246326_(ModItems.APPLE_SHERBET_GLASS.get());
                        ItemStack glowCarafe = new ItemStack(ModItems.SHERBET_JUG.get());
                        SherbetJugItem.setContent(glowCarafe, "glow_berries_sherbet", 5);
                        output.m_246342_(glowCarafe);
                        output.m_246326_(ModItems.GLOW_BERRIES_SHERBET_GLASS.get());
                        ItemStack chorusCarafe = new ItemStack(ModItems.SHERBET_JUG.get());
                        SherbetJugItem.setContent(chorusCarafe, "chorus_fruit_sherbet", 5);
                        output.m_246342_(chorusCarafe);
                        output.m_246326_(ModItems.CHORUS_FRUIT_SHERBET_GLASS.get());
                        // Furniture and tableware follow the drinks, then the date palm wood set
                        // from logs through leaves and sapling.
                        output.m_246326_(ModBlocks.RAMADAN_TABLE.get());
                        output.m_246326_(ModBlocks.RAMADAN_CHAIR.get());
                        output.m_246326_(ModItems.EMPTY_PLATE.get());
                        output.m_246326_(ModItems.FORK_AND_SPOON.get());
                        output.m_246326_(ModItems.EMPTY_DATE_JAR.get());
                        output.m_246326_(ModBlocks.DATE_PALM_LOG.get());
                        output.m_246326_(ModBlocks.DATE_PALM_WOOD.get());
                        output.m_246326_(ModBlocks.STRIPPED_DATE_PALM_LOG.get());
                        output.m_246326_(ModBlocks.STRIPPED_DATE_PALM_WOOD.get());
                        output.m_246326_(ModBlocks.DATE_PALM_PLANKS.get());
                        output.m_246326_(ModBlocks.DATE_PALM_STAIRS.get());
                        output.m_246326_(ModBlocks.DATE_PALM_SLAB.get());
                        output.m_246326_(ModBlocks.DATE_PALM_FENCE.get());
                        output.m_246326_(ModBlocks.DATE_PALM_FENCE_GATE.get());
                        output.m_246326_(ModBlocks.DATE_PALM_DOOR.get());
                        output.m_246326_(ModBlocks.DATE_PALM_TRAPDOOR.get());
                        output.m_246326_(ModBlocks.DATE_PALM_BUTTON.get());
                        output.m_246326_(ModBlocks.DATE_PALM_PRESSURE_PLATE.get());
                        output.m_246326_(ModItems.DATE_PALM_SIGN.get());
                        output.m_246326_(ModItems.DATE_PALM_HANGING_SIGN.get());
                        output.m_246326_(ModItems.DATE_PALM_BOAT.get());
                        output.m_246326_(ModItems.DATE_PALM_CHEST_BOAT.get());
                        output.m_246326_(ModBlocks.DATE_PALM_LEAVES.get());
                        output.m_246326_(ModBlocks.DATE_PALM_SAPLING.get());
                        // Listed last, so the spawn egg sits at the end of the tab.
                        output.m_246326_(ModItems.RAMADAN_DRUMMER_SPAWN_EGG.get());

                    })
                    .m_257652_());

    /**
     * Must be called with the mod event bus during mod construction; until then the tab supplier
     * above never runs and RAMADAN_CRAFT_TAB has no value to return.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
