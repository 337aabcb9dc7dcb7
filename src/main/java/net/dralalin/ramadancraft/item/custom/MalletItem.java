package net.dralalin.ramadancraft.item.custom;

import net.minecraft.world.item.Item;

/**
 * The mallet has no use of its own: its use passes, so the game goes on to the drum in the off
 * hand, and DrumItem.handleDrumming checks for this item in the main hand.
 */
public class MalletItem extends Item {
    public MalletItem(Properties properties) {
        super(properties);
    }
}
