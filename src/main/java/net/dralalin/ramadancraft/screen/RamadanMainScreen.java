/*
 * Hub screen with three stacked buttons. Each button replaces the current screen with a new
 * screen: RamadanInfoScreen for the local player (null target), RamadanSevapScreen or
 * RamadanResetScreen. Rendering draws the framed panel, header, two dividers and hint text, then
 * calls super last so the buttons appear over the panel. Apart from constants it keeps no state.
 */
package net.dralalin.ramadancraft.screen;

import net.dralalin.ramadancraft.util.RamadanButton;
import net.dralalin.ramadancraft.util.RamadanScreenUtil;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Oyuncunun ramazan hub ekranı.
 *
 * Alt alta üç buton: [Ramazan Bilgisi] [Sevap Puanları] [Ramazan Sıfırla]
 */
public class RamadanMainScreen extends Screen {

    /**
     * The buttons are placed from the screen centre independently of these sizes, so changing the
     * panel does not move them.
     */
    private static final int PANEL_WIDTH  = 300;
    private static final int PANEL_HEIGHT = 230;

    // Renkler
    private static final int COLOR_BORDER_OUTER  = 0xFFB8860B; // koyu altın dış kenar
    private static final int COLOR_BORDER_INNER  = 0xFFFFD700; // altın iç kenar
    private static final int COLOR_BG            = 0xE0101820;
    private static final int COLOR_TITLE         = 0xFFFFD700;
    private static final int COLOR_SUBTITLE      = 0xFFB0A060;

    public RamadanMainScreen() {
        super(Component.m_237115_("gui.ramadancraft.main.title"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        int cx = this.f_96543_ / 2;
        int cy = this.f_96544_ / 2;
        int btnW = 200;
        int btnH = 32;
        // Button tops are at cy − 38, cy + 4 and cy + 46, and the last ends at cy + 78. With the
        // panel spanning cy − 115 to cy + 115, that keeps them between divider 1 at cy − 57 and
        // divider 2 at cy + 89.
        int startY = cy - 38;
        int gap = 42;

        // Bilgi ve sevap butonları
        this.m_142416_(new RamadanButton(
                cx - btnW / 2, startY, btnW, btnH,
                Component.m_237115_("gui.ramadancraft.main.btn_info"),
                0xFFFFD700, 0xFF8B6914,
                b -> this.f_96541_.m_91152_(new RamadanInfoScreen(null))));

        this.m_142416_(new RamadanButton(
                cx - btnW / 2, startY + gap, btnW, btnH,
                Component.m_237115_("gui.ramadancraft.main.btn_sevap"),
                0xFF00E5A0, 0xFF006644,
                b -> this.f_96541_.m_91152_(new RamadanSevapScreen())));

        // Sıfırla (kırmızımsı)
        this.m_142416_(new RamadanButton(
                cx - btnW / 2, startY + gap * 2, btnW, btnH,
                Component.m_237115_("gui.ramadancraft.main.btn_reset"),
                0xFFFF6060, 0xFF8B1414,
                b -> this.f_96541_.m_91152_(new RamadanResetScreen())));
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);

        int cx = this.f_96543_ / 2;
        int cy = this.f_96544_ / 2;
        int x  = cx - PANEL_WIDTH / 2;
        int y  = cy - PANEL_HEIGHT / 2;

        // Arka plan (iç boşluk)
        graphics.m_280509_(x, y, x + PANEL_WIDTH, y + PANEL_HEIGHT, COLOR_BG);

        // Dış kenar (kalın koyu altın — 3px)
        RamadanScreenUtil.drawBorder(graphics, x - 3, y - 3, PANEL_WIDTH + 6, PANEL_HEIGHT + 6, 3, COLOR_BORDER_OUTER);

        // İç kenar (altın — 2px)
        RamadanScreenUtil.drawBorder(graphics, x, y, PANEL_WIDTH, PANEL_HEIGHT, 2, COLOR_BORDER_INNER);

        // Köşe süslemeler
        RamadanScreenUtil.drawCornerOrnaments(graphics, x, y, PANEL_WIDTH, PANEL_HEIGHT, COLOR_BORDER_INNER);

        // Üst ornament + başlık
        graphics.m_280137_(this.f_96547_, "☽ ✦ ☾", cx, y + 14, COLOR_BORDER_INNER);
        graphics.m_280653_(this.f_96547_,
                Component.m_237115_("gui.ramadancraft.main.header").m_130938_(s -> s.m_131136_(true)),
                cx, y + 30, COLOR_TITLE);

        // Ayırıcı 1 (başlık altı)
        int divY1 = y + 58;
        // Each divider is a 1 px full-gold line with a fainter one (alpha 0x60) 3 px below it.
        graphics.m_280509_(x + 12, divY1, x + PANEL_WIDTH - 12, divY1 + 1, COLOR_BORDER_INNER);
        graphics.m_280509_(x + 12, divY1 + 3, x + PANEL_WIDTH - 12, divY1 + 4, 0x60FFD700);

        // Ayırıcı 2 (buton alanı altı)
        int divY2 = y + PANEL_HEIGHT - 26;
        graphics.m_280509_(x + 12, divY2, x + PANEL_WIDTH - 12, divY2 + 1, COLOR_BORDER_INNER);
        graphics.m_280509_(x + 12, divY2 + 3, x + PANEL_WIDTH - 12, divY2 + 4, 0x60FFD700);

        // Alt ipucu
        graphics.m_280653_(this.f_96547_,
                Component.m_237115_("gui.ramadancraft.main.hint").m_130938_(s -> s.m_131155_(true)),
                cx, divY2 + 8, COLOR_SUBTITLE);

        // Called last so the buttons are drawn over the panel and dividers.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() { return false; }
}
