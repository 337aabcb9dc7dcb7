/*
 * Draws the in-game time of day as HH:MM text in the HUD corner chosen by CLOCK_HUD_POSITION, and
 * draws nothing when SHOW_CLOCK_HUD is off. The world time is folded into one 24000-tick day,
 * split into hours and minutes, then drawn in white.
 */
package net.dralalin.ramadancraft.client;

import net.dralalin.ramadancraft.RamadanConfig;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class ClockHudOverlay {

    public static final IGuiOverlay HUD_CLOCK = (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {

        // CONFIG CONTROL
        if (!RamadanConfig.SHOW_CLOCK_HUD.get())
            return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null)
            return;

        // Current Minecraft time (0–24000)
        long worldTime = mc.f_91073_.m_46468_();
        // Keeps only the tick within the current day, so any number of past days reads the same.
        long timeOfDay = worldTime % 24000;

        // Convert Minecraft ticks to in-game time
        int mcHour = (int) ((timeOfDay / 1000 + 6) % 24);
        // Each 1000 ticks is one hour and the clock is shifted six hours, so tick 0 reads 06:00,
        // tick 6500 gives hour 12 and minute 500*60/1000 = 30 (12:30), and tick 18000 wraps to
        // 00:00.
        int mcMinute = (int) ((timeOfDay % 1000) * 60 / 1000);

        String timeString = String.format("%02d:%02d", mcHour, mcMinute);

        // Default position (fallback)
        int x = 10;
        int y = 10;

        // HUD POSITION FROM CONFIG
        switch (RamadanConfig.CLOCK_HUD_POSITION.get()) {
            case TOP_LEFT -> {
                x = 10;
                y = 10;
            }
            case TOP_RIGHT -> {
                // Right-aligns the text by subtracting its measured width, which leaves a 10-pixel
                // margin from the right edge.
                x = screenWidth - mc.f_91062_.m_92895_(timeString) - 10;
                y = 10;
            }
            case BOTTOM_LEFT -> {
                x = 10;
                y = screenHeight - 20;
            }
            case BOTTOM_RIGHT -> {
                x = screenWidth - mc.f_91062_.m_92895_(timeString) - 10;
                y = screenHeight - 20;
            }
        }

        // Render the time text
        guiGraphics.m_280056_(mc.f_91062_, timeString, x, y, 0xFFFFFF, true);
    };
}
