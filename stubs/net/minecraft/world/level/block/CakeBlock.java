// Stand-in for Minecraft 1.20.1: a cake, eaten one bite per use.
package net.minecraft.world.level.block;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.loading.MixinHooks;

public class CakeBlock extends Block {
    public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, 6);

    public CakeBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BITES);
    }

    /**
     * Eats one bite on the server (the client shares the server's blocks, so it only reports
     * success): food +2, saturation 0.1; the last bite removes the cake.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { // use
        // The callbacks are not read back, so a mixin that cancels or sets a return value here
        // does not change the result, unlike Mixin.
        MixinHooks.inject(this, "m_6227_", "HEAD", new CallbackInfoReturnable<InteractionResult>("m_6227_", true), state, level, pos, player, hand, hit);
        InteractionResult result = InteractionResult.SUCCESS;
        if (!level.f_46443_) {
            if (!player.m_7500_() && player.m_36324_().m_38702_() >= 20) {
                result = InteractionResult.PASS;
            } else {
                player.m_36324_().m_38707_(2, 0.1F);
                int bites = state.m_61143_(BITES);
                if (bites < 6) level.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
                else level.m_7471_(pos, false);
            }
        }
        MixinHooks.inject(this, "m_6227_", "TAIL", new CallbackInfoReturnable<>("m_6227_", true, result), state, level, pos, player, hand, hit);
        return result;
    }
}
