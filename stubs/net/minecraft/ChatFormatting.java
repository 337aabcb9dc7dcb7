// Stand-in for Minecraft 1.20.1: text colours and formats.
package net.minecraft;

public enum ChatFormatting {
    AQUA(0x55FFFF), GOLD(0xFFAA00), GREEN(0x55FF55), RED(0xFF5555), YELLOW(0xFFFF55),
    BOLD(null);

    public final Integer color; // null for a format

    ChatFormatting(Integer color) {
        this.color = color;
    }
}
