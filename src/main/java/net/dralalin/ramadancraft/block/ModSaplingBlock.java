/*
 * Sapling block with its own soil test and its own growth step. The soil test accepts the given
 * state when it carries BlockTags.f_144274_ or is Blocks.f_49992_ or Blocks.f_49993_. Growth first
 * replaces the sapling's position with the default state of Blocks.f_50016_, then asks
 * ModFeatures.DATE_PALM to place itself there with an empty configuration. If the feature reports
 * failure, the sapling is put back.
 */
package net.dralalin.ramadancraft.block;

import java.util.Optional;

import net.dralalin.ramadancraft.worldgen.ModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class ModSaplingBlock extends SaplingBlock {

    public ModSaplingBlock(AbstractTreeGrower treeGrower, Properties properties) {
        super(treeGrower, properties);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Alttaki blok toprak veya kum olsun
        return state.m_204336_(BlockTags.f_144274_) || state.m_60713_(Blocks.f_49992_) || state.m_60713_(Blocks.f_49993_);
    }

    // --- BÜYÜTME MANTIĞI ---
    @Override
    public void m_222000_(ServerLevel level, BlockPos pos, BlockState state, RandomSource rand) {
        // Sapling'i önce "hava"ya çevir (Ağaç çakılacak yeri temizle)
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);

        // Senin oluşturduğun özel Feature'ı (Hurma Ağacını) çağır
        boolean grew = ModFeatures.DATE_PALM.get()
                .m_142674_(new FeaturePlaceContext<>(Optional.empty(), level, level.m_7726_().m_8481_(), rand, pos,
                        NoneFeatureConfiguration.f_67816_));

        // A false result restores the exact state this method received, so a failed attempt leaves
        // the sapling with all its previous properties.
        if (!grew) {
            // Ağaç büyüyemezse sapling geri gelsin
            level.m_7731_(pos, state, 4);
        }
    }
}
