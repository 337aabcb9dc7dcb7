/*
 * Draws a square button as a filled background, a one-pixel border from
 * RamadanScreenUtil.drawBorder and a centered label, and sends presses to the Consumer given to
 * the constructor. A private enabled flag, set through setButtonEnabled, decides three things at
 * once. It decides whether presses reach the callback, and which of three color sets (disabled,
 * hovered, normal) the render step picks. It is also copied into the inherited f_93623_ field,
 * which setButtonEnabled keeps equal to it.
 */
package net.dralalin.ramadancraft.util;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/**
 * Geleneksel kare buton - görsel gösterge yok
 * Sadece metin + arka plan + kenarlık
 */
public class RamadanButton extends AbstractButton {
    
    /**
     * Used only in the normal state; disabled and hovered states replace them with fixed colors.
     */
    private final int textColor;
    private final int borderColor;
    private final Consumer<RamadanButton> onPress;
    private boolean enabled = true;

    public RamadanButton(int x, int y, int width, int height,
                         Component message,
                         int textColor, int borderColor,
                         Consumer<RamadanButton> onPress) {
        super(x, y, width, height, message);
        this.textColor   = textColor;
        this.borderColor = borderColor;
        this.onPress     = onPress;
    }

    /**
     * Passes the button itself to the callback, so one handler can serve several buttons; nothing
     * happens while disabled.
     */
    @Override
    public void m_5691_() {
        if (this.enabled) onPress.accept(this);
    }

    /**
     * Sets both flags together; setting only one would let the press check, the render colors and
     * the inherited state disagree.
     */
    public void setButtonEnabled(boolean enabled) {
        this.enabled      = enabled;
        this.f_93623_ = enabled;
    }

    public boolean isButtonEnabled() {
        return this.enabled;
    }

    @Override
    public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        boolean hovered = this.m_274382_();

        int bgColor;
        if (!enabled) {
            bgColor = 0xC01A0808;
        } else if (hovered) {
            bgColor = 0xE0203040;
        } else {
            bgColor = 0xC0101828;
        }
        // The background is filled first so that the border and highlight drawn after it land on
        // top.
        graphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, bgColor);

        int bColor;
        if (!enabled)       bColor = 0xFF7A0000;
        else if (hovered)   bColor = 0xFFFFFFAA;
        else                bColor = borderColor;

        RamadanScreenUtil.drawBorder(graphics, m_252754_(), m_252907_(), f_93618_, f_93619_, 1, bColor);

        // Hover ışıltısı
        if (hovered && enabled) {
            graphics.m_280509_(m_252754_() + 1, m_252907_() + 1,
                    m_252754_() + f_93618_ - 1, m_252907_() + 2,
                    0x40FFFFFF);
        }

        int tColor;
        if (!enabled)           tColor = 0xFFAA3333;
        else if (hovered)       tColor = 0xFFFFFFFF;
        else                    tColor = textColor;

        // The label is centered on the horizontal midpoint, and vertically by treating text as 8
        // pixels tall: a height of 20 gives a top offset of (20 - 8) / 2 = 6.
        int textX = m_252754_() + f_93618_ / 2;
        int textY = m_252907_() + (f_93619_ - 8) / 2;
        graphics.m_280653_(Minecraft.m_91087_().f_91062_, this.m_6035_(), textX, textY, tColor);
    }

    @Override
    protected void m_168797_(NarrationElementOutput output) {
        this.m_168802_(output);
    }
}
