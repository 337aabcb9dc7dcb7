/*
 * Places a mosque loudspeaker by right-clicking the top of a floor block, then counts the adhan
 * sound while ticking. It checks that each prayer hour plays once per day, that the configured
 * AdhanMode picks which prayers play, and that a clock jump just before a prayer minute still
 * catches it. The mode is a shared config value, so each test instance captures it and restores it
 * afterwards.
 */
package net.dralalin.ramadancraft.block.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.RamadanConfig;
import net.dralalin.ramadancraft.RamadanConfig.AdhanMode;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.sound.ModSounds;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class MosqueLoudspeakerBlockEntityTest extends GameTestBase {
    private final AdhanMode saved = RamadanConfig.ADHAN_PLAY_MODE.get();

    @AfterEach
    void restore() {
        RamadanConfig.ADHAN_PLAY_MODE.set(saved);
    }

    private void speaker(AdhanMode mode) {
        RamadanConfig.ADHAN_PLAY_MODE.set(mode);
        BlockPos floor = new BlockPos(4, 0, 4);
        level.m_46597_(floor, Blocks.f_50705_.m_49966_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MOSQUE_LOUDSPEAKER.get()));
        player.rightClick(new BlockHitResult(new Vec3(4.5, 1, 4.5), Direction.UP, floor, false));
        // The click on the floor's top face must leave the block entity one block above the floor.
        assertInstanceOf(MosqueLoudspeakerBlockEntity.class, level.m_7702_(floor.m_7494_()));
    }

    private long adhans(int ticks) {
        // The list is cleared first so that each call counts only the sounds from its own ticks.
        level.playedSounds.clear();
        tick(ticks);
        return level.playedSounds.stream().filter(ModSounds.RAMADAN_ADHAN.getId()::equals).count();
    }

    /** From hh:59 of the hour before through the prayer's hour, on the day. */
    private long adhansAround(int day, int hour) {
        setClock(hour - 1, 59);
        // A day is 24000 ticks and an hour is 1000, so adhansAround(1, 12) starts at 11:59 one day
        // later and runs on through 12:59.
        level.m_8615_(level.m_46468_() + day * 24000L);
        return adhans(1000);
    }

    @Test
    void playsTheAdhanOncePerPrayerTime() {
        speaker(AdhanMode.ALL);
        assertEquals(1, adhansAround(0, 5));
        assertEquals(1, adhansAround(0, 12));
        assertEquals(0, adhansAround(0, 12), "once a day");
        assertEquals(1, adhansAround(1, 12), "and again the next day");
    }

    @Test
    void theModeChoosesThePrayers() {
        speaker(AdhanMode.ONLY_IFTAR_SAHUR);
        assertEquals(1, adhansAround(0, 5));
        assertEquals(0, adhansAround(0, 12));
        assertEquals(0, adhansAround(0, 17));
        assertEquals(1, adhansAround(0, 19));
        // Setting NONE after placement still takes effect at the next prayer hour.
        RamadanConfig.ADHAN_PLAY_MODE.set(AdhanMode.NONE);
        assertEquals(0, adhansAround(0, 15));
    }

    @Test
    void noAdhanIsMissedAfterTheClockIsSet() {
        speaker(AdhanMode.ALL);
        // Set at game time 5 (mod 20), the minute 05:00 spans game times 22 to 38, none a multiple of 20.
        while (level.m_46467_() % 20 != 5) tick(1);
        command("hour set 4 59");
        // The 60 ticks reach past 05:00, so exactly one adhan shows that the minute was not
        // skipped.
        assertEquals(1, adhans(60));
    }
}
