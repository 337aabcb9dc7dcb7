/*
 * Ceiling hanging sign block that changes only the block entity factory of
 * CeilingHangingSignBlock: m_142194_ returns a new ModHangingSignBlockEntity for each placed sign,
 * and the constructor arguments pass unchanged to the parent.
 */
package net.dralalin.ramadancraft.block;

import net.dralalin.ramadancraft.block.entity.ModHangingSignBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModHangingSignBlock extends CeilingHangingSignBlock {

    public ModHangingSignBlock(Properties properties, WoodType woodType) {
        super(properties, woodType);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ModHangingSignBlockEntity(pos, state);
    }
}
