// Stand-in for Minecraft 1.20.1: a sign's item (standing sign on floors, wall sign on walls).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class SignItem extends StandingAndWallBlockItem {
    public SignItem(Properties properties, Block standingBlock, Block wallBlock) {
        super(standingBlock, wallBlock, properties);
    }
}
