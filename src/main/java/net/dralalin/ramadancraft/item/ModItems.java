/*
 * Declares the mod's items as deferred registry entries under the ramadancraft namespace. Each
 * supplier runs only when Forge fires the item registry event, after register has been given the
 * mod event bus. Forge registers blocks before items, so calling ModBlocks.X.get() inside these
 * suppliers finds the blocks already present. The items fall into a few kinds: plain and food
 * items, block items that place a ModBlocks block, custom item classes with their own use
 * behavior, and a spawn egg. Other classes, such as the creative tab, reach these items through
 * the returned RegistryObject handles.
 */
package net.dralalin.ramadancraft.item;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.entity.ModEntities;
import net.dralalin.ramadancraft.entity.custom.ModBoatEntity;
import net.dralalin.ramadancraft.item.custom.DrumItem;
import net.dralalin.ramadancraft.item.custom.MalletItem;
import net.dralalin.ramadancraft.item.custom.TheBookOfSupplicationsItem;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Each name passed to ITEMS.register becomes the item id ramadancraft:<name>. A name must be
     * unique within this register, and registering the same name twice throws.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "ramadancraft");

    /**
     * Plain item with no behavior of its own; no food properties are attached, so the dough cannot
     * be eaten.
     */
    public static final RegistryObject<Item> RAMADAN_PITA_DOUGH = ITEMS.register("ramadan_pita_dough",
            () -> new Item(new Item.Properties()));

    /**
     * Food items: the pita and date builders differ only in their two numeric arguments, 6 and
     * 0.5f against 4 and 0.3f. Each chain ends with m_38767_, whose result is the FoodProperties
     * handed to m_41489_.
     */
    public static final RegistryObject<Item> RAMADAN_PITA = ITEMS.register("ramadan_pita",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(6).m_38758_(0.5f).m_38767_())));

    public static final RegistryObject<Item> DATE = ITEMS.register("date",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(4).m_38758_(0.3f).m_38767_())));

    /**
     * Each prayer mat color pairs a PrayerMatItem with its own ModBlocks mat block. The item
     * places that block itself as a two-cell mat, without going through BlockItem placement.
     */
    public static final RegistryObject<Item> PRAYER_MAT_BLUE_ITEM = ITEMS.register("prayer_mat_blue",
            () -> new PrayerMatItem(ModBlocks.PRAYER_MAT_BLUE.get(), new Item.Properties()));

    public static final RegistryObject<Item> PRAYER_MAT_RED_ITEM = ITEMS.register("prayer_mat_red",
            () -> new PrayerMatItem(ModBlocks.PRAYER_MAT_RED.get(), new Item.Properties()));

    public static final RegistryObject<Item> PRAYER_MAT_YELLOW_ITEM = ITEMS.register("prayer_mat_yellow",
            () -> new PrayerMatItem(ModBlocks.PRAYER_MAT_YELLOW.get(), new Item.Properties()));

    public static final RegistryObject<Item> PRAYER_MAT_GREEN_ITEM = ITEMS.register("prayer_mat_green",
            () -> new PrayerMatItem(ModBlocks.PRAYER_MAT_GREEN.get(), new Item.Properties()));

    /**
     * Ordinary block items that place their block through vanilla BlockItem placement.
     */
    public static final RegistryObject<Item> ABLUTION_BASIN = ITEMS.register("ablution_basin",
            () -> new BlockItem(ModBlocks.ABLUTION_BASIN.get(), new Item.Properties()));

    public static final RegistryObject<Item> RAMADAN_TABLE = ITEMS.register("ramadan_table",
            () -> new BlockItem(ModBlocks.RAMADAN_TABLE.get(), new Item.Properties()));

    public static final RegistryObject<Item> RAMADAN_CHAIR = ITEMS.register("ramadan_chair",
            () -> new BlockItem(ModBlocks.RAMADAN_CHAIR.get(), new Item.Properties()));

    /**
     * The empty plate, glass, date jar and fork and spoon each use their own item class instead of
     * a BlockItem. PlateItem, for instance, places a serving plate only when used on a Ramadan
     * table.
     */
    public static final RegistryObject<Item> EMPTY_PLATE = ITEMS.register("empty_plate",
            () -> new PlateItem(new Item.Properties()));

    public static final RegistryObject<Item> EMPTY_GLASS = ITEMS.register("empty_glass",
            () -> new GlassItem(new Item.Properties()));

    public static final RegistryObject<Item> EMPTY_DATE_JAR = ITEMS.register("empty_date_jar",
            () -> new DateJarItem(new Item.Properties()));

    public static final RegistryObject<Item> FORK_AND_SPOON = ITEMS.register("fork_and_spoon",
            () -> new ForkSpoonItem(new Item.Properties()));

    public static final RegistryObject<Item> DATE_PALM_LOG = ITEMS.register("date_palm_log",
            () -> new BlockItem(ModBlocks.DATE_PALM_LOG.get(), new Item.Properties()));

    public static final RegistryObject<Item> DATE_PALM_LEAVES = ITEMS.register("date_palm_leaves",
            () -> new BlockItem(ModBlocks.DATE_PALM_LEAVES.get(), new Item.Properties()));

    public static final RegistryObject<Item> DATE_PALM_SAPLING = ITEMS.register("date_palm_sapling",
            () -> new BlockItem(ModBlocks.DATE_PALM_SAPLING.get(), new Item.Properties()));

    /**
     * The creative tab lists the date bunch block itself, and that entry resolves to this block
     * item.
     */
    public static final RegistryObject<Item> DATE_BUNCH = ITEMS.register("date_bunch",
            () -> new BlockItem(ModBlocks.DATE_BUNCH.get(), new Item.Properties()));

    public static final RegistryObject<Item> DATE_PALM_PLANKS = ITEMS.register("date_palm_planks",
            () -> new BlockItem(ModBlocks.DATE_PALM_PLANKS.get(), new Item.Properties()));

    public static final RegistryObject<Item> DATE_PALM_STAIRS = ITEMS.register("date_palm_stairs",
            () -> new BlockItem(ModBlocks.DATE_PALM_STAIRS.get(), new Item.Properties()));

    public static final RegistryObject<Item> DATE_PALM_SLAB = ITEMS.register("date_palm_slab",
            () -> new BlockItem(ModBlocks.DATE_PALM_SLAB.get(), new Item.Properties()));

    public static final RegistryObject<Item> DATE_PALM_FENCE = ITEMS.register("date_palm_fence",
            () -> new BlockItem(ModBlocks.DATE_PALM_FENCE.get(), new Item.Properties()));

    public static final RegistryObject<Item> DATE_PALM_FENCE_GATE = ITEMS.register("date_palm_fence_gate",
            () -> new BlockItem(ModBlocks.DATE_PALM_FENCE_GATE.get(), new Item.Properties()));

    /**
     * The door uses DoubleHighBlockItem, the vanilla item for blocks two cells tall, rather than a
     * plain BlockItem.
     */
    public static final RegistryObject<Item> DATE_PALM_DOOR = ITEMS.register("date_palm_door",
            () -> new DoubleHighBlockItem(ModBlocks.DATE_PALM_DOOR.get(), new Item.Properties()));

    public static final RegistryObject<Item> DATE_PALM_TRAPDOOR = ITEMS.register("date_palm_trapdoor",
            () -> new BlockItem(ModBlocks.DATE_PALM_TRAPDOOR.get(), new Item.Properties()));

    public static final RegistryObject<Item> DATE_PALM_PRESSURE_PLATE = ITEMS.register("date_palm_pressure_plate",
            () -> new BlockItem(ModBlocks.DATE_PALM_PRESSURE_PLATE.get(), new Item.Properties()));

    public static final RegistryObject<Item> DATE_PALM_BUTTON = ITEMS.register("date_palm_button",
            () -> new BlockItem(ModBlocks.DATE_PALM_BUTTON.get(), new Item.Properties()));

    public static final RegistryObject<Item> DATE_PALM_WOOD = ITEMS.register("date_palm_wood",
            () -> new BlockItem(ModBlocks.DATE_PALM_WOOD.get(), new Item.Properties()));

    public static final RegistryObject<Item> STRIPPED_DATE_PALM_LOG = ITEMS.register("stripped_date_palm_log",
            () -> new BlockItem(ModBlocks.STRIPPED_DATE_PALM_LOG.get(), new Item.Properties()));

    public static final RegistryObject<Item> STRIPPED_DATE_PALM_WOOD = ITEMS.register("stripped_date_palm_wood",
            () -> new BlockItem(ModBlocks.STRIPPED_DATE_PALM_WOOD.get(), new Item.Properties()));

    /**
     * Sign items are given both the standing and the wall block so the item can place whichever
     * fits the clicked face. SignItem takes its properties first, while HangingSignItem takes them
     * last. m_41487_ is given 16 here and for the hanging sign and glasses, and 1 for the boats,
     * drum, mallet and book.
     */
    public static final RegistryObject<Item> DATE_PALM_SIGN = ITEMS.register("date_palm_sign",
            () -> new SignItem(new Item.Properties().m_41487_(16), ModBlocks.DATE_PALM_SIGN.get(), ModBlocks.DATE_PALM_WALL_SIGN.get()));

    public static final RegistryObject<Item> DATE_PALM_HANGING_SIGN = ITEMS.register("date_palm_hanging_sign",
            () -> new HangingSignItem(ModBlocks.DATE_PALM_HANGING_SIGN.get(), ModBlocks.DATE_PALM_WALL_HANGING_SIGN.get(), new Item.Properties().m_41487_(16)));

    /**
     * Both boat items share the DATE_PALM type and differ only in the leading flag, false for the
     * plain boat and true for the chest boat.
     */
    public static final RegistryObject<Item> DATE_PALM_BOAT = ITEMS.register("date_palm_boat",
            () -> new ModBoatItem(false, ModBoatEntity.Type.DATE_PALM, new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> DATE_PALM_CHEST_BOAT = ITEMS.register("date_palm_chest_boat",
            () -> new ModBoatItem(true, ModBoatEntity.Type.DATE_PALM, new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> SHERBET_BREWER = ITEMS.register("sherbet_brewer",
            () -> new BlockItem(ModBlocks.SHERBET_BREWER.get(), new Item.Properties()));

    /**
     * A single jug item serves every drink. Which drink a stack holds is set per stack through
     * SherbetJugItem.setContent, as the creative tab does for water and the four sherbets.
     */
    public static final RegistryObject<Item> SHERBET_JUG = ITEMS.register("sherbet_jug",
            () -> new SherbetJugItem(new Item.Properties()));
    /**
     * Unlike the jug, each glass is a separate item fixed to one content name by its constructor
     * string. These strings match the ones used for the filled jugs in the creative tab.
     */
    public static final RegistryObject<Item> DATE_SHERBET_GLASS = ITEMS.register("date_sherbet_glass",
            () -> new SherbetGlassItem("date_sherbet", new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> APPLE_SHERBET_GLASS = ITEMS.register("apple_sherbet_glass",
            () -> new SherbetGlassItem("apple_sherbet", new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> GLOW_BERRIES_SHERBET_GLASS = ITEMS.register("glow_berries_sherbet_glass",
            () -> new SherbetGlassItem("glow_berries_sherbet", new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> CHORUS_FRUIT_SHERBET_GLASS = ITEMS.register("chorus_fruit_sherbet_glass",
            () -> new SherbetGlassItem("chorus_fruit_sherbet", new Item.Properties().m_41487_(16)));

    /**
     * The water glass reuses SherbetGlassItem with the content name water rather than having a
     * class of its own.
     */
    public static final RegistryObject<Item> WATER_GLASS = ITEMS.register("water_glass",
            () -> new SherbetGlassItem("water", new Item.Properties().m_41487_(16)));

    /**
     * The spawn egg takes the ModEntities RegistryObject rather than a resolved entity type, so
     * the type is looked up later. The two hex values are the egg's base and spot colors.
     */
    public static final RegistryObject<Item> RAMADAN_DRUMMER_SPAWN_EGG = ITEMS.register("ramadan_drummer_spawn_egg",
            () -> new ForgeSpawnEggItem(
                    ModEntities.RAMADAN_DRUMMER,
                    0x8B4513,
                    0xFFD700,
                    new Item.Properties()
            )
    );
    public static final RegistryObject<Item> RAMADAN_DRUM = ITEMS.register("ramadan_drum",
            () -> new DrumItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> DRUM_MALLET = ITEMS.register("drum_mallet",
            () -> new MalletItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> MOSQUE_LOUDSPEAKER = ITEMS.register("mosque_loudspeaker",
            () -> new BlockItem(ModBlocks.MOSQUE_LOUDSPEAKER.get(), new Item.Properties()));
    public static final RegistryObject<Item> THE_BOOK_OF_SUPPLICATIONS = ITEMS.register("the_book_of_supplications",
            () -> new TheBookOfSupplicationsItem(new Item.Properties().m_41487_(1)));

    /**
     * Must be called once with the mod event bus; until then no supplier above runs and each
     * RegistryObject.get() throws.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
