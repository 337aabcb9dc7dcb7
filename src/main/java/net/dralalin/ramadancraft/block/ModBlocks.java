/*
 * Declares the mod's blocks as deferred entries in a Forge block register under the "ramadancraft"
 * namespace, then attaches that register and the block entity register to the mod event bus. Each
 * field is a RegistryObject whose supplier builds its block only when the block registry event
 * fires, so get() on a field works only after that event. Loading the class queues the entries in
 * field order, and register(IEventBus) must then be called once during mod setup, or none of them
 * are created. Blocks that have a close existing counterpart start from a Blocks constant passed
 * to m_60926_, and the four sign blocks pair the mod's own sign classes with
 * ModWoodTypes.DATE_PALM.
 */
package net.dralalin.ramadancraft.block;

import net.dralalin.ramadancraft.block.entity.ModBlockEntities;
import net.dralalin.ramadancraft.worldgen.tree.DatePalmTreeGrower;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * One register holds every block below, and the string is the namespace of each id, so
     * "prayer_mat_blue" becomes "ramadancraft:prayer_mat_blue". Names must be unique within this
     * register, because DeferredRegister rejects a second entry with the same name.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "ramadancraft");

    /**
     * The four prayer mats share PrayerMatBlock and the same m_60955_ and m_60910_ calls. They
     * differ only in their id and in the Blocks constant handed to m_60926_ as their base.
     */
    public static final RegistryObject<Block> PRAYER_MAT_BLUE = BLOCKS.register("prayer_mat_blue",
            () -> new PrayerMatBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50105_)
                    .m_60955_().m_60910_()));
    public static final RegistryObject<Block> PRAYER_MAT_RED = BLOCKS.register("prayer_mat_red",
            () -> new PrayerMatBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50108_)
                    .m_60955_().m_60910_()));
    public static final RegistryObject<Block> PRAYER_MAT_YELLOW = BLOCKS.register("prayer_mat_yellow",
            () -> new PrayerMatBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50098_)
                    .m_60955_().m_60910_()));
    public static final RegistryObject<Block> PRAYER_MAT_GREEN = BLOCKS.register("prayer_mat_green",
            () -> new PrayerMatBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50107_)
                    .m_60955_().m_60910_()));
    public static final RegistryObject<Block> ABLUTION_BASIN = BLOCKS.register("ablution_basin",
            () -> new AblutionBasinBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(2.0f)
                    .m_60918_(SoundType.f_56742_)
                    .m_60955_()));

    /**
     * The table and the chair share a map colour and a sound. The table passes two values (2.0f,
     * 3.0f) to m_60913_, while the chair uses the one-argument m_60978_(2.0f).
     */
    public static final RegistryObject<Block> RAMADAN_TABLE = BLOCKS.register("ramadan_table",
            () -> new RamadanTableBlockAdvanced(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283825_)
                    .m_60913_(2.0f, 3.0f)
                    .m_60918_(SoundType.f_56736_)
                    .m_60955_()));

    public static final RegistryObject<Block> RAMADAN_CHAIR = BLOCKS.register("ramadan_chair",
            () -> new RamadanChairBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283825_)
                    .m_60978_(2.0f)
                    .m_60918_(SoundType.f_56736_)
                    .m_60955_()));

    public static final RegistryObject<Block> SERVING_PLATE = BLOCKS.register("serving_plate",
            () -> new ServingPlateBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283919_)
                    .m_60913_(-1.0f, 3600000.0f) // Kırılamaz
                    .m_222994_()
                    .m_60918_(SoundType.f_56742_)
                    .m_60955_()));

    public static final RegistryObject<Block> MOSQUE_LOUDSPEAKER = BLOCKS.register("mosque_loudspeaker",
            () -> new MosqueLoudspeakerBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(1.5f)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()));

    /**
     * Like DATE_PALM_LEAVES, this entry chains m_60977_ and uses the same map colour and sound,
     * but it also adds m_60910_.
     */
    public static final RegistryObject<Block> DATE_BUNCH = BLOCKS.register("date_bunch",
            () -> new DateBunchBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60910_()               // İçinden geçilir
                    .m_60977_()
                    .m_60978_(0.0f)           // Elinle çekersin
                    .m_60918_(SoundType.f_56740_)
                    .m_60955_()));


    /**
     * Creates a WoodType named "ramadancraft:date_palm" and passes it through WoodType.m_61844_
     * when the class loads, outside the deferred register. ModWoodTypes.DATE_PALM does the same
     * with the same name string, and only that field is handed to the sign blocks below.
     */
    public static final WoodType DATE_PALM_WOOD_TYPE =
            WoodType.m_61844_(new WoodType("ramadancraft:date_palm", BlockSetType.f_271198_));
    /**
     * RotatedPillarBlock keeps an axis in its state, so the log, the wood and both stripped
     * variants can lie along any of the three axes.
     */
    public static final RegistryObject<Block> DATE_PALM_LOG = BLOCKS.register("date_palm_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283825_)
                    .m_60978_(2.0f)
                    .m_60918_(SoundType.f_56736_)
                    .m_280658_(NoteBlockInstrument.BASS)));

    /**
     * The lambdas passed to m_60960_ and m_60971_ ignore all three arguments and return false for
     * every state, getter and position, so neither check depends on where the leaves sit.
     */
    public static final RegistryObject<Block> DATE_PALM_LEAVES = BLOCKS.register("date_palm_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60978_(0.2f)
                    .m_60977_()
                    .m_60918_(SoundType.f_56740_)
                    .m_60955_()
                    .m_60960_((state, getter, pos) -> false)
                    .m_60971_((state, getter, pos) -> false)
            ));
    /**
     * Each construction gets a fresh DatePalmTreeGrower, and the other settings start from
     * Blocks.f_50746_. ModSaplingBlock's own growth override then places ModFeatures.DATE_PALM
     * directly.
     */
    public static final RegistryObject<Block> DATE_PALM_SAPLING = BLOCKS.register("date_palm_sapling",
            () -> new ModSaplingBlock(new DatePalmTreeGrower(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50746_).m_60955_()));
    public static final RegistryObject<Block> DATE_PALM_PLANKS = BLOCKS.register("date_palm_planks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    /**
     * The base state is passed as a supplier, so DATE_PALM_PLANKS.get() runs only when that
     * supplier is called. It does not run while this entry is being built, when the planks entry
     * may not hold a block yet.
     */
    public static final RegistryObject<Block> DATE_PALM_STAIRS = BLOCKS.register("date_palm_stairs",
            () -> new StairBlock(
                    () -> ModBlocks.DATE_PALM_PLANKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50086_)));
    public static final RegistryObject<Block> DATE_PALM_SLAB = BLOCKS.register("date_palm_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50398_)));
    public static final RegistryObject<Block> DATE_PALM_FENCE = BLOCKS.register("date_palm_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50132_)));
    public static final RegistryObject<Block> DATE_PALM_FENCE_GATE = BLOCKS.register("date_palm_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50192_), WoodType.f_61830_));
    public static final RegistryObject<Block> DATE_PALM_DOOR = BLOCKS.register("date_palm_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50154_), BlockSetType.f_271198_));
    public static final RegistryObject<Block> DATE_PALM_TRAPDOOR = BLOCKS.register("date_palm_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50216_), BlockSetType.f_271198_));
    /**
     * EVERYTHING makes the plate react to any entity on it, not only to players or mobs.
     */
    public static final RegistryObject<Block> DATE_PALM_PRESSURE_PLATE = BLOCKS.register("date_palm_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50167_), BlockSetType.f_271198_));
    public static final RegistryObject<Block> DATE_PALM_BUTTON = BLOCKS.register("date_palm_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50251_), BlockSetType.f_271198_, 30, true));
    public static final RegistryObject<Block> DATE_PALM_WOOD = BLOCKS.register("date_palm_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)));
    public static final RegistryObject<Block> STRIPPED_DATE_PALM_LOG = BLOCKS.register("stripped_date_palm_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50010_)));
    public static final RegistryObject<Block> STRIPPED_DATE_PALM_WOOD = BLOCKS.register("stripped_date_palm_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50044_)));
    /**
     * Each sign variant uses a mod sign class whose m_142194_ creates a mod block entity, and each
     * takes ModWoodTypes.DATE_PALM as its wood type.
     */
    public static final RegistryObject<Block> DATE_PALM_SIGN = BLOCKS.register("date_palm_sign",
            () -> new ModStandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50095_), ModWoodTypes.DATE_PALM));
    public static final RegistryObject<Block> DATE_PALM_WALL_SIGN = BLOCKS.register("date_palm_wall_sign",
            () -> new ModWallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50158_), ModWoodTypes.DATE_PALM));
    public static final RegistryObject<Block> DATE_PALM_HANGING_SIGN = BLOCKS.register("date_palm_hanging_sign",
            () -> new ModHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244319_), ModWoodTypes.DATE_PALM));
    public static final RegistryObject<Block> DATE_PALM_WALL_HANGING_SIGN = BLOCKS.register("date_palm_wall_hanging_sign",
            () -> new ModWallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244093_), ModWoodTypes.DATE_PALM));


    // --- BREWER ---
    public static final RegistryObject<Block> SHERBET_BREWER = BLOCKS.register("sherbet_brewer",
            () -> new SherbetBrewerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)
                    .m_60978_(2.0f)          // Normal dayanıklı olsun
                    .m_60918_(SoundType.f_56736_)   // Ahşap sesi versin
                    .m_60955_()           // Kenarlarından ışık geçsin
            ));

    // --- REGISTER ---
    public static void register(IEventBus eventBus) {
        // This has to happen before the bus fires the block registry event, or none of the
        // suppliers above ever run.
        BLOCKS.register(eventBus);
        // The block entity register is attached in the same call, so a single register(eventBus)
        // sets up both.
        ModBlockEntities.BLOCK_ENTITIES.register(eventBus);
    }
}
