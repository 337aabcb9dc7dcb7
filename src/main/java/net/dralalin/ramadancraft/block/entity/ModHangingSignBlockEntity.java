package net.dralalin.ramadancraft.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModHangingSignBlockEntity extends HangingSignBlockEntity {

    public ModHangingSignBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState);
    }

    // Vanilla tabela türü yerine kendi türümüzü döndür
    @Override
    public BlockEntityType<?> m_58903_() {
        // The constructor gets the game's hanging sign type; the mod's own type is reported here, so
        // the reported type and the valid blocks listed in ModBlockEntities agree.
        return ModBlockEntities.MOD_HANGING_SIGN.get();
    }
}
