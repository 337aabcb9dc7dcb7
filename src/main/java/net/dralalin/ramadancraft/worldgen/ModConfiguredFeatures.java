/*
 * Declares the key of the date palm configured feature and, when datagen's bootstrap calls it,
 * registers that key. The feature has no configuration.
 */
package net.dralalin.ramadancraft.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class ModConfiguredFeatures {
    /**
     * Built during class initialisation, so the key exists before bootstrap runs.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> DATE_PALM_KEY = registerKey("date_palm");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // ModFeatures.DATE_PALM must already be registered when datagen runs this, or get fails.
        context.m_255272_(DATE_PALM_KEY, new ConfiguredFeature<>(ModFeatures.DATE_PALM.get(), NoneFeatureConfiguration.f_67816_));
    }

    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        // Uses the same registry key that DataGenerators pairs with this bootstrap, under the
        // ramadancraft namespace.
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("ramadancraft", name));
    }
}
