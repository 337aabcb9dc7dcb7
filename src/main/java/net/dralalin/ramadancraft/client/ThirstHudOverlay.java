/*
 * Draws ten thirst icons in the right-hand HUD column tracked by forgeGui.rightHeight, using the
 * value in ClientThirstData, with two points per icon shown as full, half or empty. Nothing is
 * drawn when the thirst HUD or thirst itself is off in config, or when
 * ModThirstIntegration.TOUGH_AS_NAILS is set. Below full thirst the icons shake at random, more
 * often and further as thirst drops, while a full bar only twitches rarely.
 */
package net.dralalin.ramadancraft.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Random;

import net.dralalin.ramadancraft.RamadanConfig;
import net.dralalin.ramadancraft.thirst.PlayerThirst;
import net.dralalin.ramadancraft.util.ModThirstIntegration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class ThirstHudOverlay {

    private static final ResourceLocation FULL = new ResourceLocation("ramadancraft", "textures/thirst/full_thirst.png");
    private static final ResourceLocation HALF = new ResourceLocation("ramadancraft", "textures/thirst/half_thirst.png");
    private static final ResourceLocation EMPTY = new ResourceLocation("ramadancraft", "textures/thirst/empty_thirst.png");
    private static final Random RANDOM = new Random();

    public static final IGuiOverlay HUD_THIRST = (forgeGui, graphics, partialTick, width, height) -> {

        // =============================
        // CONFIG CONTROL
        // =============================
        if (!RamadanConfig.SHOW_THIRST_HUD.get()) return;
        if (!RamadanConfig.ENABLE_THIRST.get()) return;
        if (ModThirstIntegration.TOUGH_AS_NAILS) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        GameType mode;
        // A player whose f_35937_ ability flag is set counts as creative even if the mode reported
        // by mc.f_91072_ differs.
        if (mc.f_91074_.m_150110_().f_35937_) {
            mode = GameType.CREATIVE;
        } else {
            mode = mc.f_91072_.m_105295_();
        }

        if (mode == GameType.CREATIVE || mode == GameType.SPECTATOR) return;

        int thirst = ClientThirstData.getThirst();
        long ticks = mc.f_91065_.m_93079_();

        int xBase = width / 2 + 80;
        // Takes the next free row in the right-hand stack, then raises rightHeight by 14 so that
        // overlays drawn later sit above this bar.
        int y = height - forgeGui.rightHeight - 3;
        forgeGui.rightHeight += 14;

        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);

        for (int i = 0; i < 10; i++) {
            // Icon 0 sits at width/2 + 80 and each later icon is 8 pixels further left, so the bar
            // fills from right to left.
            int barX = xBase - i * 8;
            int barY = y;

            // Shaking is only considered on ticks divisible by 3, and the offset applies to this
            // frame's draw only.
            if (ticks % 3 == 0) {
                if (thirst < PlayerThirst.MAX_THIRST) {
                    float shakeChance;
                    int power;

                    if (thirst == 0) {
                        shakeChance = 0.25f;
                        power = 2;
                    } else if (thirst <= 10) {
                        shakeChance = 0.08f;
                        power = 1;
                    } else {
                        shakeChance = 0.02f;
                        power = 1;
                    }

                    if (RANDOM.nextFloat() < shakeChance) {
                        // Shifts the icon by a random whole number from -power to power, which is
                        // -2 to 2 at zero thirst.
                        barY += RANDOM.nextInt(power * 2 + 1) - power;
                    }
                } else {
                    if (RANDOM.nextFloat() < 0.003f) {
                        barY += RANDOM.nextBoolean() ? 1 : -1;
                    }
                }
            }

            graphics.m_280163_(EMPTY, barX, barY, 0, 0, 12, 12, 12, 12);

            // Icon i is full above 2i+1 and half at exactly 2i+1. With thirst 7, icons 0 to 2 are
            // full, icon 3 is half, and the rest show only the empty background drawn first.
            if (thirst > i * 2 + 1) {
                graphics.m_280163_(FULL, barX, barY, 0, 0, 12, 12, 12, 12);
            } else if (thirst == i * 2 + 1) {
                graphics.m_280163_(HALF, barX, barY, 0, 0, 12, 12, 12, 12);
            }
        }
    };
}
