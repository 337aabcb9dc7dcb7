// Stand-in for Minecraft/Forge: BlockEntity.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
