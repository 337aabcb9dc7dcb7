// Stand-in for Minecraft 1.20.1: one frame's drawing; the strings drawn are recorded, shapes and textures are no-ops.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** The strings drawn in this frame, in order. */
    public final List<String> drawnStrings = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { // pose
        return pose;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { // fill
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
                          int textureWidth, int textureHeight) { // blit
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { // drawString
        drawnStrings.add(text);
        return x + font.m_92895_(text);
    }

    public int m_280488_(Font font, String text, int x, int y, int color) { // drawString
        return m_280056_(font, text, x, y, color, true);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { // drawString
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) { // drawString
        return m_280056_(font, text.getString(), x, y, color, true);
    }

    public void m_280137_(Font font, String text, int x, int y, int color) { // drawCenteredString
        m_280056_(font, text, x - font.m_92895_(text) / 2, y, color, true);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) { // drawCenteredString
        m_280137_(font, text.getString(), x, y, color);
    }
}
