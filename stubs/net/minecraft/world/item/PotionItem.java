// Stand-in for Minecraft 1.20.1: a potion bottle (its potion in the stack's tag), drunk over 32 ticks into an empty bottle.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PotionItem extends Item {
    public PotionItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { // use
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public int m_8105_(ItemStack stack) { // getUseDuration
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) { // getUseAnimation
        return UseAnim.DRINK;
    }

    /** The stand-in's potions carry no effects; the bottle is used up into an empty one (kept in creative). */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { // finishUsingItem
        if (entity instanceof Player player && player.m_150110_().f_35937_) return stack;
        stack.m_41774_(1);
        if (stack.m_41619_()) return new ItemStack(Items.f_42590_);
        if (entity instanceof Player player) player.m_150109_().m_36054_(new ItemStack(Items.f_42590_));
        return stack;
    }
}
