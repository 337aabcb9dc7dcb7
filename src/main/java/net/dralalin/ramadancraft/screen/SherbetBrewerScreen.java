/*
 * Client screen for the sherbet brewer: draws a 176×166 background texture centred on the screen
 * and overlays live fill bars read from the menu's block entity each frame. Three vertical 16×20
 * bars show the water, main and side amounts under the matching slot columns at x 26, 80 and 134.
 * A horizontal 50×6 bar at the top shows the sherbet amount, and all four bars are scaled against
 * a maximum of 5. m_88315_ runs m_280273_, then the superclass drawing, then m_280072_.
 */
package net.dralalin.ramadancraft.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.dralalin.ramadancraft.block.entity.SherbetBrewerBlockEntity;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SherbetBrewerScreen extends AbstractContainerScreen<SherbetBrewerMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("ramadancraft", "textures/gui/sherbet_brewer_gui.png");

    public SherbetBrewerScreen(SherbetBrewerMenu menu, Inventory inventory, Component component) {
        super(menu, inventory, component);
        // These sizes drive both the centring in m_7286_ and the region and texture size passed to
        // the texture draw.
        this.f_97727_ = 166;
        this.f_97726_ = 176;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Example: a 640×360 screen gives x = 232 and y = 97.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        guiGraphics.m_280163_(TEXTURE, x, y, 0.0F, 0.0F, f_97726_, f_97727_, f_97726_, f_97727_);

        // Sıvı tankları çiz
        SherbetBrewerBlockEntity be = this.f_97732_.getBlockEntity();

        // Su Tankı (x+26, y+50)
        renderFluidBar(guiGraphics, x + 26, y + 50, be.getWaterAmount(), 5);

        // Malzeme Tankları (x+80 ve x+134)
        renderFluidBar(guiGraphics, x + 80, y + 50, be.getMainAmount(), 5);
        renderFluidBar(guiGraphics, x + 134, y + 50, be.getSideAmount(), 5);

        // Ana Tank (x+105, y+7) - Yatay Bar
        renderSherbetBar(guiGraphics, x + 105, y + 7, be.getSherbetAmount(), 5);
    }

    private void renderFluidBar(GuiGraphics guiGraphics, int x, int y, int amount, int max) {
        int barHeight = 20;
        // Example: amount 3 of 5 gives 0.6 * 20 = 12, so the bar fills from y+8 to y+20, growing
        // upward; amount 0 gives 0, and only the background and border show.
        int fillHeight = (int) (((float) amount / max) * barHeight);

        // Arka plan (koyu gri)
        guiGraphics.m_280509_(x, y, x + 16, y + barHeight, 0x88333333);

        // Doluluk
        if (fillHeight > 0) {
            guiGraphics.m_280509_(x, y + (barHeight - fillHeight), x + 16, y + barHeight, 0xFF4488FF);
        }

        // Kenarlık
        guiGraphics.m_280509_(x, y, x + 1, y + barHeight, 0xFF000000);
        // Drawn after the fill, these 1 px strips frame it, so the visible filled width is 14 px.
        guiGraphics.m_280509_(x + 15, y, x + 16, y + barHeight, 0xFF000000);
        guiGraphics.m_280509_(x, y, x + 16, y + 1, 0xFF000000);
        guiGraphics.m_280509_(x, y + barHeight - 1, x + 16, y + barHeight, 0xFF000000);
    }

    private void renderSherbetBar(GuiGraphics guiGraphics, int x, int y, int amount, int max) {
        int barWidth = 50;
        // Example: amount 3 of 5 gives 30 of the 50 px, filled from the left edge.
        int fillWidth = (int) (((float) amount / max) * barWidth);

        // Arka plan
        guiGraphics.m_280509_(x, y, x + barWidth, y + 6, 0x88333333);

        // Şerbet doluluğu (Ana tank rengi)
        if (fillWidth > 0) {
            guiGraphics.m_280509_(x, y, x + fillWidth, y + 6, 0xFF44FF44); // Yeşil
        }

        // Kenarlık
        guiGraphics.m_280509_(x, y, x + barWidth, y + 1, 0xFF000000);
        guiGraphics.m_280509_(x, y + 5, x + barWidth, y + 6, 0xFF000000);
        guiGraphics.m_280509_(x, y, x + 1, y + 6, 0xFF000000);
        guiGraphics.m_280509_(x + barWidth - 1, y, x + barWidth, y + 6, 0xFF000000);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        // Drawn last, over everything super.m_88315_ drew.
        m_280072_(guiGraphics, mouseX, mouseY);
    }
}
