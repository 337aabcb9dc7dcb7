/*
 * Holds a Forge DeferredRegister for world-generation features under the ramadancraft namespace,
 * with one entry: a DatePalmFeature that takes the empty configuration. register must be given the
 * mod event bus so that the entry is added when the feature registry is built.
 */
package net.dralalin.ramadancraft.worldgen;

import net.dralalin.ramadancraft.worldgen.feature.DatePalmFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "ramadancraft");

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> DATE_PALM =
            FEATURES.register("date_palm", () -> new DatePalmFeature(NoneFeatureConfiguration.f_67815_));

    public static void register(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }
}
