// Stand-in for Minecraft 1.20.1: a sign block (CeilingHangingSignBlock).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class CeilingHangingSignBlock extends SignBlock {
    public CeilingHangingSignBlock(Properties properties, WoodType type) {
        super(properties, type);
    }
}
