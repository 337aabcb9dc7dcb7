// Stand-in for Minecraft/Forge: EntityBlock.
package net.minecraft.world.level.block;

public interface EntityBlock {
}
