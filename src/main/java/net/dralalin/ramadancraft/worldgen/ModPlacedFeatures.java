/*
 * Defines seven placed-feature keys and, during the data-generation bootstrap, registers each one
 * as the same date palm configured feature from ModConfiguredFeatures with its own list of
 * placement modifiers. Only the rarity number differs between the lists; the ground check and the
 * rest of the chain are shared. ModBiomeModifiers attaches each key to its biome group, so one
 * group's density can be changed here without affecting the others.
 */
package net.dralalin.ramadancraft.worldgen;

import java.util.List;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {
    public static final ResourceKey<PlacedFeature> DATE_PALM_BEACH =
            registerKey("date_palm_beach");
    public static final ResourceKey<PlacedFeature> DATE_PALM_RIVER =
            registerKey("date_palm_river");
    public static final ResourceKey<PlacedFeature> DATE_PALM_DESERT =
            registerKey("date_palm_desert");
    public static final ResourceKey<PlacedFeature> DATE_PALM_SAVANNA =
            registerKey("date_palm_savanna");
    public static final ResourceKey<PlacedFeature> DATE_PALM_BADLANDS =
            registerKey("date_palm_badlands");
    public static final ResourceKey<PlacedFeature> DATE_PALM_STONY_SHORE =
            registerKey("date_palm_stony_shore");
    public static final ResourceKey<PlacedFeature> DATE_PALM_SPARSE_JUNGLE =
            registerKey("date_palm_sparse_jungle");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);
        // Resolving DATE_PALM_KEY needs ModConfiguredFeatures to register it in the same data run.
        var datePalmConfigured = configuredFeatures.m_255043_(ModConfiguredFeatures.DATE_PALM_KEY);

        // The ground check is built once and reused by all seven lists. At the candidate position
        // (offset BlockPos.f_121853_) it combines a block-match predicate on two vanilla blocks,
        // passed through BlockPredicate.m_190402_, with a check against the default state of the
        // date palm log.
        var onValidGround = BlockPredicateFilter.m_191576_(BlockPredicate.m_190404_(
                BlockPredicate.m_190402_(BlockPredicate.m_224774_(
                        BlockPos.f_121853_,
                        Blocks.f_49990_,
                        Blocks.f_50628_)),
                BlockPredicate.m_190399_(
                        ModBlocks.DATE_PALM_LOG.get().m_49966_(),
                        BlockPos.f_121853_)));

        // Modifiers run in list order. The rarity filter gives a 1-in-N chance, here 1 in 35,
        // before any position work is done. Then come a random spot inside the chunk, a height
        // placement from PlacementUtils and the ground check, and last the biome filter, which
        // drops positions whose biome does not carry this placed feature.
        register(context, DATE_PALM_BEACH, datePalmConfigured,
                List.of(
                        RarityFilter.m_191900_(35),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195355_,
                        onValidGround,
                        BiomeFilter.m_191561_()));

        register(context, DATE_PALM_RIVER, datePalmConfigured,
                List.of(
                        RarityFilter.m_191900_(40),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195355_,
                        onValidGround,
                        BiomeFilter.m_191561_()));

        // Larger numbers are rarer: desert at 120 places about 0.29 times as often as beach at 35,
        // and badlands at 150 is the rarest of the seven.
        register(context, DATE_PALM_DESERT, datePalmConfigured,
                List.of(
                        RarityFilter.m_191900_(120),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195355_,
                        onValidGround,
                        BiomeFilter.m_191561_()));

        register(context, DATE_PALM_SAVANNA, datePalmConfigured,
                List.of(
                        RarityFilter.m_191900_(80),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195355_,
                        onValidGround,
                        BiomeFilter.m_191561_()));

        register(context, DATE_PALM_BADLANDS, datePalmConfigured,
                List.of(
                        RarityFilter.m_191900_(150),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195355_,
                        onValidGround,
                        BiomeFilter.m_191561_()));

        register(context, DATE_PALM_STONY_SHORE, datePalmConfigured,
                List.of(
                        RarityFilter.m_191900_(60),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195355_,
                        onValidGround,
                        BiomeFilter.m_191561_()));

        register(context, DATE_PALM_SPARSE_JUNGLE, datePalmConfigured,
                List.of(
                        RarityFilter.m_191900_(50),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195355_,
                        onValidGround,
                        BiomeFilter.m_191561_()));
    }

    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_,
                new ResourceLocation("ramadancraft", name));
    }

    /**
     * List.copyOf gives PlacedFeature an unmodifiable list that later changes to the caller's list
     * cannot reach, and it rejects null modifiers.
     */
    private static void register(BootstapContext<PlacedFeature> context,
            ResourceKey<PlacedFeature> key,
            Holder<ConfiguredFeature<?, ?>> configuration,
            List<PlacementModifier> modifiers) {
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
