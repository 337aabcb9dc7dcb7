/*
 * Shows the fasting state of either the local player or a named player. Setup first fills the
 * fields from the local player's FASTING_DATA capability. When a name is set, it then clears
 * dataLoaded and sends a RequestPlayerInfoPacket, so the loading text shows until receiveData or
 * receiveNotFound is called. The lookup button repeats this with whatever is typed, and an empty
 * box switches back to local data. Rendering picks one of three states from dataLoaded and
 * notFound, and only the loaded state draws the skin frame and the five info rows.
 */
package net.dralalin.ramadancraft.screen;

import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.network.RequestPlayerInfoPacket;
import net.dralalin.ramadancraft.util.PlayerSuggestionInput;
import net.dralalin.ramadancraft.util.RamadanButton;
import net.dralalin.ramadancraft.util.RamadanScreenUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * Ramazan bilgi ekranı — kendi veya başka bir oyuncunun ramazan durumu.
 *
 * Açılış:
 *   - Main menü butonu → targetName=null → kendi bilgin.
 *   - targetName="OyuncuAdı" verilirse
 *     → server'a RequestPlayerInfoPacket gönderilir, cevap beklenir.
 */
public class RamadanInfoScreen extends Screen {

    /**
     * Panel size the whole layout is derived from, including the title width limit: 380 − 144 − 10
     * = 226 px.
     */
    private static final int PANEL_W = 380;
    private static final int PANEL_H = 270;

    // Player input sağ üstte
    private static final int INPUT_RIGHT_OFFSET = 144; // btnLookup(28)+gap(4)+input(108)+pad(4)
    private static final int INPUT_TOP_Y        = 14;  // panelY + 14
    private static final int INPUT_W            = 108;
    private static final int BTN_LOOKUP_W       = 28;

    // Açılan oyuncunun adı (null = kendi)
    private String targetName;

    // Veri alındı mı?
    private boolean dataLoaded = false;
    /**
     * notFound only matters once dataLoaded is true, because render tests dataLoaded first, so a
     * stale notFound stays hidden while a request is pending.
     */
    private boolean notFound   = false;

    // Gelen veri
    private boolean isFasting;
    /**
     * These values come either from the local capability or from the latest packet, and whichever
     * wrote last is what gets drawn.
     */
    private boolean hasIntention;
    private int     sevapPoints;
    private int     fastingStreak;
    private boolean hasIftarWindow;

    private RamadanButton btnBack;
    private PlayerSuggestionInput playerInput;
    private RamadanButton btnLookup;

    /**
     * A null targetName means the local player, and the same value pre-fills the search box.
     */
    public RamadanInfoScreen(@Nullable String targetName) {
        super(Component.m_237113_("Ramazan Bilgisi"));
        this.targetName = targetName;
    }

    @Nullable
    public String getTargetName() {
        // Can differ from the constructor argument, because lookupPlayer replaces it with the
        // typed name or null.
        return targetName;
    }

    // ── Packet'ten gelen dataları ekrana yükle ─────────────────────────────────

    public void receiveData(boolean isFasting, boolean hasIntention, int sevapPoints,
                            int fastingStreak, boolean hasIftarWindow) {
        // Nothing here checks which name the reply was for; the latest call simply overwrites all
        // five values.
        this.isFasting     = isFasting;
        this.hasIntention  = hasIntention;
        this.sevapPoints   = sevapPoints;
        this.fastingStreak = fastingStreak;
        this.hasIftarWindow = hasIftarWindow;
        this.dataLoaded    = true;
        // Cleared so that a successful reply after an earlier not-found shows the rows again.
        this.notFound      = false;
    }

    public void receiveNotFound() {
        // Ends the loading state without touching the five values, so the previous ones stay in
        // the fields but are not drawn.
        this.dataLoaded = true;
        this.notFound   = true;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // cx and cy are halves of f_96543_ and f_96544_, and subtracting half the panel size
        // places the panel around that point; render repeats the same arithmetic.
        int cx = this.f_96543_ / 2, cy = this.f_96544_ / 2;
        int px = cx - PANEL_W / 2,  py = cy - PANEL_H / 2;

        // Önce lokal datayı yükle
        loadLocalData();

        // Başka oyuncu sorgusu ise server'a gönder
        if (targetName != null) {
            // loadLocalData may have just set dataLoaded, so it is cleared after that call to keep
            // the local values hidden until the server answers.
            this.dataLoaded = false;
            ModMessages.sendToServer(new RequestPlayerInfoPacket(targetName));
        }

        // ── Sağ üst: player input + lookup butonu
        int inputX    = px + PANEL_W - INPUT_RIGHT_OFFSET;
        // With PANEL_W 380, inputX = px + 236, and the lookup button starts at px + 236 + 108 + 4
        // = px + 348 and ends at px + 376, 4 px inside the right edge.
        int inputY    = py + INPUT_TOP_Y;
        int btnLookX  = inputX + INPUT_W + 4;

        playerInput = new PlayerSuggestionInput(
                inputX, inputY, INPUT_W, 16,
                Component.m_237115_("gui.ramadancraft.info.player_input"));
        // Pre-filling with the current target means pressing lookup without editing repeats the
        // same query.
        playerInput.m_94144_(targetName != null ? targetName : "");
        this.m_142416_(playerInput);

        btnLookup = new RamadanButton(btnLookX, inputY, BTN_LOOKUP_W, 16,
                Component.m_237113_("→"),
                0xFFFFD700, 0xFF8B6914,
                b -> lookupPlayer());
        this.m_142416_(btnLookup);

        // Geri dön butonu
        this.btnBack = new RamadanButton(px + 10, py + PANEL_H - 24, 70, 16,
                Component.m_237115_("gui.ramadancraft.back"),
                0xFFCCCCCC, 0xFF4A5568,
                b -> this.f_96541_.m_91152_(new RamadanMainScreen()));
        this.m_142416_(btnBack);
    }

    /**
     * If there is no local player or no capability, every field including dataLoaded is left as it
     * was.
     */
    private void loadLocalData() {
        Player local = Minecraft.m_91087_().f_91074_;
        if (local == null) return;
        local.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(cap -> {
            this.isFasting      = cap.isFasting();
            this.hasIntention   = cap.hasIntention();
            this.sevapPoints    = cap.getSevapPoints();
            this.fastingStreak  = cap.getFastingStreak();
            this.hasIftarWindow = cap.hasIftarWindow();
            this.dataLoaded     = true;
        });
    }

    private void lookupPlayer() {
        // Trimming makes input that is only spaces count as empty, which selects the local view.
        String name = playerInput.m_94155_().trim();
        if (name.isEmpty()) {
            // An empty box returns to the local view; dataLoaded is not cleared here, so the rows
            // redraw straight away with the local values.
            this.targetName = null;
            this.notFound   = false;
            loadLocalData();
        } else {
            this.targetName = name;
            // Hides the old rows behind the loading text until receiveData or receiveNotFound
            // arrives.
            this.dataLoaded = false;
            this.notFound   = false;
            ModMessages.sendToServer(new RequestPlayerInfoPacket(targetName));
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);

        int cx = this.f_96543_ / 2, cy = this.f_96544_ / 2;
        int px = cx - PANEL_W / 2,  py = cy - PANEL_H / 2;

        RamadanScreenUtil.drawPanel(graphics, px, py, PANEL_W, PANEL_H);

        // Ornament + başlık
        int decorCx = px + PANEL_W / 2 - 80;  // input kutusundan uzak durmak için sola kaydır
        graphics.m_280137_(this.f_96547_, "☽ ✦ ☾", decorCx, py + 6, 0xFFFFD700);

        String titleText = targetName == null
                ? Component.m_237115_("gui.ramadancraft.info.title_self").getString()
                : targetName + " " + Component.m_237115_("gui.ramadancraft.info.title_other").getString();
        // Başlık input kutusuna taşmasın — max genişlik input kutusunun soluna kadar
        int maxTitleW = PANEL_W - INPUT_RIGHT_OFFSET - 10;
        // The title starts at px + 12 and may use up to 226 px, ending at px + 238, just past the
        // input box at px + 236.
        String clippedTitle = this.f_96547_.m_92834_(titleText, maxTitleW);
        graphics.m_280614_(this.f_96547_,
                Component.m_237113_(clippedTitle).m_130938_(s -> s.m_131136_(true)),
                px + 12, py + 20, RamadanScreenUtil.COLOR_TITLE, false);

        // divider — başlıktan sonra, content'ten önce
        RamadanScreenUtil.drawDivider(graphics, px + 8, py + 36, PANEL_W - 16);

        // Order matters: a pending request always shows loading, even if notFound was left true.
        if (!dataLoaded) {
            graphics.m_280653_(this.f_96547_,
                    Component.m_237115_("gui.ramadancraft.loading").m_130938_(s -> s.m_131155_(true)),
                    cx, cy, 0xFF888888);
        } else if (notFound) {
            graphics.m_280653_(this.f_96547_,
                    Component.m_237115_("gui.ramadancraft.not_found").m_130938_(s -> s.m_131136_(true)),
                    cx, cy, 0xFFFF5555);
        } else {
            renderPlayerSkin(graphics, px, py);
            renderInfoPanel(graphics, px, py);
        }

        // Widgets are drawn after the panel so they sit on top, and suggestions are drawn last so
        // their list overlaps everything else.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        playerInput.renderSuggestions(graphics, mouseX, mouseY);
    }

    private void renderPlayerSkin(GuiGraphics graphics, int px, int py) {
        // The frame spans px + 10 to px + 126, leaving a 10 px gap before the info panel at px +
        // 136.
        int frameX = px + 10, frameY = py + 44;
        int frameW = 116, frameH = 198; // yüksek — skin tam sığsın

        // Arka plan çerçevesi
        graphics.m_280509_(frameX, frameY, frameX + frameW, frameY + frameH, 0x50000000);
        RamadanScreenUtil.drawBorder(graphics, frameX, frameY, frameW, frameH, 1, RamadanScreenUtil.COLOR_BORDER_OUTER);

        // Player entity'yi bul (ya lokal oyuncu ya da başka oyuncu)
        Player targetPlayer = findTargetPlayer();

        // findTargetPlayer returns null when no player in the client level's list matches the
        // name, and then the question mark and offline text are shown instead of a model.
        if (targetPlayer != null) {
            // Ortalamak için frameX + frameW/2 merkez X, ayakların baseY'si
            int centerX = frameX + frameW / 2;
            // baseY = py + 44 + 198 − 10 = py + 232.
            int baseY   = frameY + frameH - 10; // alttan 10px boşluk
            // scale=70 → boy ~137px, frame yüksekliğine ~ sığar
            // Sabit bakış yönü (mouse'u takip etmez)
            float fakeMX = -40f;
            float fakeMY = 5f;
            InventoryScreen.m_274545_(graphics,
                    centerX, baseY, 70,
                    fakeMX, fakeMY,
                    targetPlayer);
        } else {
            // Oyuncu bulunamadı (offline) — silüet çizim yerine
            graphics.m_280653_(this.f_96547_,
                    Component.m_237113_("?").m_130938_(s -> s.m_131136_(true)),
                    frameX + frameW / 2, frameY + frameH / 2 - 4, 0xFF555555);
            graphics.m_280653_(this.f_96547_,
                    Component.m_237115_("gui.ramadancraft.offline").m_130938_(s -> s.m_131155_(true)),
                    frameX + frameW / 2, frameY + frameH / 2 + 8, 0xFF666666);
        }
    }

    @Nullable
    private Player findTargetPlayer() {
        // With no target the local player is used, and that player may itself be null.
        if (targetName == null) return Minecraft.m_91087_().f_91074_;
        if (Minecraft.m_91087_().f_91073_ == null) return null;
        for (Player p : Minecraft.m_91087_().f_91073_.m_6907_()) {
            // Matching is case-insensitive on the display name string, and the first match wins.
            if (p.m_7755_().getString().equalsIgnoreCase(targetName)) return p;
        }
        return null;
    }

    private void renderInfoPanel(GuiGraphics graphics, int px, int py) {
        // The panel runs from px + 136 to px + 368, 12 px short of the right edge, and from py +
        // 46 to py + 240.
        int infoX = px + 136, infoY = py + 46;
        int infoW = 232, infoH = 194;
        int lineH = 24; // her satır arası 24px — yeterli boşluk

        graphics.m_280509_(infoX, infoY, infoX + infoW, infoY + infoH, 0x35000000);
        RamadanScreenUtil.drawBorder(graphics, infoX, infoY, infoW, infoH, 1, 0xFF2A3A5A);

        int tx = infoX + 8, ty = infoY + 8; // content padding

        // Satır 1: Oruç durumu
        drawInfoRow(graphics, tx, ty,
                Component.m_237115_("gui.ramadancraft.info.fasting").getString(),
                isFasting
                        ? Component.m_237115_("gui.ramadancraft.info.fasting_yes").getString()
                        : Component.m_237115_("gui.ramadancraft.info.fasting_no").getString(),
                isFasting ? 0xFF00E87A : 0xFFFF5555);

        // Satır 2: Niyet
        drawInfoRow(graphics, tx, ty + lineH,
                Component.m_237115_("gui.ramadancraft.info.intention").getString(),
                hasIntention
                        ? Component.m_237115_("gui.ramadancraft.info.intention_yes").getString()
                        : Component.m_237115_("gui.ramadancraft.info.intention_no").getString(),
                hasIntention ? 0xFF00E87A : 0xFFFF5555);

        // Satır 3: İftar penceresi
        drawInfoRow(graphics, tx, ty + lineH * 2,
                Component.m_237115_("gui.ramadancraft.info.iftar").getString(),
                hasIftarWindow
                        ? Component.m_237115_("gui.ramadancraft.info.iftar_open").getString()
                        : Component.m_237115_("gui.ramadancraft.info.iftar_closed").getString(),
                hasIftarWindow ? 0xFFFFAA00 : 0xFFCCCCCC);

        // Satır 4: Seri
        drawInfoRow(graphics, tx, ty + lineH * 3,
                Component.m_237115_("gui.ramadancraft.info.streak").getString(),
                fastingStreak + " " + Component.m_237115_("gui.ramadancraft.info.days").getString(),
                fastingStreak > 0 ? 0xFFFF9900 : 0xFFCCCCCC);

        // Satır 5: Sevap
        drawInfoRow(graphics, tx, ty + lineH * 4,
                Component.m_237115_("gui.ramadancraft.info.sevap").getString(),
                String.valueOf(sevapPoints),
                0xFFFFD700);

        // Panel divider — son satırdan sonra
        RamadanScreenUtil.drawDivider(graphics, tx, ty + lineH * 5 + 4, infoW - 16);
    }

    /** Tek bir bilgi satırını çiz: etiket (gri, üstte) + değer (renkli, altta). */
    private void drawInfoRow(GuiGraphics graphics, int x, int y, String label, String value, int valueColor) {
        graphics.m_280056_(this.f_96547_, label + ":", x, y, RamadanScreenUtil.COLOR_TEXT_GRAY, false);
        // The value is drawn 4 px right of and 10 px below the label, so each 24 px row leaves
        // about 4 px spare under a typical line height.
        graphics.m_280056_(this.f_96547_, value, x + 4, y + 10, valueColor, false);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // The suggestion list gets the click first, so picking an entry is not also passed to the
        // widgets beneath it.
        if (playerInput.mouseClickedSuggestion(mouseX, mouseY, button)) return true;
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7043_() { return false; }
}
