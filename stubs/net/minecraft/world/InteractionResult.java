// Stand-in for Minecraft/Forge: InteractionResult.
package net.minecraft.world;

public enum InteractionResult {
    ;
}
