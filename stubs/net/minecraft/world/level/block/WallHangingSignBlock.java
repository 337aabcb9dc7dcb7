// Stand-in for Minecraft 1.20.1: a sign block (WallHangingSignBlock).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class WallHangingSignBlock extends SignBlock {
    public WallHangingSignBlock(Properties properties, WoodType type) {
        super(properties, type);
    }
}
