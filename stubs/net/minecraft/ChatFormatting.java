// Stand-in for Minecraft/Forge: ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    ;
}
