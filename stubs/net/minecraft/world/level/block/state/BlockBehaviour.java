// Stand-in for Minecraft/Forge: BlockBehaviour.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
}
