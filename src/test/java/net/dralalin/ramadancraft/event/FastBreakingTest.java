/*
 * Checks how eating and drinking interact with a fast. fastingAtNoon puts the player in a fast at
 * noon of day 1, with 1000 sevap and food level 10. consume puts a stack in the main hand, starts
 * using it and runs 33 ticks, so a 32-tick use finishes. The tests read the fasting capability and
 * the action-bar messages. Two tests change RamadanConfig values and must put them back.
 */
package net.dralalin.ramadancraft.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.RamadanConfig;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.IFastingData;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class FastBreakingTest extends GameTestBase {
    private static IFastingData data(Player p) {
        return p.getCapability(FastingDataProvider.FASTING_DATA).orElse(null);
    }

    private void fastingAtNoon() {
        // 24000 + 6000 is noon of the second day, inside fasting hours.
        level.m_8615_(24000 + 6000);
        data(player).setFasting(true);
        data(player).setSevapPoints(1000);
        // Food level 10 leaves the player hungry, so food can actually be eaten.
        player.m_36324_().m_38705_(10);
    }

    private void consume(ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        player.useItem(InteractionHand.MAIN_HAND);
        tick(33);
    }

    private static ItemStack water() {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43599_);
    }

    @Test
    void eatingInFastingHoursBreaksTheFast() {
        // The intention is made at 20:00 and the sahur meal is eaten at 02:00. Both times fall
        // outside fasting hours, so neither food breaks the fast.
        setClock(20, 0);
        command("/intention");
        setClock(2, 0); // sahur meal
        player.m_36324_().m_38705_(10);
        consume(new ItemStack(ModItems.RAMADAN_PITA.get()));
        consume(water());
        assertTrue(data(player).isFasting());
        fastingAtNoon();
        data(player).setFastingStreak(4);
        consume(new ItemStack(ModItems.DATE.get()));
        // With 1000 sevap and a streak of 4, the penalty is 400. That leaves 600, and the streak
        // drops to 0.
        assertEquals("You broke your fast! -400 sevap", last(player.actionBarMessages));
        // One earlier message plus one penalty, so a single bite is never charged twice.
        assertEquals(2, player.actionBarMessages.size()); // one penalty only
        assertFalse(data(player).isFasting() || data(player).hasIntention());
        assertEquals(600, data(player).getSevapPoints());
        assertEquals(0, data(player).getFastingStreak());
        // The same 600 must also be read through mc.f_91074_, so the change has to reach that
        // player as well.
        assertEquals(600, data(mc.f_91074_).getSevapPoints());
    }

    @Test
    void drinksBreakTheFastByConfig() {
        // Saved so the finally block can restore the original exempt list for later tests.
        List<? extends String> exempt = RamadanConfig.FAST_BREAK_EXEMPT_ITEMS.get();
        try {
            // On Hard, with no streak set, the same break costs 500 instead.
            level.setDifficulty(Difficulty.HARD);
            fastingAtNoon();
            consume(water());
            assertEquals("You broke your fast! -500 sevap", last(player.actionBarMessages));
            // With potions no longer breaking the fast, a plain potion item is allowed, and the
            // player is still fasting afterwards.
            RamadanConfig.POTIONS_BREAK_FAST.set(false);
            fastingAtNoon();
            consume(new ItemStack(Items.f_42589_)); // no water: the potion rule only
            assertTrue(data(player).isFasting());
            // Listing minecraft:potion as exempt lets the water bottle pass while the player stays
            // fasting.
            RamadanConfig.FAST_BREAK_EXEMPT_ITEMS.set(List.of("minecraft:potion"));
            consume(water());
            assertTrue(data(player).isFasting());
            // Exemptions go by item id, so a mod food such as the date can be listed too.
            RamadanConfig.FAST_BREAK_EXEMPT_ITEMS.set(List.of("ramadancraft:date"));
            consume(new ItemStack(ModItems.DATE.get()));
            assertTrue(data(player).isFasting());
        } finally {
            // Restored even if an assertion fails, because RamadanConfig values stay set after the
            // test ends.
            RamadanConfig.POTIONS_BREAK_FAST.set(true);
            RamadanConfig.FAST_BREAK_EXEMPT_ITEMS.set(exempt);
        }
    }

    @Test
    void eatingCakeBreaksTheFast() {
        BlockPos pos = new BlockPos(2, 64, 2);
        level.m_7731_(pos, Blocks.f_50145_.m_49966_(), 3);
        // The hit aims at the centre of the top face of the block placed at pos.
        BlockHitResult hit = new BlockHitResult(new Vec3(2.5, 64.5, 2.5), Direction.UP, pos, false);
        fastingAtNoon();
        data(player).setFastingStreak(4);
        player.m_36324_().m_38705_(20); // full: no bite, no break
        player.useItemOn(InteractionHand.MAIN_HAND, hit);
        assertTrue(data(player).isFasting());
        player.m_36324_().m_38705_(10);
        // Once hungry, the click takes a bite, which costs the same 400 as eating an item with a
        // streak of 4.
        player.useItemOn(InteractionHand.MAIN_HAND, hit);
        assertEquals("You broke your fast! -400 sevap", last(player.actionBarMessages));
        assertEquals(600, data(player).getSevapPoints());
        assertEquals(0, data(player).getFastingStreak());
    }

    @Test
    void theFirstFoodAtIftarGivesTheReward() {
        player.m_36324_().m_38705_(0);
        // The window is opened directly here, without a completed fast.
        data(player).setIftarWindow(true);
        consume(new ItemStack(ModItems.RAMADAN_PITA.get()));
        // The first food in the window gives 25 and closes the window, so it is reopened before
        // the date.
        assertEquals("Iftar! +25 sevap", last(player.actionBarMessages));
        data(player).setIftarWindow(true);
        consume(new ItemStack(ModItems.DATE.get()));
        assertEquals("Iftar with a date! +50 sevap", last(player.actionBarMessages));
        // 6000 is noon of day 0, inside fasting hours, yet the date costs nothing because the
        // player is not fasting.
        level.m_8615_(6000); // not fasting, window closed: nothing more
        consume(new ItemStack(ModItems.DATE.get()));
        // 25 from the pita plus 50 from the date gives 75.
        assertEquals(75, data(player).getSevapPoints());
        assertEquals(2, player.actionBarMessages.size());
    }
}
