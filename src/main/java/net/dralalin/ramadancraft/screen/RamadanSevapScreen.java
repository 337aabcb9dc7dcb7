/*
 * Client screen for viewing and changing sevap points. Four operation buttons pick CHECK, ADD,
 * REMOVE or SET, a player name field and a digits-only amount field collect input, and the apply
 * button runs applyAction. CHECK reads the local player's FASTING_DATA capability directly, while
 * the other three build a "ramadan sevap" command string that sendCommand passes to m_246623_ on
 * the local player's f_108617_. Widget positions are computed in m_7856_ from the screen centre
 * and stored in panelX/panelY, which m_88315_ reuses for the panel, labels and highlight. Results
 * appear as a timed feedback line that m_86600_ counts down and m_88315_ fades out.
 */
package net.dralalin.ramadancraft.screen;

import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.util.PlayerSuggestionInput;
import net.dralalin.ramadancraft.util.RamadanButton;
import net.dralalin.ramadancraft.util.RamadanScreenUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/**
 * Sevap yönetim ekranı.
 * Dört işlem: CHECK, ADD, REMOVE, SET.
 */
public class RamadanSevapScreen extends Screen {

    // ── Genişlik / yükseklik ─────────────────────────────────────────────
    private static final int PANEL_W = 340;
    /**
     * The panel is centred, so its left edge is width/2 - 170; the back button, feedback line and
     * hint are placed relative to PANEL_H.
     */
    private static final int PANEL_H = 265;

    // ── Input sabitleri — tek kaynak, tasarım ve render burada ────────────
    // Her iki input aynı X ve farklı Y'de — layout açık ve okunabilir
    private static final int INPUT_X     = 22;
    /**
     * Offsets are relative to the panel origin, and each input's label is drawn 14 px above it, at
     * PLAYER_Y - 14 and AMOUNT_Y - 14.
     */
    private static final int PLAYER_Y    = 108;
    private static final int AMOUNT_Y    = 146;
    private static final int INPUT_W     = 296;

    /**
     * Declaration order matters: m_88315_ multiplies ordinal() by the 73 px button pitch to place
     * the selection bar, so this order must match the left-to-right button order in m_7856_.
     */
    private enum Operation { CHECK, ADD, REMOVE, SET }

    private Operation          selectedOp = Operation.CHECK;

    private PlayerSuggestionInput playerInput;
    private EditBox              amountInput;

    private RamadanButton btnCheck, btnAdd, btnRemove, btnSet;
    private RamadanButton btnApply, btnBack;

    private int panelX;
    private int panelY;

    private String feedbackMessage = "";
    private int    feedbackColor   = 0xFFFFFFFF;
    /**
     * Set to 80 by setFeedback and counted down by m_86600_; the feedback line is drawn only while
     * it is above zero.
     */
    private int    feedbackTimer   = 0;

    public RamadanSevapScreen() {
        super(Component.m_237115_("gui.ramadancraft.sevap.title"));
    }

    // ─────────────────────────────────────────────────────────────────────

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // Example: a 640 px wide screen gives cx 320 and px 150, so the 340 px panel spans 150 to
        // 490.
        int cx     = f_96543_  / 2;
        int cy     = f_96544_ / 2;
        int px     = cx - PANEL_W / 2;
        int py     = cy - PANEL_H / 2;
        panelX = px;
        panelY = py;

        // ── Operasyon butonları ───────────────────────────────────────────
        int opBtnW = 68, opBtnH = 20;
        // Each button is 68 wide with a 5 px gap, a 73 px pitch: CHECK at px+12, ADD at px+85,
        // REMOVE at px+158 and SET at px+231, ending at px+299 inside the panel.
        int opY    = py + 52;
        int opStartX = px + 12;
        int opGap  = 5;

        btnCheck = new RamadanButton(opStartX,           opY, opBtnW, opBtnH,
                Component.m_237115_("gui.ramadancraft.sevap.op_check"),
                0xFFFFD700, 0xFF8B6914,
                b -> selectOp(Operation.CHECK));

        btnAdd = new RamadanButton(opStartX + (opBtnW + opGap),   opY, opBtnW, opBtnH,
                Component.m_237115_("gui.ramadancraft.sevap.op_add"),
                0xFF00E87A, 0xFF006644,
                b -> selectOp(Operation.ADD));

        btnRemove = new RamadanButton(opStartX + (opBtnW + opGap) * 2, opY, opBtnW, opBtnH,
                Component.m_237115_("gui.ramadancraft.sevap.op_remove"),
                0xFFFF5555, 0xFF8B1414,
                b -> selectOp(Operation.REMOVE));

        btnSet = new RamadanButton(opStartX + (opBtnW + opGap) * 3, opY, opBtnW, opBtnH,
                Component.m_237115_("gui.ramadancraft.sevap.op_set"),
                0xFF88AAFF, 0xFF224488,
                b -> selectOp(Operation.SET));

        m_142416_(btnCheck);
        m_142416_(btnAdd);
        m_142416_(btnRemove);
        m_142416_(btnSet);

        // ── Oyuncu input ──────────────────────────────────────────────────
        playerInput = new PlayerSuggestionInput(px + INPUT_X, py + PLAYER_Y, INPUT_W, 18,
                Component.m_237115_("gui.ramadancraft.sevap.player_hint"));
        m_142416_(playerInput);
        playerInput.forcePosition();

        // ── Miktar input ──────────────────────────────────────────────────
        amountInput = new EditBox(f_96547_, px + INPUT_X, py + AMOUNT_Y, INPUT_W, 18,
                Component.m_237115_("gui.ramadancraft.sevap.amount_hint"));
        amountInput.m_252865_(px + INPUT_X);
        amountInput.m_253211_(py + AMOUNT_Y);
        amountInput.m_93674_(INPUT_W);
        amountInput.m_94199_(7);
        // The pattern also matches the empty string, so the field can be cleared completely.
        amountInput.m_94153_(s -> s.matches("[0-9]*")); // Sadece rakam
        amountInput.m_257771_(Component.m_237115_("gui.ramadancraft.sevap.amount_hint")
                .m_130938_(s -> s.m_178520_(0xFF666666).m_131155_(true)));
        amountInput.m_94182_(false); // Kenarlık render'da çiziliyor
        m_142416_(amountInput);
        amountInput.m_252865_(px + INPUT_X);
        amountInput.m_253211_(py + AMOUNT_Y);

        // ── Apply ─────────────────────────────────────────────────────────
        btnApply = new RamadanButton(cx - 60, py + 178, 120, 22,
                Component.m_237115_("gui.ramadancraft.sevap.apply"),
                0xFFFFFFFF, 0xFF2255AA,
                b -> applyAction());
        m_142416_(btnApply);

        // ── Geri ─────────────────────────────────────────────────────────
        btnBack = new RamadanButton(px + 10, py + PANEL_H - 24, 70, 16,
                Component.m_237115_("gui.ramadancraft.back"),
                0xFFCCCCCC, 0xFF4A5568,
                b -> f_96541_.m_91152_(new RamadanMainScreen()));
        m_142416_(btnBack);

        // Called last, once amountInput exists, so the amount field starts in the state that
        // matches the initial CHECK selection.
        updateOpVisibility();
    }

    // ─────────────────────────────────────────────────────────────────────

    private void selectOp(Operation op) {
        selectedOp = op;
        updateOpVisibility();
        // Clearing the text hides feedback left over from the previous operation; feedbackTimer
        // keeps running but has only an empty string to draw.
        feedbackMessage = "";
    }

    private void updateOpVisibility() {
        // init() tamamlanmadan çağrılmasını önle
        if (amountInput == null) return;
        // Only CHECK needs no amount; the same flag goes to both m_94194_ and m_94186_ on the
        // field.
        boolean needsAmount = (selectedOp != Operation.CHECK);
        amountInput.m_94194_(needsAmount);
        amountInput.m_94186_(needsAmount);
    }

    private void applyAction() {
        String player = playerInput.m_94155_().trim();
        // who only fills the feedback text: an empty name shows the translated "self" label, and
        // the command string then omits the name entirely.
        String who    = player.isEmpty()
                ? Component.m_237115_("gui.ramadancraft.sevap.self").getString()
                : player;

        // CHECK ignores the typed name and sends no command; it reads the local player's own
        // capability on the client, and if the player is null or the capability is absent no
        // feedback is set.
        if (selectedOp == Operation.CHECK) {
            // Mevcut sevap puanını lokal oyuncu için göster
            Player local = Minecraft.m_91087_().f_91074_;
            if (local != null) {
                local.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
                    setFeedback(
                            Component.m_237110_("gui.ramadancraft.sevap.fb_check_val",
                                    data.getSevapPoints()).getString(),
                            0xFFFFD700);
                });
            }
            return;
        }

        // Validation runs in order: empty text, unparsable text, then range, and each failure
        // stops with red feedback before any command is built.
        String amtStr = amountInput.m_94155_().trim();
        if (amtStr.isEmpty()) {
            setFeedback(Component.m_237115_("gui.ramadancraft.sevap.fb_empty_amount").getString(), RamadanScreenUtil.COLOR_RED);
            return;
        }

        int amount;
        try { amount = Integer.parseInt(amtStr); }
        catch (NumberFormatException e) {
            setFeedback(Component.m_237115_("gui.ramadancraft.sevap.fb_bad_amount").getString(), RamadanScreenUtil.COLOR_RED);
            return;
        }

        // Sınır kontrolü
        if (amount < 0 || amount > 999999) {
            // Reached for values outside 0 to 999999 inclusive, for example 1000000.
            setFeedback(Component.m_237115_("gui.ramadancraft.sevap.fb_range").getString(), RamadanScreenUtil.COLOR_RED);
            return;
        }

        String opCmd;
        String feedbackMsg;
        switch (selectedOp) {
            case ADD    -> { opCmd = "add";    feedbackMsg = Component.m_237110_("gui.ramadancraft.sevap.fb_add",    who, amount).getString(); }
            case REMOVE -> { opCmd = "remove"; feedbackMsg = Component.m_237110_("gui.ramadancraft.sevap.fb_remove", who, amount).getString(); }
            case SET -> { opCmd = "set";    feedbackMsg = Component.m_237110_("gui.ramadancraft.sevap.fb_set",    who, amount).getString(); }
            default     -> { opCmd = "add"; feedbackMsg = "✔ İşlem uygulandı!"; }
        }

        // Example: ADD with amount 50 and an empty name gives "ramadan sevap add 50"; with a name
        // typed, the trimmed name is appended as a fifth word.
        String cmd = player.isEmpty()
                ? "ramadan sevap " + opCmd + " " + amount
                : "ramadan sevap " + opCmd + " " + amount + " " + player;

        sendCommand(cmd);
        setFeedback(feedbackMsg, RamadanScreenUtil.COLOR_GREEN);
    }

    private void sendCommand(String cmd) {
        // The command is sent only while Minecraft.m_91087_().f_91074_ is non-null; otherwise
        // nothing is sent.
        if (Minecraft.m_91087_().f_91074_ != null)
            Minecraft.m_91087_().f_91074_.f_108617_.m_246623_(cmd);
    }

    private void setFeedback(String msg, int color) {
        this.feedbackMessage = msg;
        this.feedbackColor = color;
        // Starting at 80 keeps full alpha in m_88315_ while timer * 6 is at least 255, that is
        // down to 43, after which the text fades.
        this.feedbackTimer = 80;
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        // Stops at zero, which is what hides the feedback line in m_88315_.
        if (feedbackTimer > 0) feedbackTimer--;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);

        int cx = f_96543_ / 2;
        // Uses the origin saved in m_7856_ so the drawing lines up with the widgets placed there.
        int px = panelX, py = panelY;

        RamadanScreenUtil.drawPanel(graphics, px, py, PANEL_W, PANEL_H);

        // ── Başlık ────────────────────────────────────────────────────────
        graphics.m_280137_(f_96547_, "⭐ " + Component.m_237115_("gui.ramadancraft.sevap.header").getString() + " ⭐",
                cx, py + 12, RamadanScreenUtil.COLOR_TITLE);

        RamadanScreenUtil.drawDivider(graphics, px + 8, py + 28, PANEL_W - 16);

        // ── Operasyon başlığı ─────────────────────────────────────────────
        graphics.m_280056_(f_96547_, Component.m_237115_("gui.ramadancraft.sevap.op_label").getString(),
                px + 12, py + 40, RamadanScreenUtil.COLOR_TEXT_GRAY, false);

        // ── Seçili op highlight ───────────────────────────────────────────
        int opBtnW = 68, opY = py + 52, opGap = 5;
        // Example: SET has ordinal 3, so selX = px + 12 + 3 * 73 = px + 231, the x of btnSet; the
        // bar is 2 px tall, drawn just above the button.
        int selX = px + 12 + selectedOp.ordinal() * (opBtnW + opGap);
        graphics.m_280509_(selX, opY - 3, selX + opBtnW, opY - 1, 0xFFFFD700);

        // ── Oyuncu input label ───────────────────────────────────────────
        graphics.m_280056_(f_96547_, Component.m_237115_("gui.ramadancraft.sevap.player_label").getString(),
                px + INPUT_X, py + PLAYER_Y - 14, RamadanScreenUtil.COLOR_TEXT_GRAY, false);

        // ── Miktar input label + arka plan (CHECK dışındaki işlemlerde) ──
        if (selectedOp != Operation.CHECK) {
            graphics.m_280056_(f_96547_, Component.m_237115_("gui.ramadancraft.sevap.amount_label").getString(),
                    px + INPUT_X, py + AMOUNT_Y - 14, RamadanScreenUtil.COLOR_TEXT_GRAY, false);

            // The fill and border come before super.m_88315_, so the field's own drawing lands on
            // top; the border is gold while m_93696_() returns true, otherwise 0xFF4A5568.
            int ax = amountInput.m_252754_(), ay = amountInput.m_252907_();
            graphics.m_280509_(ax,    ay,    ax + amountInput.m_5711_(),  ay + 18,  0xC0101820);
            RamadanScreenUtil.drawBorder(graphics, ax, ay, amountInput.m_5711_(), 18, 1,
                    amountInput.m_93696_() ? 0xFFFFD700 : 0xFF4A5568);
        }

        // ── Feedback ───────────────────────────────────────────────────────
        if (feedbackTimer > 0) {
            // Example: timer 80 gives 480, clamped to 255; timer 20 gives 120; timer 1 gives 6.
            // The RGB of feedbackColor is kept and only the top byte is replaced.
            int alpha = Math.min(255, feedbackTimer * 6);
            int color = (feedbackColor & 0xFFFFFF) | (alpha << 24);
            graphics.m_280137_(f_96547_, feedbackMessage, cx, py + PANEL_H - 42, color);
        }

        // ── İpucu ─────────────────────────────────────────────────────────
        graphics.m_280056_(f_96547_,
                Component.m_237115_("gui.ramadancraft.sevap.hint").m_130938_(s -> s.m_131155_(true)).getString(),
                px + 86, py + PANEL_H - 20, 0xFF555555, false);

        super.m_88315_(graphics, mouseX, mouseY, partialTick);

        // Öneri katmanları super.render'dan SONRA — widget'ların üzerine çizilir
        playerInput.renderSuggestions(graphics, mouseX, mouseY);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Önceliği öneri listesine ver — öneri açıksa önce o tıklamayı tüketir
        if (playerInput.mouseClickedSuggestion(mouseX, mouseY, button)) return true;
        // Reached only when the suggestion list does not take the click, so normal widget handling
        // applies.
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7043_() { return false; }
}
