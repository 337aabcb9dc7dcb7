// Stand-in for Minecraft 1.20.1: helpers for items that are used up into another (drinks, filled containers).
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemUtils {
    /** Starts using the item in the hand at once (drinking). */
    public static InteractionResultHolder<ItemStack> m_150959_(Level level, Player player, InteractionHand hand) { // startUsingInstantly
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    /**
     * One of the empty stack becomes the filled one: in creative the filled one is only added (when
     * the inventory lacks it); otherwise the last empty item turns into it, or it goes to the
     * inventory (dropped when full) while the rest stay in hand.
     */
    public static ItemStack m_41813_(ItemStack empty, Player player, ItemStack filled) { // createFilledResult
        if (player.m_150110_().f_35937_) {
            boolean has = false;
            for (ItemStack s : player.m_150109_().f_35974_) has |= ItemStack.m_41656_(s, filled);
            if (!has) player.m_150109_().m_36054_(filled);
            return empty;
        }
        empty.m_41774_(1);
        if (empty.m_41619_()) return filled;
        if (!player.m_150109_().m_36054_(filled)) player.m_36176_(filled, false);
        return empty;
    }

    public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled) {
        return m_41813_(empty, player, filled);
    }
}
