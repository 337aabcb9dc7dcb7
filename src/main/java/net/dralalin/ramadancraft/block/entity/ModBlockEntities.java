/*
 * Declares the mod's block entity types in one DeferredRegister under the "ramadancraft"
 * namespace, pairing each entity constructor with the blocks it may sit on. The suppliers run only
 * when the register fires, so the ModBlocks entries they read must already be registered by then.
 * register must also be given the event bus before any of these RegistryObjects can resolve.
 */
package net.dralalin.ramadancraft.block.entity;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "ramadancraft");

    // Abdest Havzası
    public static final RegistryObject<BlockEntityType<AblutionBasinBlockEntity>> ABLUTION_BASIN =
            BLOCK_ENTITIES.register("ablution_basin", () ->
                    BlockEntityType.Builder.m_155273_(AblutionBasinBlockEntity::new,
                            ModBlocks.ABLUTION_BASIN.get()).m_58966_(null));

    // İftar Tepsisi
    public static final RegistryObject<BlockEntityType<ServingPlateBlockEntity>> SERVING_PLATE_BE =
            BLOCK_ENTITIES.register("serving_plate", () ->
                    BlockEntityType.Builder.m_155273_(ServingPlateBlockEntity::new,
                            ModBlocks.SERVING_PLATE.get()).m_58966_(null));


    // Hurma Salkımı
    public static final RegistryObject<BlockEntityType<DateBunchBlockEntity>> DATE_BUNCH_BE =
            BLOCK_ENTITIES.register("date_bunch", () ->
                    BlockEntityType.Builder.m_155273_(DateBunchBlockEntity::new,
                            ModBlocks.DATE_BUNCH.get()).m_58966_(null));

    // Ezan Hoparlörü
    public static final RegistryObject<BlockEntityType<MosqueLoudspeakerBlockEntity>> MOSQUE_LOUDSPEAKER_BE =
            BLOCK_ENTITIES.register("mosque_loudspeaker_be", () ->
                    BlockEntityType.Builder.m_155273_(MosqueLoudspeakerBlockEntity::new,
                            ModBlocks.MOSQUE_LOUDSPEAKER.get()).m_58966_(null));

    /**
     * The standing and wall date palm sign blocks share this type. ModSignBlockEntity passes it to
     * its superclass and also reports it, so entities on these two blocks carry a type that lists
     * them as valid.
     */
    public static final RegistryObject<BlockEntityType<ModSignBlockEntity>> MOD_SIGN =
            ModBlockEntities.BLOCK_ENTITIES.register("mod_sign",
                    () -> BlockEntityType.Builder.m_155273_(ModSignBlockEntity::new,
                            // Sadece Hurma Ağacı tabelalarını bağla
                            ModBlocks.DATE_PALM_SIGN.get(),
                            ModBlocks.DATE_PALM_WALL_SIGN.get()
                    ).m_58966_(null));

    /**
     * Same pairing for the hanging and wall hanging variants, which ModHangingSignBlockEntity
     * reports as its type.
     */
    public static final RegistryObject<BlockEntityType<ModHangingSignBlockEntity>> MOD_HANGING_SIGN =
            ModBlockEntities.BLOCK_ENTITIES.register("mod_hanging_sign",
                    () -> BlockEntityType.Builder.m_155273_(ModHangingSignBlockEntity::new,
                            // Sadece Hurma Ağacı askılarını bağla
                            ModBlocks.DATE_PALM_HANGING_SIGN.get(),
                            ModBlocks.DATE_PALM_WALL_HANGING_SIGN.get()
                    ).m_58966_(null));

    // Şerbet Hazırlama Tenceresi
    public static final RegistryObject<BlockEntityType<SherbetBrewerBlockEntity>> SHERBET_BREWER_BE =
            BLOCK_ENTITIES.register("sherbet_brewer", () ->
                    BlockEntityType.Builder.m_155273_(SherbetBrewerBlockEntity::new, ModBlocks.SHERBET_BREWER.get())
                            .m_58966_(null));
    /**
     * Must be called with the mod's event bus during setup. Until then, the get() calls above and
     * in the entities' constructors cannot resolve.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
