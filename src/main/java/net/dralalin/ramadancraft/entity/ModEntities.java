/*
 * Declares the mod's entity types on a Forge DeferredRegister under the ramadancraft namespace: a
 * drummer creature, a boat, a chest boat and a chair. Each type is built inside a supplier, so
 * nothing is created until register attaches ENTITY_TYPES to an event bus and Forge fires its
 * registry event. Reading a RegistryObject before then fails.
 */
package net.dralalin.ramadancraft.entity;

import net.dralalin.ramadancraft.block.ChairEntity;
import net.dralalin.ramadancraft.entity.custom.ModBoatEntity;
import net.dralalin.ramadancraft.entity.custom.ModChestBoatEntity;
import net.dralalin.ramadancraft.entity.custom.RamadanDrummerEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ramadancraft");

    /**
     * The drummer uses MobCategory.CREATURE, while the other three use MISC. In every entry, the
     * string given to m_20712_ repeats the registry name.
     */
    public static final RegistryObject<EntityType<RamadanDrummerEntity>> RAMADAN_DRUMMER =
            ENTITY_TYPES.register("ramadan_drummer",
                    () -> EntityType.Builder.m_20704_(RamadanDrummerEntity::new, MobCategory.CREATURE)
                            .m_20699_(0.8F, 2.0F)
                            .m_20712_("ramadan_drummer"));
    /**
     * The boat and the chest boat pass identical floats to m_20699_, so both kinds share one set
     * of values.
     */
    public static final RegistryObject<EntityType<ModBoatEntity>> MOD_BOAT =
            ENTITY_TYPES.register("date_palm_boat",
                    () -> EntityType.Builder.<ModBoatEntity>m_20704_(ModBoatEntity::new, MobCategory.MISC)
                            .m_20699_(1.375F, 0.5625F)
                            .m_20712_("date_palm_boat"));

    public static final RegistryObject<EntityType<ModChestBoatEntity>> MOD_CHEST_BOAT =
            ENTITY_TYPES.register("date_palm_chest_boat",
                    () -> EntityType.Builder.<ModChestBoatEntity>m_20704_(ModChestBoatEntity::new, MobCategory.MISC)
                            .m_20699_(1.375F, 0.5625F)
                            .m_20712_("date_palm_chest_boat"));

    /**
     * The chair passes zeros to m_20699_ and also calls m_20702_ with 8, which no other entry here
     * does.
     */
    public static final RegistryObject<EntityType<ChairEntity>> CHAIR_ENTITY =
            ENTITY_TYPES.register("chair", () -> EntityType.Builder.<ChairEntity>m_20704_(ChairEntity::new, MobCategory.MISC)
                    .m_20699_(0.0F, 0.0F).m_20702_(8).m_20712_("chair"));

    /**
     * Must be called with the mod event bus before any RegistryObject in this class is read.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);

    }
}
