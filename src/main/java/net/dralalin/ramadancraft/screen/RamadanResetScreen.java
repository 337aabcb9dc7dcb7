/*
 * Resets Ramadan data for the local player or a typed name by sending the chat command "ramadan
 * reset", followed by the name when one is given. Resetting takes two clicks: the first arms
 * awaitingConfirm with an 80-tick countdown and shows a warning, and a second click before the
 * countdown ends sends the command. The tick method counts both timers down. Render pulses a red
 * band while armed and fades the feedback text as its timer drops. panelX and panelY are computed
 * during setup and reused by render.
 */
package net.dralalin.ramadancraft.screen;

import net.dralalin.ramadancraft.util.PlayerSuggestionInput;
import net.dralalin.ramadancraft.util.RamadanButton;
import net.dralalin.ramadancraft.util.RamadanScreenUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Ramazan sıfırlama ekranı.
 * PlayerSuggestionInput ile oyuncu seçilir.
 * Server komutu: ramadan reset [player]
 */
public class RamadanResetScreen extends Screen {

    private static final int PANEL_W = 300;
    private static final int PANEL_H  = 195;

    // Input alanı panel içinde sabit pozisyonda
    private static final int INPUT_X = 22;   // px + 22
    private static final int INPUT_Y = 87;   // py + 87
    private static final int INPUT_W = 264;

    private PlayerSuggestionInput playerInput;
    private RamadanButton btnReset;
    private RamadanButton btnBack;

    /**
     * Set in m_7856_ and only read in render, so render depends on setup having run first.
     */
    private int panelX, panelY;

    /**
     * The message stays in the field after the timer ends; only feedbackTimer decides whether it
     * is drawn.
     */
    private String  feedbackMessage = "";
    private int     feedbackColor   = 0xFFFFFFFF;
    private int     feedbackTimer   = 0;

    /**
     * Armed by the first reset click; confirmTimer counts down from 80, and reaching 0 disarms.
     */
    private boolean awaitingConfirm = false;
    private int     confirmTimer    = 0;

    public RamadanResetScreen() {
        super(Component.m_237115_("gui.ramadancraft.reset.title"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        int cx = this.f_96543_ / 2, cy = this.f_96544_ / 2;
        this.panelX = cx - PANEL_W / 2;
        this.panelY = cy - PANEL_H / 2;
        int px = panelX, py = panelY;

        // Player input
        playerInput = new PlayerSuggestionInput(
                px + INPUT_X, py + INPUT_Y, INPUT_W, 18,
                Component.m_237115_("gui.ramadancraft.reset.player_hint"));
        this.m_142416_(playerInput);
        playerInput.forcePosition();

        // Sıfırla butonu
        btnReset = new RamadanButton(cx - 70, py + 118, 140, 24,
                Component.m_237115_("gui.ramadancraft.reset.btn"),
                0xFFFF4444, 0xFF8B1414,
                b -> handleReset());
        this.m_142416_(btnReset);

        // Geri butonu
        btnBack = new RamadanButton(px + 10, py + PANEL_H - 26, 70, 16,
                Component.m_237115_("gui.ramadancraft.back"),
                0xFFCCCCCC, 0xFF4A5568,
                b -> this.f_96541_.m_91152_(new RamadanMainScreen()));
        this.m_142416_(btnBack);
    }

    private void handleReset() {
        // The first click only arms and warns, and nothing is sent.
        if (!awaitingConfirm) {
            awaitingConfirm = true;
            confirmTimer    = 80;
            setFeedback(Component.m_237115_("gui.ramadancraft.reset.confirm").getString(), 0xFFFFAA00);
            return;
        }
        // Disarmed before sending, so each further reset needs a fresh pair of clicks.
        awaitingConfirm = false;
        String player = playerInput.m_94155_().trim();
        // For example, empty input sends "ramadan reset" and input "PlayerOne" sends "ramadan
        // reset PlayerOne".
        if (Minecraft.m_91087_().f_91074_ != null) {
            Minecraft.m_91087_().f_91074_.f_108617_.m_246623_(
                    player.isEmpty() ? "ramadan reset" : "ramadan reset " + player);
        }
        String who = player.isEmpty()
                ? Component.m_237115_("gui.ramadancraft.sevap.self").getString()
                : player;
        // The success text is set as soon as the command is sent; no server reply is awaited.
        setFeedback(Component.m_237110_("gui.ramadancraft.reset.fb_done", who).getString(), RamadanScreenUtil.COLOR_GREEN);
    }

    private void setFeedback(String msg, int color) {
        // 80 matches confirmTimer, so the confirm warning lasts exactly as long as the armed
        // state.
        this.feedbackMessage = msg; this.feedbackColor = color; this.feedbackTimer = 80;
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        // Both counters stop at 0 and never go negative.
        if (feedbackTimer > 0) feedbackTimer--;
        // If 80 ticks pass without a second click, arming is dropped and the next click arms
        // again.
        if (confirmTimer  > 0) { confirmTimer--; if (confirmTimer == 0) awaitingConfirm = false; }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);

        int cx = this.f_96543_ / 2;
        int px = panelX, py = panelY;

        RamadanScreenUtil.drawPanel(graphics, px, py, PANEL_W, PANEL_H);

        // Başlık
        graphics.m_280137_(this.f_96547_,
                Component.m_237115_("gui.ramadancraft.reset.header").getString(),
                cx, py + 12, 0xFFFF5555);

        RamadanScreenUtil.drawDivider(graphics, px + 8, py + 28, PANEL_W - 16);

        // Uyarı metni
        graphics.m_280653_(this.f_96547_,
                Component.m_237115_("gui.ramadancraft.reset.warn1").m_130938_(s -> s.m_131136_(true).m_131155_(true)),
                cx, py + 38, 0xFFCC3333);
        graphics.m_280137_(this.f_96547_,
                Component.m_237115_("gui.ramadancraft.reset.warn2").getString(),
                cx, py + 52, 0xFFCCCCCC);

        // Oyuncu etiketi
        graphics.m_280056_(this.f_96547_,
                Component.m_237115_("gui.ramadancraft.reset.player_label").getString(),
                px + INPUT_X, py + INPUT_Y - 13, RamadanScreenUtil.COLOR_TEXT_GRAY, false);

        // Kırmızı onay flash
        if (awaitingConfirm) {
            // Alpha is |sin(confirmTimer × 0.15)| × 60, ranging from 0 to 60; for example,
            // confirmTimer 10 gives sin 1.5 ≈ 0.997, so alpha is 59. The band therefore flashes as
            // the timer falls.
            int pulse = (int)(Math.abs(Math.sin(confirmTimer * 0.15)) * 60);
            graphics.m_280509_(px + 6, py + 110, px + PANEL_W - 6, py + 150,
                    (pulse << 24) | 0x00AA2222);
        }

        // Feedback
        if (feedbackTimer > 0) {
            // At 80 ticks 80 × 6 = 480 is capped to 255, so the text stays fully opaque down to 43
            // and then fades, for example to 60 at 10.
            int alpha    = Math.min(255, feedbackTimer * 6);
            // Keeps the RGB of the chosen colour and replaces only its alpha byte.
            int feedColor = (feedbackColor & 0x00FFFFFF) | (alpha << 24);
            graphics.m_280056_(this.f_96547_,
                    feedbackMessage, px + 88, py + PANEL_H - 20, feedColor, false);
        }

        // The widgets are drawn over the panel and flash band, and suggestions are drawn last so
        // their list stays on top.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        playerInput.renderSuggestions(graphics, mouseX, mouseY);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Suggestions take the click first so a chosen entry does not also press a widget
        // underneath.
        if (playerInput.mouseClickedSuggestion(mouseX, mouseY, button)) return true;
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7043_() { return false; }
}
