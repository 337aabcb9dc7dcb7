/*
 * Places a date palm by picking one of six saved structure templates at random and looking it up
 * by id through the server's template manager. It then shifts the feature origin by an offset for
 * that variant and stamps the template there with no rotation or mirroring. Placement reports
 * failure when the template cannot be found.
 */
package net.dralalin.ramadancraft.worldgen.feature;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class DatePalmFeature extends Feature<NoneFeatureConfiguration> {

    public DatePalmFeature(Codec<NoneFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        BlockPos pos = context.m_159777_();
        RandomSource random = context.m_225041_();

        // Randomly select one of 6 palm tree structure NBTs
        int variant = random.m_188503_(6) + 1; // numbers 1-6
        // The id joins the namespace with the rolled number, so a roll of 4 names date_palm_4; a
        // roll whose template is absent places nothing.
        ResourceLocation structureRL = new ResourceLocation("ramadancraft", "date_palm_" + variant);

        StructureTemplateManager templateManager = world.m_6018_().m_7654_().m_236738_();
        Optional<StructureTemplate> template = templateManager.m_230407_(structureRL);

        if (template.isPresent()) {
            StructureTemplate structure = template.get();
            // Calculate offset based on which variant
            BlockPos offsetPos = pos.m_121955_(getOffsetForVariant(variant));
            
            // Rotation and mirror stay fixed so that the offset from getOffsetForVariant lines the
            // template up as it was saved.
            StructurePlaceSettings settings = new StructurePlaceSettings()
                .m_74379_(Rotation.NONE)
                .m_74377_(Mirror.NONE)
                .m_74392_(false);

            // The same shifted position is passed twice, and the feature's own random source is
            // handed on to the placement.
            structure.m_230328_(world, offsetPos, offsetPos, settings, random, 3);
            return true;
        }
        // A missing template leaves the world untouched.
        return false;
    }
    
    /**
     * Only variant 3 moves five blocks along negative x instead of three. Every variant shifts
     * three blocks back on z and stays at the same height. For variant 3 at origin (10, 64, 10),
     * the template corner lands at (5, 64, 7).
     */
    private BlockPos getOffsetForVariant(int variant) {
        // Offset applied to the placement position for each structure variant
        return switch (variant) {
            case 1 -> new BlockPos(-3, 0, -3);
            case 2 -> new BlockPos(-3, 0, -3);
            case 3 -> new BlockPos(-5, 0, -3);
            case 4 -> new BlockPos(-3, 0, -3);
            case 5 -> new BlockPos(-3, 0, -3);
            case 6 -> new BlockPos(-3, 0, -3);
            default -> new BlockPos(-3, 0, -3);
        };
    }
}
