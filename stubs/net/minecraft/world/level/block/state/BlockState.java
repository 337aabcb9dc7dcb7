// Stand-in for Minecraft/Forge: BlockState.
package net.minecraft.world.level.block.state;

public class BlockState {
}
