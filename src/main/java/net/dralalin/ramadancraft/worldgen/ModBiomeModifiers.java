/*
 * Defines seven biome-modifier keys under the ramadancraft namespace. During the data-generation
 * bootstrap it registers one modifier per key, which adds the matching date palm placed feature
 * from ModPlacedFeatures to a set of vanilla biomes. bootstrap first gets lookups for placed
 * features and biomes from the context, resolves keys to holders through them and wraps each
 * holder in a HolderSet. Every modifier uses the vegetal decoration step. Keys and placed features
 * pair one to one, so each biome group keeps the rarity set for it in ModPlacedFeatures.
 */
package net.dralalin.ramadancraft.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    /**
     * The name passed to registerKey becomes the path of the modifier's id, so renaming it changes
     * the id written by the data run.
     */
    public static final ResourceKey<BiomeModifier> ADD_DATE_PALM_BEACH =
            registerKey("add_date_palm_beach");
    public static final ResourceKey<BiomeModifier> ADD_DATE_PALM_RIVER =
            registerKey("add_date_palm_river");
    public static final ResourceKey<BiomeModifier> ADD_DATE_PALM_DESERT =
            registerKey("add_date_palm_desert");
    public static final ResourceKey<BiomeModifier> ADD_DATE_PALM_SAVANNA =
            registerKey("add_date_palm_savanna");
    public static final ResourceKey<BiomeModifier> ADD_DATE_PALM_BADLANDS =
            registerKey("add_date_palm_badlands");
    public static final ResourceKey<BiomeModifier> ADD_DATE_PALM_STONY_SHORE =
            registerKey("add_date_palm_stony_shore");
    public static final ResourceKey<BiomeModifier> ADD_DATE_PALM_SPARSE_JUNGLE =
            registerKey("add_date_palm_sparse_jungle");

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // Both lookups come from this context, so the placed-feature keys used below must be
        // registered in the same run by ModPlacedFeatures.bootstrap before they can resolve.
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);

        context.m_255272_(ADD_DATE_PALM_BEACH, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(biomes.m_255043_(Biomes.f_48217_)),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.DATE_PALM_BEACH)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(ADD_DATE_PALM_RIVER, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(biomes.m_255043_(Biomes.f_48208_)),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.DATE_PALM_RIVER)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(ADD_DATE_PALM_DESERT, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(biomes.m_255043_(Biomes.f_48203_)),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.DATE_PALM_DESERT)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        // The savanna and badlands modifiers list three biomes each in one HolderSet, and the
        // other five list one. Another biome for a group is added to that HolderSet rather than
        // given a new key.
        context.m_255272_(ADD_DATE_PALM_SAVANNA, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(
                        biomes.m_255043_(Biomes.f_48157_),
                        biomes.m_255043_(Biomes.f_48158_),
                        biomes.m_255043_(Biomes.f_186768_)),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.DATE_PALM_SAVANNA)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(ADD_DATE_PALM_BADLANDS, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(
                        biomes.m_255043_(Biomes.f_48159_),
                        biomes.m_255043_(Biomes.f_48194_),
                        biomes.m_255043_(Biomes.f_186753_)),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.DATE_PALM_BADLANDS)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(ADD_DATE_PALM_STONY_SHORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(biomes.m_255043_(Biomes.f_186760_)),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.DATE_PALM_STONY_SHORE)),
                GenerationStep.Decoration.VEGETAL_DECORATION));

        context.m_255272_(ADD_DATE_PALM_SPARSE_JUNGLE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(biomes.m_255043_(Biomes.f_186769_)),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.DATE_PALM_SPARSE_JUNGLE)),
                GenerationStep.Decoration.VEGETAL_DECORATION));
    }

    /**
     * Builds the key in Forge's biome modifier registry with the same ramadancraft namespace that
     * ModPlacedFeatures uses for its keys in the placed-feature registry.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
                new ResourceLocation("ramadancraft", name));
    }
}
