// Stand-in for Minecraft 1.20.1: a widget on a screen: bounds, message, visible/active, focus, hover, tooltip.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private int x, y;
    public int f_93618_; // width
    public int f_93619_; // height
    public boolean f_93623_ = true; // active
    public boolean f_93624_ = true; // visible
    private Component message;
    private boolean focused;
    private boolean hovered;
    public Tooltip tooltip;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    public int m_252754_() { // getX
        return x;
    }

    public int m_252907_() { // getY
        return y;
    }

    public void m_252865_(int x) { // setX
        this.x = x;
    }

    public void m_253211_(int y) { // setY
        this.y = y;
    }

    public int m_5711_() { // getWidth
        return f_93618_;
    }

    public void m_93674_(int width) { // setWidth
        this.f_93618_ = width;
    }

    public Component m_6035_() { // getMessage
        return message;
    }

    public boolean m_93696_() { // isFocused
        return focused;
    }

    public void m_93692_(boolean focused) { // setFocused
        this.focused = focused;
    }

    public boolean m_274382_() { // isHovered
        return hovered;
    }

    public void m_257544_(Tooltip tooltip) { // setTooltip
        this.tooltip = tooltip;
    }

    public boolean m_5953_(double mouseX, double mouseY) { // isMouseOver
        return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
    }

    /** Draws the widget when visible, after noting whether the mouse is over it. */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { // render
        if (!f_93624_) return;
        hovered = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
        m_87963_(graphics, mouseX, mouseY, partialTick);
    }

    public abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick); // renderWidget

    /** A left click on an active, visible widget under the mouse reaches onClick. */
    public boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        if (button != 0 || !m_5953_(mouseX, mouseY)) return false;
        m_5716_(mouseX, mouseY);
        return true;
    }

    public void m_5716_(double mouseX, double mouseY) { // onClick
    }

    public boolean m_6348_(double mouseX, double mouseY, int button) { // mouseReleased
        return false;
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { // keyPressed
        return false;
    }

    public boolean m_7920_(int keyCode, int scanCode, int modifiers) { // keyReleased
        return false;
    }

    public boolean m_5534_(char ch, int modifiers) { // charTyped
        return false;
    }

    protected void m_168797_(NarrationElementOutput output) { // updateWidgetNarration
    }

    protected void m_168802_(NarrationElementOutput output) { // defaultButtonNarrationText
    }
}
