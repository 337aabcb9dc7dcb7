// Stand-in for Minecraft 1.20.1: a sign block (StandingSignBlock).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class StandingSignBlock extends SignBlock {
    public StandingSignBlock(Properties properties, WoodType type) {
        super(properties, type);
    }
}
