/*
 * Tells sapling growth which configured feature to grow: each call returns the date palm key,
 * ignoring the random source and the flowers flag, so the chosen feature never varies.
 */
package net.dralalin.ramadancraft.worldgen.tree;

import net.dralalin.ramadancraft.worldgen.ModConfiguredFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class DatePalmTreeGrower extends AbstractTreeGrower {
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
        return ModConfiguredFeatures.DATE_PALM_KEY;
    }
}
