// Stand-in for Minecraft 1.20.1: a text field: keeps its text and cursor; typed characters and editing keys change it
// when it is visible, focused and editable, within the max length and the filter; the responder hears each change.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

/**
 * Text field holding its text and cursor, with no selection: typing and editing keys change it
 * only while visible, focused and editable, and each change reaches the responder.
 */
public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private int cursorPos;
    private boolean bordered = true;
    private boolean editable = true;
    private int textColor = 0xE0E0E0;
    private Component hint;
    private Predicate<String> filter = s -> true;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public String m_94155_() { // getValue
        return value;
    }

    public void m_94144_(String text) { // setValue
        if (!filter.test(text)) return;
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        cursorPos = value.length();
        changed();
    }

    public void m_94199_(int length) { // setMaxLength
        maxLength = length;
        if (value.length() > length) {
            value = value.substring(0, length);
            cursorPos = Math.min(cursorPos, length);
            changed();
        }
    }

    public void m_94153_(Predicate<String> filter) { // setFilter
        this.filter = filter;
    }

    public void m_94182_(boolean bordered) { // setBordered
        this.bordered = bordered;
    }

    public void m_94202_(int color) { // setTextColor
        this.textColor = color;
    }

    public void m_257771_(Component hint) { // setHint
        this.hint = hint;
    }

    public void m_94194_(boolean visible) { // setVisible
        this.f_93624_ = visible;
    }

    public void m_94186_(boolean editable) { // setEditable
        this.editable = editable;
    }

    public void m_94201_() { // moveCursorToEnd
        cursorPos = value.length();
    }

    private void changed() {
        if (responder != null) responder.accept(value);
    }

    private boolean canConsumeInput() {
        return f_93624_ && m_93696_() && editable;
    }

    /** Inserts at the cursor, cut to the space left under the max length; the filter may refuse the result. */
    public void m_94164_(String text) { // insertText
        String inserted = text.substring(0, Math.min(text.length(), Math.max(0, maxLength - value.length())));
        String next = value.substring(0, cursorPos) + inserted + value.substring(cursorPos);
        if (!filter.test(next)) return;
        value = next;
        cursorPos += inserted.length();
        changed();
    }

    private void delete(int from, int to) {
        if (from < 0 || to > value.length() || from >= to) return;
        String next = value.substring(0, from) + value.substring(to);
        if (!filter.test(next)) return;
        value = next;
        cursorPos = from;
        changed();
    }

    @Override
    public boolean m_5534_(char ch, int modifiers) { // charTyped
        // Only control characters are refused here, so the section sign is inserted, which
        // Minecraft refuses.
        if (!canConsumeInput() || Character.isISOControl(ch)) return false;
        m_94164_(String.valueOf(ch));
        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { // keyPressed
        if (!canConsumeInput()) return false;
        // Modifiers are ignored: no word-wise deletion, select-all, copy, cut or paste, unlike
        // Minecraft.
        switch (keyCode) {
            case GLFW.GLFW_KEY_BACKSPACE -> delete(cursorPos - 1, cursorPos);
            case GLFW.GLFW_KEY_DELETE -> delete(cursorPos, cursorPos + 1);
            case GLFW.GLFW_KEY_LEFT -> cursorPos = Math.max(0, cursorPos - 1);
            case GLFW.GLFW_KEY_RIGHT -> cursorPos = Math.min(value.length(), cursorPos + 1);
            case GLFW.GLFW_KEY_HOME -> cursorPos = 0;
            case GLFW.GLFW_KEY_END -> cursorPos = value.length();
            default -> { return false; }
        }
        return true;
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) { // onClick
        // Puts the cursor at the end wherever the click lands, unlike Minecraft, which places it
        // under the mouse.
        m_94201_();
    }

    /** Draws the text, or the hint while the box is empty and not focused. */
    @Override
    public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { // renderWidget
        if (bordered) graphics.m_280509_(m_252754_() - 1, m_252907_() - 1, m_252754_() + f_93618_ + 1, m_252907_() + f_93619_ + 1, 0xFFA0A0A0);
        int textX = bordered ? m_252754_() + 4 : m_252754_();
        int textY = bordered ? m_252907_() + (f_93619_ - 8) / 2 : m_252907_();
        if (value.isEmpty() && hint != null && !m_93696_()) {
            graphics.m_280614_(font, hint, textX, textY, textColor, true);
        } else {
            graphics.m_280056_(font, value, textX, textY, editable ? textColor : 0x707070, true);
        }
    }
}
