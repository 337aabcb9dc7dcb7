/*
 * A sign block entity that passes the mod's MOD_SIGN type to its superclass and also returns it
 * from the overridden type getter. The type it reports therefore matches the one it was built with
 * and the date palm sign blocks registered for it.
 */
package net.dralalin.ramadancraft.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModSignBlockEntity extends SignBlockEntity {

    public ModSignBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.MOD_SIGN.get(), pPos, pBlockState);
    }

    // Vanilla tabela türü yerine kendi türümüzü döndür
    @Override
    public BlockEntityType<?> m_58903_() {
        return ModBlockEntities.MOD_SIGN.get();
    }
}
