// Stand-in for Minecraft 1.20.1: a button.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Extends Block directly, unlike the game's face-attached, facing button.
 */
public class ButtonBlock extends Block {
    public final BlockSetType type;
    public final int ticksToStayPressed;
    public final boolean arrowsCanPress;

    public ButtonBlock(Properties properties, BlockSetType type, int ticksToStayPressed, boolean arrowsCanPress) {
        super(properties);
        this.type = type;
        this.ticksToStayPressed = ticksToStayPressed;
        this.arrowsCanPress = arrowsCanPress;
    }
}
