// Stand-in for Minecraft 1.20.1: a hanging sign's item (hanging under blocks, on walls the wall hanging sign).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class HangingSignItem extends StandingAndWallBlockItem {
    public HangingSignItem(Block hangingBlock, Block wallHangingBlock, Properties properties) {
        super(hangingBlock, wallHangingBlock, properties);
    }
}
