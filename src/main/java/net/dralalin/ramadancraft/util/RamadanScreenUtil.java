package net.dralalin.ramadancraft.util;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

/**
 * Ramazan temalı ekran yardımcıları.
 */
public class RamadanScreenUtil {

    // ── Renk Sabitleri ────────────────────────────────────────
    public static final int COLOR_BORDER_OUTER = 0xFFB8860B;
    public static final int COLOR_BORDER_INNER = 0xFFFFD700;
    public static final int COLOR_BG           = 0xE0101820;
    public static final int COLOR_TITLE        = 0xFFFFD700;
    public static final int COLOR_SUBTITLE     = 0xFFB0A060;
    public static final int COLOR_TEXT_GRAY    = 0xFFCCCCCC;
    public static final int COLOR_GREEN        = 0xFF00E87A;
    public static final int COLOR_RED          = 0xFFFF5555;
    public static final int COLOR_YELLOW       = 0xFFFFD700;

    // ── Çerçeve Çizici ───────────────────────────────────────
    /**
     * Verilen kalınlık ve renkte dikdörtgen çerçeve çizer.
     *
     * @param g      GuiGraphics nesnesi
     * @param x,y    Sol üst köşe
     * @param w,h    Genişlik / Yükseklik
     * @param thick  Çerçeve kalınlığı (px)
     * @param color  Çizgi rengi (ARGB)
     */
    public static void drawBorder(GuiGraphics g, int x, int y,
                                   int w, int h, int thick, int color) {
        // The top and bottom strips span the full width and the sides the full height, so each
        // corner is drawn twice. If thick exceeds half of w or h, opposite strips overlap.
        g.m_280509_(x,            y,                x + w,     y + thick,  color); // üst
        g.m_280509_(x,            y + h - thick,    x + w,     y + h,      color); // alt
        g.m_280509_(x,            y,                x + thick, y + h,      color); // sol
        g.m_280509_(x + w - thick, y,               x + w,     y + h,      color); // sağ
    }

    /**
     * Köşelere küçük kare aksanlar çizer.
     */
    public static void drawCornerOrnaments(GuiGraphics g, int x, int y,
                                            int w, int h, int color) {
        // Each square sits 4px in from its two edges. For example, w=100 puts the NE square from
        // x+91 to x+96.
        int s = 5, off = 4;
        // Her köşeye 5 piksellik dolu kare
        g.m_280509_(x + off,          y + off,          x + off + s,     y + off + s,     color); // NW
        g.m_280509_(x + w - off - s,  y + off,          x + w - off,     y + off + s,     color); // NE
        g.m_280509_(x + off,          y + h - off - s,  x + off + s,     y + h - off,     color); // SW
        g.m_280509_(x + w - off - s,  y + h - off - s,  x + w - off,     y + h - off,     color); // SE
    }

    /**
     * Tam panel çizici: arka plan + çift çerçeve + köşe ornamanı.
     */
    public static void drawPanel(GuiGraphics g, int x, int y, int w, int h) {
        // The fill comes first, and the borders and ornaments are drawn over it.
        g.m_280509_(x, y, x + w, y + h, COLOR_BG);
        // Dış kalın çerçeve
        drawBorder(g, x - 3, y - 3, w + 6, h + 6, 3, COLOR_BORDER_OUTER);
        // İç ince çerçeve
        drawBorder(g, x, y, w, h, 2, COLOR_BORDER_INNER);
        // Köşe ornamanı
        drawCornerOrnaments(g, x, y, w, h, COLOR_BORDER_INNER);
    }

    /**
     * İki yatay çizgiden oluşan ayraç çizer.
     */
    public static void drawDivider(GuiGraphics g, int x, int y, int w) {
        // Two 1px lines with a 1px gap between them, so the divider covers rows y to y+2.
        g.m_280509_(x, y,     x + w, y + 1, COLOR_BORDER_INNER);
        g.m_280509_(x, y + 2, x + w, y + 3, 0x60FFD700);
    }

    /**
     * Bilgi satırı çizer. Gri etiket + renkli değer.
     */
    public static void drawInfoRow(GuiGraphics g, Font font,
                                    int x, int y,
                                    String label, String value,
                                    int valueColor) {
        g.m_280056_(font, label, x, y, COLOR_TEXT_GRAY, false);
        // The value's x depends on the label string, so rows whose labels differ in length do not
        // line their values up.
        g.m_280056_(font, value, x + font.m_92895_(label) + 4, y, valueColor, false);
    }
}
