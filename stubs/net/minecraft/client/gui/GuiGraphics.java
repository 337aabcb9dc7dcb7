// Stand-in for Minecraft 1.20.1: one frame's drawing; the strings drawn (and where), the textures blitted and the rectangles filled are recorded, other shapes are no-ops.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** The strings drawn in this frame, in order. */
    public final List<String> drawnStrings = new ArrayList<>();
    /** Where each drawn string was placed (x, y before the pose), in the same order. */
    public final List<int[]> drawnAt = new ArrayList<>();
    /** The textures blitted in this frame, in order. */
    public final List<ResourceLocation> blits = new ArrayList<>();
    /** The rectangles filled in this frame, in order: x1, y1, x2, y2, colour. */
    public final List<int[]> fills = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { // pose
        return pose;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { // fill
        fills.add(new int[]{x1, y1, x2, y2, color});
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
                          int textureWidth, int textureHeight) { // blit
        blits.add(texture);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { // drawString
        drawnStrings.add(text);
        drawnAt.add(new int[]{x, y});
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
