/*
 * Tests the Ramadan drum with a mallet and a drum held in the two hands. Each click is a
 * right-click, and the clock is set with setClock. Each test reads back two things: how many
 * drum-beat sounds the level recorded, and the player's sevap points. sevap, hold and beat build
 * on the player and level objects shared from GameTestBase.
 */
package net.dralalin.ramadancraft.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.sound.ModSounds;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class DrumItemTest extends GameTestBase {
    /**
     * Returns -1 when the player has no fasting capability, so a missing capability fails the
     * checks instead of passing as 0 points.
     */
    private static int sevap(Player p) {
        return p.getCapability(FastingDataProvider.FASTING_DATA).map(d -> d.getSevapPoints()).orElse(-1);
    }

    private void hold(ItemStack main, ItemStack off) {
        player.m_21008_(InteractionHand.MAIN_HAND, main);
        player.m_21008_(InteractionHand.OFF_HAND, off);
    }

    /**
     * The recorded sounds are cleared first, so the count covers only this call's clicks; beat(14)
     * then beat(1) returns 14 and then 1.
     */
    private long beat(int times) {
        level.playedSounds.clear();
        for (int i = 0; i < times; i++) player.rightClick(null);
        return level.playedSounds.stream().filter(ModSounds.DRUM_BEAT.getId()::equals).count();
    }

    @Test
    void fifteenBeatsAtDrummingTimeGiveTheReward() {
        hold(new ItemStack(ModItems.DRUM_MALLET.get()), new ItemStack(ModItems.RAMADAN_DRUM.get()));
        setClock(3, 0);
        // Cleared so the toString comparison below sees only the trigger fired in this test.
        CriteriaTriggers.FIRED.clear();
        // Fourteen beats all sound but give no points; the reward comes only on the fifteenth.
        assertEquals(14, beat(14));
        assertEquals(0, sevap(player));
        beat(1);
        assertEquals(100, sevap(player));
        assertEquals(100, sevap(mc.f_91074_), "the client's copy");
        assertEquals("Drumming reward: +100 sevap!", last(player.actionBarMessages));
        assertEquals("[ramadancraft:new_drummer Dev]", CriteriaTriggers.FIRED.toString());
    }

    @Test
    void onceADayAndOnlyAtDrummingTimeWithTheDrumInTheOffHand() {
        ItemStack mallet = new ItemStack(ModItems.DRUM_MALLET.get()), drum = new ItemStack(ModItems.RAMADAN_DRUM.get());
        hold(drum, mallet);
        setClock(3, 0);
        // With the mallet and drum swapped between the hands, no beat is heard at all.
        assertEquals(0, beat(15), "hands swapped: no beat");
        hold(mallet, drum);
        setClock(5, 0);
        assertEquals(15, beat(15), "out of drumming time the drum sounds");
        assertEquals(0, sevap(player), "but gives nothing");
        // At 4:59 the reward is given once, and thirty beats still leave the total at 100.
        setClock(4, 59);
        beat(30);
        assertEquals(100, sevap(player), "once a day");
        // Adds 24000 to the value read from the level and passes it back; the message below treats
        // this as the next day, and its first fifteen beats bring the total to 200.
        level.m_8615_(level.m_46468_() + 24000);
        beat(15);
        assertEquals(200, sevap(player), "the next day again");
    }
}
