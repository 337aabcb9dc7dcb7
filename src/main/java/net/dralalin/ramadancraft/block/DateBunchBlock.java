/*
 * Defines a date bunch that hangs from palm leaves and grows through five AGE stages, 0 to 4.
 * Random ticks and bone meal each advance it one stage until it reaches 4, after which it no
 * longer takes random ticks and bone meal no longer applies. At age 0 its shape is a thin stem and
 * above 0 a wider bunch. It survives only with date palm leaves directly above; if a neighbour
 * change leaves it without them, it drops its loot and is removed. Right-clicking responds only to
 * one specific held item; every other item passes the interaction on.
 */
package net.dralalin.ramadancraft.block;

import net.dralalin.ramadancraft.block.entity.DateBunchBlockEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class DateBunchBlock extends Block implements BonemealableBlock, EntityBlock {

    // age: 0 = stem only, 1-4 = bunch, 4 = fully grown
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 4);

    // Stem shape — thin pole from palm leaves down
    private static final VoxelShape STEM_SHAPE = Block.m_49796_(7.5D, 5.0D, 7.5D, 8.5D, 16.0D, 8.5D);

    // Bunch shape — used for every age above 0
    private static final VoxelShape BUNCH_SHAPE = Block.m_49796_(5.5D, 5.0D, 5.5D, 10.5D, 16.0D, 10.5D);

    public DateBunchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A newly placed bunch starts at age 1, skipping the stem-only stage; age 0 is reached
        // only by setting the state directly.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 1));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{AGE});
    }

    @SuppressWarnings("deprecation")
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return state.m_61143_(AGE) == 0 ? STEM_SHAPE : BUNCH_SHAPE;
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new DateBunchBlockEntity(pos, state);
    }

    @SuppressWarnings("deprecation")
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack heldItem = player.m_21120_(hand);
        int age = state.m_61143_(AGE);

        // Any other held item returns PASS, so the click falls through to other handling.
        if (!heldItem.m_150930_(Items.f_42574_)) {
            return InteractionResult.PASS;
        }

        // With the checked item, both branches report success; below age 4 the server also shows
        // the player a red overlay message.
        if (age < 4) {
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237115_("").m_130940_(ChatFormatting.RED), true);
            }
            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.SUCCESS;
        }
    }

    // --- Random ticking ---

    @Override
    public boolean m_6724_(BlockState state) { // isRandomlyTicking
        // Fully grown bunches stop receiving random ticks, so randomTick below never has to handle
        // age 4.
        return state.m_61143_(AGE) < 4;
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { // randomTick
        int currentAge = state.m_61143_(AGE);
        // 1 in 5 chance to grow by one stage
        if (currentAge == 0 && random.m_188503_(5) == 0) {
            // Flag 2 sends the change to clients without a neighbour update.
            level.m_7731_(pos, state.m_61124_(AGE, 1), 2);
        } else if (currentAge > 0 && currentAge < 4 && random.m_188503_(5) == 0) {
            level.m_7731_(pos, state.m_61124_(AGE, currentAge + 1), 2);
        }
    }

    // --- Survival: needs palm leaves directly above ---

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Must have date palm leaves directly above
        BlockState above = level.m_8055_(pos.m_7494_());
        // Only date palm leaves count; any other block above, including ordinary leaves or air,
        // fails the check.
        return above.m_60713_(ModBlocks.DATE_PALM_LEAVES.get());
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Loot is dropped from the current state before the block is removed, so the drops match
        // the age it had; this runs only on the server.
        if (!level.f_46443_ && !m_7898_(state, level, pos)) {
            m_49950_(state, level, pos);
            level.m_7471_(pos, false);
        }
    }

    // --- Bonemealable ---

    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) { // isValidBonemealTarget
        // Bone meal is accepted only below age 4, matching the random-tick rule.
        return state.m_61143_(AGE) < 4;
    }

    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { // isBonemealSuccess
        // Every accepted bone meal use succeeds; there is no chance roll.
        return true;
    }

    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) { // performBonemeal
        int currentAge = state.m_61143_(AGE);
        // Capped at 4, so even a call at full age leaves AGE within its 0..4 range; for example,
        // age 3 becomes 4 and age 4 stays 4.
        int nextAge = Math.min(4, currentAge + 1);
            level.m_7731_(pos, state.m_61124_(AGE, nextAge), 2);
    }
}
