/*
 * Checks the daily fasting cycle driven by the world clock: /intention at night, sahur, iftar
 * completing the fast, and the sevap, streak and advancements that follow. passTime sets the day
 * time two ticks before a target and runs 20 ticks, so the server crosses the boundary while
 * ticking. One test loads a config file that moves the times, then reloads an empty file
 * afterwards.
 */
package net.dralalin.ramadancraft.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.RamadanConfig;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.IFastingData;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

class FastingDayTest extends GameTestBase {
    private static IFastingData data(Player p) {
        return p.getCapability(FastingDataProvider.FASTING_DATA).orElse(null);
    }

    /** Day time just before the given tick of the given day, then 20 ticks. */
    private void passTime(long day, long tickOfDay) {
        // Example: passTime(1, 13000) starts at 36998 and ends at 37018, passing 37000. That is
        // 19:00, since day time 0 is 06:00.
        level.m_8615_(24000 * day + tickOfDay - 2);
        tick(20);
    }

    @Test
    void iftarCompletesTheFastAndSahurClosesTheDay() {
        CriteriaTriggers.FIRED.clear();
        setClock(20, 0);
        command("/intention");
        // 23000 + 6000 minus 24000 is 05:00.
        passTime(0, 23000); // sahur after the intention: the fast is kept
        passTime(1, 13000); // 19:00
        IFastingData data = data(player);
        assertEquals("Fast completed! +150 sevap", last(player.actionBarMessages));
        assertEquals(150, data.getSevapPoints());
        assertEquals(1, data.getFastingStreak());
        // Completing the fast clears both flags and opens the iftar window.
        assertFalse(data.isFasting() || data.hasIntention());
        assertTrue(data.hasIftarWindow());
        assertEquals(150, data(mc.f_91074_).getSevapPoints());
        assertEquals(1, data(mc.f_91074_).getFastingStreak());
        assertTrue(data(mc.f_91074_).hasIftarWindow());
        // Only the intention advancement fired; completing the fast fires nothing here.
        assertEquals(List.of("ramadancraft:make_intention Dev"), CriteriaTriggers.FIRED);
        // Set without an intention, so the next sahur ends it and also closes the iftar window.
        data.setFasting(true); // a fast not intended for the day
        passTime(2, 23000);
        assertFalse(data.isFasting() || data.hasIftarWindow());
    }

    @Test
    void noIftarOrSahurMinuteIsMissedWhateverThePhase() {
        // Each phase starts 1 + phase ticks before iftar and sahur and runs 40 ticks, so offsets
        // from 1 to 20 ticks are all covered. Odd and even days alternate, so no day is reused.
        for (int phase = 0; phase < 20; phase++) {
            data(player).setFasting(true);
            // Phase 3, for example: 24000 * 7 + 13000 - 4 = 180996, four ticks before iftar.
            level.m_8615_(24000 * (2 * phase + 1) + 13000 - 1 - phase);
            tick(40);
            assertFalse(data(player).isFasting(), "iftar, phase " + phase);
            data(player).setFasting(true);
            level.m_8615_(24000 * (2 * phase + 2) + 23000 - 1 - phase);
            tick(40);
            assertFalse(data(player).isFasting(), "sahur, phase " + phase);
        }
    }

    @Test
    void aConfigFileMovesIftarAndSahurAndHardRewardsLess() throws Exception {
        Path file = Files.createTempFile("ramadancraft-common", ".toml");
        try {
            // Moves iftar to 18:30 and sahur to 04:15, in the section the spec reads.
            Files.writeString(file, "[\"RamadanCraft Config\"]\niftarHour = 18\niftarMinute = 30\nsahurHour = 4\nsahurMinute = 15\n");
            RamadanConfig.SPEC.load(file);
            // Exactly at sahur lies outside the allowed range, so the intention is refused.
            setClock(4, 15);
            command("/intention");
            assertEquals("Intention can only be made between iftar and sahur.", last(player.actionBarMessages));
            setClock(18, 30);
            command("/intention");
            // 22250 + 6000 minus a full day is 04:15. Crossing this sahur must leave the player
            // not fasting.
            passTime(1, 22250); // 04:15: intended the day before
            assertFalse(data(player).isFasting());
            CriteriaTriggers.FIRED.clear();
            level.setDifficulty(Difficulty.HARD);
            data(player).setFasting(true);
            // A streak of 29 becomes 30 at this iftar, which fires the patience_stone trigger.
            data(player).setFastingStreak(29);
            passTime(1, 12500); // 18:30
            // On Hard a completed fast gives 100 instead of 150.
            assertEquals(100, data(player).getSevapPoints());
            assertTrue(CriteriaTriggers.FIRED.contains("ramadancraft:patience_stone Dev")); // 30 days
        } finally {
            // The empty file is reloaded before deletion, so the moved times are not kept for
            // later tests.
            Files.writeString(file, "");
            RamadanConfig.SPEC.load(file);
            Files.delete(file);
        }
    }
}
