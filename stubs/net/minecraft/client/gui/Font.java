// Stand-in for Minecraft 1.20.1: the text font, with a fixed width per character.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public static final int CHAR_WIDTH = 6;

    public int m_92895_(String text) { // width
        return text.codePointCount(0, text.length()) * CHAR_WIDTH;
    }

    public int m_92852_(Component text) { // width
        return m_92895_(text.getString());
    }

    public String m_92834_(String text, int maxWidth) { // plainSubstrByWidth
        int chars = Math.min(text.codePointCount(0, text.length()), maxWidth / CHAR_WIDTH);
        return text.substring(0, text.offsetByCodePoints(0, chars));
    }
}
