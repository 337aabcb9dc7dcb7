/*
 * Runs the /hour command and reads the level's day time back. It checks that set moves forward to
 * the next matching clock time, that add moves forward by the given span, and that out-of-range or
 * non-operator use changes nothing.
 */
package net.dralalin.ramadancraft.command;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.util.TimeHelper;

import org.junit.jupiter.api.Test;

class HourCommandTest extends GameTestBase {
    @Test
    void hourSetMovesToTheNextOccurrence() {
        level.m_8615_(24000 * 3 + 6000); // day 3, 12:00
        command("/hour set 20 30");
        // 20:30 is 14.5 hours after 06:00, so it lands 14500 ticks into the same day, still ahead
        // of 12:00.
        assertEquals(24000 * 3 + 14500, level.m_46468_());
        assertEquals("Time set to 20:30.", last(player.chatMessages));
        command("/hour set 20 30"); // the same time is a whole day ahead
        assertEquals(24000 * 4 + 14500, level.m_46468_());
        command("/hour set 5 0"); // past midnight, never backwards
        assertEquals(24000 * 4 + 23000, level.m_46468_());
        // Each minute must survive the round trip through getMinecraftTime, even though 1000 ticks
        // do not split into whole minutes.
        for (int minute = 0; minute < 60; minute++) { // the clock reads the minute set
            command("/hour set 20 " + minute);
            assertArrayEquals(new int[]{20, minute}, TimeHelper.getMinecraftTime(level));
        }
    }

    @Test
    void hourAddMovesForward() {
        level.m_8615_(1000);
        command("/hour add 2 30");
        // 2 hours 30 minutes is 2500 ticks, so 1000 + 2500 = 3500.
        assertEquals(3500, level.m_46468_());
        assertEquals("Added 2 hours and 30 minutes.", last(player.chatMessages));
        level.m_8615_(0); // 06:00: each minute added is a minute on the clock
        int minute = 0;
        // Thirty 1-minute steps and then thirty 2-minute steps reach 07:30, so any rounding error
        // would build up and show.
        for (int step = 1; step <= 2; step++) {
            for (int i = 0; i < 30; i++) {
                command("/hour add 0 " + step);
                minute += step;
                assertArrayEquals(new int[]{6 + minute / 60, minute % 60}, TimeHelper.getMinecraftTime(level));
            }
        }
    }

    @Test
    void outOfRangeAndNonOperatorsAreRefused() {
        level.m_8615_(1000);
        command("/hour set 24 0");
        command("/hour add 121 0");
        command("/hour set 10 60");
        player.permissionLevel = 0;
        command("/hour add 1 0");
        assertEquals(1000, level.m_46468_());
        // Each refused command sends one chat reply, and the time stays at 1000.
        assertEquals(4, player.chatMessages.size());
    }
}
