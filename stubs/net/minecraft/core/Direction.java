// Stand-in for Minecraft/Forge: Direction.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    ;
}
