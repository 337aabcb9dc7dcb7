/*
 * Draws the supplications menu as a fixed 430x240 panel centred on the screen, with a close button
 * and one button per buff in three columns, ordered by cost and then constant name. The sort and
 * grid step are computed once for the buttons and again for the icons, so the two line up only
 * while their constants match. Clicking a buff plays a sound locally and sends the buff's ordinal
 * to the server. The balance text reads the menu's data slot on each draw rather than keeping its
 * own copy.
 */
package net.dralalin.ramadancraft.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SupplicationsScreen extends AbstractContainerScreen<SupplicationsMenu> {
    private static final int BG_WIDTH = 430;
    private static final int BG_HEIGHT = 240;

    public SupplicationsScreen(SupplicationsMenu menu, Inventory inventory, Component component) {
        super(menu, inventory, component);
        this.f_97726_ = BG_WIDTH;
        this.f_97727_ = BG_HEIGHT;

        // Move the default title and inventory labels far off-screen
        this.f_97731_ = -1000;
        this.f_97729_ = -1000;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // Centres the panel. For example, an 854x480 screen gives leftPos (854-430)/2 = 212 and
        // topPos (480-240)/2 = 120; the background is drawn with the same formula.
        int leftPos = (this.f_96543_ - BG_WIDTH) / 2;
        int topPos = (this.f_96544_ - BG_HEIGHT) / 2;

        // The close button sits 30 in from the right edge and 8 down from the top, inside the
        // 3-pixel gold frame.
        this.m_142416_(Button
                .m_253074_(Component.m_237113_("X"),
                        button -> this.m_7379_())
                .m_252987_(leftPos + BG_WIDTH - 30, topPos + 8, 20, 20)
                .m_253136_());

        // === 3-COLUMN GRID LAYOUT ===
        List<SupplicationsMenu.BuffType> sorted = sortBuffsLogically();
        int columns = 3;

        int btnWidth = 110;
        int btnHeight = 20;
        int padX = 140;
        int padY = 26;

        int gridStartX = leftPos + 30;
        int gridStartY = topPos + 50;

        // With 21 buffs and 3 columns the rows run 0 to 6, so the row > 6 break never fires now,
        // but a 22nd buff would get no button. For example, i = 7 gives col 1, row 2, at
        // gridStartX + 140 and gridStartY + 52.
        for (int i = 0; i < sorted.size(); i++) {
            SupplicationsMenu.BuffType buff = sorted.get(i);

            int col = i % columns;
            int row = i / columns;

            if (row > 6)
                break;

            int buttonX = gridStartX + (col * padX);
            int buttonY = gridStartY + (row * padY);

            // The tooltip passes the cost and getDurationText() as arguments to
            // screen.ramadancraft.buff_tooltip.
            Component btnText = Component.m_237115_(buff.getTranslationKey());

            // Each lambda captures its own buff, so a click always names the buff its button
            // shows.
            this.m_142416_(Button
                    .m_253074_(btnText,
                            button -> onBuffButtonClick(buff))
                    .m_252987_(buttonX, buttonY, btnWidth, btnHeight)
                    .m_257505_(Tooltip.m_257550_(Component.m_237110_("screen.ramadancraft.buff_tooltip",
                            buff.getCost(), buff.getDurationText())))
                    .m_253136_());
        }
    }

    /**
     * No balance check or deduction happens here. The server decides, and the shown balance
     * changes only when the data slot does.
     */
    private void onBuffButtonClick(SupplicationsMenu.BuffType buff) {
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            this.f_96541_.f_91074_.m_5496_(net.minecraft.sounds.SoundEvents.f_12490_.m_203334_(), 0.5f, 1.0f);
        }
        // Sent even when the sound was skipped because the client or its player was null.
        net.dralalin.ramadancraft.network.ModMessages
                .sendToServer(new net.dralalin.ramadancraft.network.PurchaseBuffC2SPacket(buff.ordinal()));
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        this.m_280273_(guiGraphics);

        // Dim the screen behind the menu
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xAA000000);

        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        int leftPos = (this.f_96543_ - BG_WIDTH) / 2;
        int topPos = (this.f_96544_ - BG_HEIGHT) / 2;

        // Main Background (Soft Ivory)
        guiGraphics.m_280509_(leftPos, topPos, leftPos + BG_WIDTH, topPos + BG_HEIGHT, 0xFFF5E6D3);

        // Elegant Gold Border
        int border = 3;
        int goldColor = 0xFFDAA520;
        int shadowColor = 0xFF8B4513;

        // Outer frame
        guiGraphics.m_280509_(leftPos, topPos, leftPos + BG_WIDTH, topPos + border, goldColor);
        guiGraphics.m_280509_(leftPos, topPos + BG_HEIGHT - border, leftPos + BG_WIDTH, topPos + BG_HEIGHT, goldColor);
        guiGraphics.m_280509_(leftPos, topPos, leftPos + border, topPos + BG_HEIGHT, goldColor);
        guiGraphics.m_280509_(leftPos + BG_WIDTH - border, topPos, leftPos + BG_WIDTH, topPos + BG_HEIGHT, goldColor);

        // Column Dividers (Subtle)
        int col1X = leftPos + 143;
        int col2X = leftPos + 283;
        guiGraphics.m_280509_(col1X, topPos + 45, col1X + 1, topPos + BG_HEIGHT - 20, 0xFFD2B48C);
        guiGraphics.m_280509_(col2X, topPos + 45, col2X + 1, topPos + BG_HEIGHT - 20, 0xFFD2B48C);

        // Decorative top line
        guiGraphics.m_280509_(leftPos + 20, topPos + 35, leftPos + BG_WIDTH - 20, topPos + 37, shadowColor);

        // Icons
        this.renderBuffIcons(guiGraphics, leftPos, topPos);
    }

    private void renderBuffIcons(GuiGraphics guiGraphics, int leftPos, int topPos) {
        List<SupplicationsMenu.BuffType> sorted = sortBuffsLogically();
        int columns = 3;
        int padX = 140;
        int padY = 26;

        // Icons sit 20 left of each button and one pixel lower, so an 18-pixel icon ends at 28,
        // two pixels before its button.
        int startX = leftPos + 10;
        int startY = topPos + 51;

        for (int i = 0; i < sorted.size(); i++) {
            SupplicationsMenu.BuffType buff = sorted.get(i);
            int row = i / columns;
            int col = i % columns;
            if (row > 6)
                break;

            int iconX = startX + (col * padX);
            int iconY = startY + (row * padY);

            ResourceLocation effectTexture = getEffectTexture(buff);
            RenderSystem.setShaderTexture(0, effectTexture);
            // Blending is enabled only around each icon draw and turned off again afterwards.
            RenderSystem.enableBlend();
            guiGraphics.m_280163_(effectTexture, iconX, iconY, 0.0F, 0.0F, 18, 18, 18, 18);
            RenderSystem.disableBlend();
        }
    }

    /**
     * Builds and sorts a fresh list on every call, which happens on each background draw. Ties on
     * cost fall back to the constant name, so RESISTANCE_2 and SPEED_LONG, both 2500, sort in that
     * order, as do NIGHT_VISION and WATER_BREATHING at 600.
     */
    private List<SupplicationsMenu.BuffType> sortBuffsLogically() {
        List<SupplicationsMenu.BuffType> buffs = new ArrayList<>(Arrays.asList(SupplicationsMenu.BuffType.values()));
        buffs.sort((a, b) -> {
            int priceCompare = Integer.compare(a.getCost(), b.getCost());
            if (priceCompare != 0)
                return priceCompare;
            return a.name().compareTo(b.name());
        });
        return buffs;
    }

    private ResourceLocation getEffectTexture(SupplicationsMenu.BuffType buff) {
        // For example, speed maps to minecraft:textures/mob_effect/speed.png, so buffs that share
        // an effect id share an icon.
        return new ResourceLocation("minecraft", "textures/mob_effect/" + buff.getEffectId() + ".png");
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Draw a centered, scaled-up title
        Component title = Component.m_237115_("screen.ramadancraft.supplications.title");
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(1.5F, 1.5F, 1.5F);
        // Center within the 430px width at 1.5x scale
        int centeredX = (int) ((BG_WIDTH / 1.5F - this.f_96547_.m_92852_(title)) / 2.0F);
        guiGraphics.m_280614_(this.f_96547_, title, centeredX, 6, 0x4A2511, false); // Dark brown title
        guiGraphics.m_280168_().m_85849_();

        // Sevap Balance (Direct from Menu DataSlot)
        int currentSevap = this.f_97732_.getSevapPoints();
        Component sevapText = Component.m_237110_("screen.ramadancraft.sevap_points", currentSevap);

        int sevapWidth = this.f_96547_.m_92852_(sevapText);
        // Centred across the unscaled 430 width at y 24, below the scaled title.
        guiGraphics.m_280614_(this.f_96547_, sevapText, (BG_WIDTH - sevapWidth) / 2, 24,
                0xDAA520, false); // Gold color for balance
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
