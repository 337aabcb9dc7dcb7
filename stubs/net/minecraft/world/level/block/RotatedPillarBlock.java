// Stand-in for Minecraft 1.20.1: a pillar block (logs, wood).
package net.minecraft.world.level.block;

public class RotatedPillarBlock extends Block {
    public RotatedPillarBlock(Properties properties) {
        super(properties);
    }
}
