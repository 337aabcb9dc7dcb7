// Stand-in for Minecraft 1.20.1: a text style (colour, bold, italic).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Every format but BOLD only sets the colour here, where Minecraft also handles italic, reset and
 * the other formats.
 */
public class Style {
    public static final Style EMPTY = new Style(null, false, false);

    public final Integer color;
    public final boolean bold;
    public final boolean italic;

    public Style(Integer color, boolean bold, boolean italic) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
    }

    public Style m_178520_(int color) { // withColor
        return new Style(color, bold, italic);
    }

    public Style m_131136_(Boolean bold) { // withBold
        return new Style(color, bold, italic);
    }

    public Style m_131155_(Boolean italic) { // withItalic
        return new Style(color, bold, italic);
    }

    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.BOLD) return m_131136_(true);
        return new Style(format.color, bold, italic);
    }
}
