/*
 * A text field for typing a player name. It lists matching names from the client connection's
 * player list, and the user picks one by key or by click. The outer box (boxX to boxH) is kept
 * apart from the inner edit area, which the padding constants inset; drawing and hit tests use the
 * box. Typing, key presses and focus changes rebuild the list. The owning screen must call
 * renderSuggestions and mouseClickedSuggestion itself.
 */
package net.dralalin.ramadancraft.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

/**
 * EditBox'ı genişleten sınıf: oyuncu isim önerisi ekler.
 */
public class PlayerSuggestionInput extends EditBox {

    /**
     * The edit area sits this far inside the drawn box. A 200x20 box at (x, y) puts it at (x+5,
     * y+4) with size 190x12.
     */
    private static final int TEXT_PAD_X = 5;
    private static final int TEXT_PAD_Y = 4;

    /**
     * refreshSuggestions rebuilds this list from scratch. Index i is the row drawn at position i.
     */
    private final List<String> suggestions = new ArrayList<>();
    private boolean showSuggestions = false;
    /**
     * -1 means nothing is chosen. Every refresh resets it to -1.
     */
    private int selectedSuggestion = -1;
    /**
     * Bounds of the whole drawn box, fixed at construction. forcePosition restores the inner field
     * from them.
     */
    private final int boxX, boxY, boxW, boxH;

    /**
     * renderSuggestions and mouseClickedSuggestion both lay out rows with this height, so their
     * hit areas and drawn rows stay in step.
     */
    private static final int SUGGESTION_HEIGHT = 12;
    /**
     * Only this many rows are drawn or clickable. Entries beyond them can be reached only by key
     * selection.
     */
    private static final int MAX_VISIBLE       = 5;

    private static final int BG_COLOR      = 0xE8101820;
    private static final int HOVER_COLOR   = 0xFF203050;
    private static final int BORDER_COLOR  = 0xFFFFD700;
    private static final int TEXT_COLOR    = 0xFFCCCCCC;
    private static final int MATCH_COLOR   = 0xFFFFD700;

    public PlayerSuggestionInput(int x, int y, int w, int h, Component hint) {
        // The parent receives the inner, padded area. The unpadded box goes into the fields below.
        super(Minecraft.m_91087_().f_91062_, x + TEXT_PAD_X, y + TEXT_PAD_Y, w - TEXT_PAD_X * 2, h - TEXT_PAD_Y * 2, hint);
        this.boxX = x;
        this.boxY = y;
        this.boxW = w;
        this.boxH = h;
        this.m_94199_(40);
        this.m_94182_(false);
        this.m_94202_(0xFFFFFFFF);
        this.m_257771_(Component.m_237113_(hint.getString()).m_130938_(s -> s.m_178520_(0xFF888888).m_131155_(true)));
    }

    /** Metin alanının konumunu ve genişliğini kutuya göre yeniden ayarlar */
    public void forcePosition() {
        // Restores x, y and width from the stored box. The height is not changed.
        this.m_252865_(boxX + TEXT_PAD_X);
        this.m_253211_(boxY + TEXT_PAD_Y);
        this.m_93674_(boxW - TEXT_PAD_X * 2);
    }

    @Override
    public boolean m_5534_(char ch, int key) {
        // The parent handles the character first, so the list is rebuilt from the updated text.
        boolean handled = super.m_5534_(ch, key);
        refreshSuggestions();
        return handled;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Moves the selection forward with wrap-around: with 3 entries, -1 goes to 0, then 1, 2
        // and 0 again. The name goes straight into the field, and the key is consumed without
        // reaching the parent.
        if ((keyCode == 258 || keyCode == 264) && !suggestions.isEmpty()) {
            selectedSuggestion = (selectedSuggestion + 1) % suggestions.size();
            applySelected();
            return true;
        }
        // Moves backward with wrap-around: with 3 entries, index 2 becomes (2-1+3)%3 = 1.
        if (keyCode == 265 && !suggestions.isEmpty()) {
            // From the unselected -1 this lands on the last entry, as it does from 0.
            selectedSuggestion = (Math.max(selectedSuggestion, 0) - 1 + suggestions.size()) % suggestions.size();
            applySelected();
            return true;
        }
        // This hides the list without a refresh, so it stays hidden until the next key, typed
        // character or focus gain.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) { showSuggestions = false; return super.m_7933_(keyCode, scanCode, modifiers); }
        // All other keys go to the parent first. The list is then rebuilt, which also clears the
        // selection.
        boolean handled = super.m_7933_(keyCode, scanCode, modifiers);
        refreshSuggestions();
        return handled;
    }

    private void refreshSuggestions() {
        // Matching ignores case and ignores spaces around the typed text. An empty prefix lists
        // every player, in the player list's iteration order.
        suggestions.clear();
        selectedSuggestion = -1;
        String prefix = this.m_94155_().toLowerCase().trim();
        if (prefix.isEmpty()) {
            Minecraft.m_91087_().m_91403_().m_105142_().forEach(info -> suggestions.add(info.m_105312_().getName()));
        } else {
            Minecraft.m_91087_().m_91403_().m_105142_().forEach(info -> {
                String n = info.m_105312_().getName();
                if (n.toLowerCase().startsWith(prefix)) suggestions.add(n);
            });
        }
        // The list is shown only while focused and non-empty. A refresh while unfocused fills the
        // list but keeps it hidden.
        showSuggestions = this.m_93696_() && !suggestions.isEmpty();
    }

    @Override
    public void m_93692_(boolean focused) {
        // Gaining focus rebuilds the list at once, so an empty field shows all players before
        // anything is typed.
        super.m_93692_(focused);
        if (focused) {
            refreshSuggestions();
        } else {
            showSuggestions = false;
        }
    }

    private void applySelected() {
        // Rejects -1 and any index past the end of the list. Setting the text here does not call
        // refreshSuggestions, so repeated key presses keep cycling through the same list.
        if (selectedSuggestion >= 0 && selectedSuggestion < suggestions.size()) {
            this.m_94144_(suggestions.get(selectedSuggestion));
            this.m_94201_();
        }
    }

    @Override
    public void m_87963_(net.minecraft.client.gui.GuiGraphics gg, int mx, int my, float partial) {
        // The box background and border follow the focus state. The parent then draws the text
        // inside the inset area.
        boolean focused = this.m_93696_();
        int bg = focused ? 0xE0151E2E : 0xC0101820;
        int borderColor = focused ? BORDER_COLOR : 0xFF4A5568;
        gg.m_280509_(boxX, boxY, boxX + boxW, boxY + boxH, bg);
        net.dralalin.ramadancraft.util.RamadanScreenUtil.drawBorder(gg, boxX, boxY, boxW, boxH, 1, borderColor);
        super.m_87963_(gg, mx, my, partial);
    }

    public void renderSuggestions(net.minecraft.client.gui.GuiGraphics gg, int mx, int my) {
        if (!showSuggestions || suggestions.isEmpty()) return;
        // The list starts 2 px below the box. With 3 matches it is 3*12+4 = 40 px tall, and each
        // row begins 2 px inside it.
        int visible = Math.min(suggestions.size(), MAX_VISIBLE);
        int sx = boxX, sy = boxY + boxH + 2, sw = boxW, sh = visible * SUGGESTION_HEIGHT + 4;
        gg.m_280509_(sx, sy, sx + sw, sy + sh, BG_COLOR);
        net.dralalin.ramadancraft.util.RamadanScreenUtil.drawBorder(gg, sx, sy, sw, sh, 1, BORDER_COLOR);
        for (int i = 0; i < visible; i++) {
            String name = suggestions.get(i);
            int iy = sy + 2 + i * SUGGESTION_HEIGHT;
            // A row is highlighted when hovered or selected, one pixel in from each side.
            boolean hov = mx >= sx && mx < sx + sw && my >= iy && my < iy + SUGGESTION_HEIGHT;
            boolean sel = i == selectedSuggestion;
            if (hov || sel) gg.m_280509_(sx + 1, iy, sx + sw - 1, iy + SUGGESTION_HEIGHT, HOVER_COLOR);
            // The first prefix-length characters of the name are drawn in MATCH_COLOR and the rest
            // in TEXT_COLOR, offset by the width of the first part. For example, typing "al"
            // splits "Alex" into "Al" and "ex", keeping the name's own case.
            String prefix = this.m_94155_();
            int matchEnd  = Math.min(prefix.length(), name.length());
            gg.m_280056_(Minecraft.m_91087_().f_91062_, name.substring(0, matchEnd), sx + 4, iy + 2, MATCH_COLOR, false);
            if (matchEnd < name.length()) {
                gg.m_280056_(Minecraft.m_91087_().f_91062_, name.substring(matchEnd), sx + 4 + Minecraft.m_91087_().f_91062_.m_92895_(name.substring(0, matchEnd)), iy + 2, TEXT_COLOR, false);
            }
        }
        // When more than MAX_VISIBLE names match, an extra line below shows how many are hidden; 8
        // matches shows +3.
        if (suggestions.size() > MAX_VISIBLE) {
            int ey = sy + sh;
            gg.m_280509_(sx, ey, sx + sw, ey + SUGGESTION_HEIGHT + 2, BG_COLOR);
            gg.m_280056_(Minecraft.m_91087_().f_91062_, "  +" + (suggestions.size() - MAX_VISIBLE) + " daha...", sx + 4, ey + 2, 0xFF888888, false);
        }
    }

    public boolean mouseClickedSuggestion(double mx, double my, int button) {
        // Uses the same geometry as renderSuggestions, and the overflow line is not clickable. A
        // hit fills the field, hides the list and returns true.
        if (!showSuggestions || suggestions.isEmpty()) return false;
        int visible = Math.min(suggestions.size(), MAX_VISIBLE);
        int sx = boxX, sy = boxY + boxH + 2, sw = boxW;
        for (int i = 0; i < visible; i++) {
            int iy = sy + 2 + i * SUGGESTION_HEIGHT;
            if (mx >= sx && mx < sx + sw && my >= iy && my < iy + SUGGESTION_HEIGHT) {
                this.m_94144_(suggestions.get(i));
                this.m_94201_();
                showSuggestions = false;
                return true;
            }
        }
        // A click outside every row leaves both the list and the text unchanged.
        return false;
    }

    public boolean m_5953_(double mx, double my) {
        // Tests against the outer box, so the padding around the text counts as inside.
        return mx >= boxX && mx < boxX + boxW && my >= boxY && my < boxY + boxH;
    }
}
