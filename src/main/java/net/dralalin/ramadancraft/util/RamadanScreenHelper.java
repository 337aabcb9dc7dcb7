package net.dralalin.ramadancraft.util;

import net.minecraft.client.gui.GuiGraphics;

public class RamadanScreenHelper {
    /**
     * Ramazan motifli panel (koyu yeşil arka plan, altın çerçeve, üst köşelerde beyaz aksanlar)
     */
    public static void drawCustomBackground(GuiGraphics g, int x, int y, int w, int h) {
        // Koyu yeşil, yarı saydam arka plan
        g.m_280509_(x, y, x + w, y + h, 0xDD0A1A0A);
        
        // Altın dış çerçeve (2px kalınlığında)
        int gold = 0xFFD4AF37;
        // The four 2px strips overlap at the corners. A w or h below 4 makes opposite strips
        // cross.
        g.m_280509_(x, y, x + w, y + 2, gold);
        g.m_280509_(x, y + h - 2, x + w, y + h, gold);
        g.m_280509_(x, y, x + 2, y + h, gold);
        g.m_280509_(x + w - 2, y, x + w, y + h, gold);

        // Üst köşelere beyaz aksanlar
        g.m_280509_(x - 2, y - 2, x + 4, y + 4, 0xFFFFFFFF);
        // Both accents are 6x6 and start 2px outside the panel, so they draw past x, y and x+w.
        g.m_280509_(x + w - 4, y - 2, x + w + 2, y + 4, 0xFFFFFFFF);
    }
}
