/*
 * Standing sign block that differs from StandingSignBlock only in m_142194_, which creates a
 * ModSignBlockEntity for each placed sign. The properties and wood type go unchanged to the parent
 * constructor.
 */
package net.dralalin.ramadancraft.block;

import net.dralalin.ramadancraft.block.entity.ModSignBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModStandingSignBlock extends StandingSignBlock {

    public ModStandingSignBlock(Properties properties, WoodType woodType) {
        super(properties, woodType);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Burada standart SignBlockEntity yerine bizim Mod versiyonunu dönüyoruz
        return new ModSignBlockEntity(pos, state);
    }
}
