/*
 * Renders frames with the test client and finds where the clock text was drawn. It checks the
 * configured corner, the hide switch and how day time maps to HH:MM.
 */
package net.dralalin.ramadancraft.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.RamadanConfig;
import net.dralalin.ramadancraft.RamadanConfig.HudPosition;
import net.minecraft.client.gui.GuiGraphics;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The HUD clock in a 960x540 GUI; a digit is 6 px wide, so "HH:MM" is 30. */
class ClockHudOverlayTest extends GameTestBase {
    @AfterEach
    void restoreConfig() {
        RamadanConfig.SHOW_CLOCK_HUD.set(true);
        RamadanConfig.CLOCK_HUD_POSITION.set(HudPosition.TOP_RIGHT);
    }

    /** Where the frame drew the time, or null. */
    private int[] drawn(String time) {
        GuiGraphics frame = mc.renderFrame(0);
        int i = frame.drawnStrings.indexOf(time);
        // Returns the position of the first draw of exactly that text.
        return i < 0 ? null : frame.drawnAt.get(i);
    }

    @Test
    void theClockShowsTheDayTimeInTheConfiguredCorner() {
        setClock(19, 30);
        // The top-right x is 960 - 30 - 10 = 920, a 10 px margin. The corners are indexed by
        // ordinal, so they must follow HudPosition's declaration order.
        assertArrayEquals(new int[]{920, 10}, drawn("19:30"));
        int[][] corners = {{10, 10}, {920, 10}, {10, 520}, {920, 520}};
        for (HudPosition position : HudPosition.values()) {
            RamadanConfig.CLOCK_HUD_POSITION.set(position);
            assertArrayEquals(corners[position.ordinal()], drawn("19:30"), position.name());
        }
        RamadanConfig.SHOW_CLOCK_HUD.set(false);
        assertFalse(mc.renderFrame(0).drawnStrings.contains("19:30"));
    }

    @Test
    void theTimeWrapsPastMidnightAndAcrossDays() {
        // Time 0 reads 06:00 and 1000 ticks make an hour, so 18000 into any day is 00:00, 17999 is
        // 23:59, and 999 rounds down to 06:59.
        level.m_8615_(3 * 24000L + 18000L);
        assertArrayEquals(new int[]{920, 10}, drawn("00:00"));
        level.m_8615_(24000L + 17999L);
        assertArrayEquals(new int[]{920, 10}, drawn("23:59"));
        level.m_8615_(999L);
        assertArrayEquals(new int[]{920, 10}, drawn("06:59"));
    }
}
