/*
 * Wall-mounted hanging sign block whose one override, m_142194_, builds a
 * ModHangingSignBlockEntity for each placed sign, the same entity class the ceiling variant uses.
 * Properties and wood type pass straight to WallHangingSignBlock.
 */
package net.dralalin.ramadancraft.block;

import net.dralalin.ramadancraft.block.entity.ModHangingSignBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWallHangingSignBlock extends WallHangingSignBlock {

    public ModWallHangingSignBlock(Properties properties, WoodType woodType) {
        super(properties, woodType);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ModHangingSignBlockEntity(pos, state);
    }
}
