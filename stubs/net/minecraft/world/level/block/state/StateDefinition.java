// Stand-in for Minecraft/Forge: StateDefinition.
package net.minecraft.world.level.block.state;

public class StateDefinition<O, S> {
}
