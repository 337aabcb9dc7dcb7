/*
 * Checks thirst: per-tick chances by activity, difficulty and game mode, damage at zero thirst,
 * and filling glasses and jugs by right-clicking the block at AHEAD. chances sets the three config
 * chances, which GameTestBase restores. restoreConfig puts ENABLE_THIRST back after each test.
 * Results are read from the PlayerThirst capability and, where a change is sent, from
 * ClientThirstData.
 */
package net.dralalin.ramadancraft.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.RamadanConfig;
import net.dralalin.ramadancraft.client.ClientThirstData;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.item.SherbetJugItem;
import net.dralalin.ramadancraft.thirst.PlayerThirst;
import net.dralalin.ramadancraft.thirst.PlayerThirstProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ThirstEventsTest extends GameTestBase {
    /** The block the player (at 0.5, 0, 0.5, looking along +Z) sees at eye height. */
    private static final BlockPos AHEAD = new BlockPos(0, 1, 2);

    /** The thirst chances are restored by GameTestBase. */
    @AfterEach
    void restoreConfig() {
        // Needed because two tests turn thirst off, and config values stay set across tests.
        RamadanConfig.ENABLE_THIRST.set(RamadanConfig.ENABLE_THIRST.getDefault());
    }

    private PlayerThirst thirst() {
        return player.getCapability(PlayerThirstProvider.PLAYER_THIRST).orElse(null);
    }

    private void chances(double idle, double walk, double run) {
        RamadanConfig.THIRST_IDLE_CHANCE.set(idle);
        RamadanConfig.THIRST_WALK_CHANCE.set(walk);
        RamadanConfig.THIRST_RUN_CHANCE.set(run);
    }

    @Test
    void thirstDropsOverTimeAndTheClientFollows() {
        // With an idle chance of 1.0, each tick of standing still takes one point: 20 to 17 in 3
        // ticks.
        chances(1.0, 0.0, 0.0);
        tick(3);
        assertEquals(17, thirst().getThirst());
        // The client copy must already match after those same ticks.
        assertEquals(17, ClientThirstData.getThirst());
    }

    @Test
    void eachActivityUsesItsOwnChance() {
        chances(0.0, 1.0, 0.0);
        tick(1);
        assertEquals(20, thirst().getThirst(), "standing still uses the idle chance");
        // A forward input of 1 counts as walking.
        player.zza = 1;
        tick(1);
        assertEquals(19, thirst().getThirst(), "walking");
        // Sprinting overrides walking, so only the run chance applies, and it is still 0.
        player.setSprinting(true);
        tick(1);
        assertEquals(19, thirst().getThirst(), "running does not use the walk chance");
        chances(0.0, 0.0, 1.0);
        tick(1);
        assertEquals(18, thirst().getThirst(), "running");
    }

    @Test
    void peacefulRefillsAndNeverDrops() {
        chances(1.0, 1.0, 1.0);
        level.setDifficulty(Difficulty.PEACEFUL);
        // In Peaceful, thirst rises despite chances of 1.0: two points in 20 ticks, 15 to 17.
        thirst().setThirst(15);
        tick(20);
        assertEquals(17, thirst().getThirst());
        assertEquals(17, ClientThirstData.getThirst());
        tick(100);
        // 100 more ticks would add far more than 3, but thirst stops at 20.
        assertEquals(20, thirst().getThirst());
    }

    @Test
    void dryThroatHurtsButKillsOnlyOnHard() {
        chances(0.0, 0.0, 0.0);
        thirst().setThirst(0);
        // At thirst 0 the player loses one health over 40 ticks, 20 to 19.
        tick(40);
        assertEquals(19.0F, player.getHealth());
        // Health is set to 1, the point where damage below Hard stops.
        player.m_21153_(1.0F);
        tick(40);
        assertEquals(1.0F, player.getHealth(), "spared at 1 health below Hard");
        level.setDifficulty(Difficulty.HARD);
        tick(40);
        // On Hard the same damage goes on until the player dies.
        assertTrue(player.m_21224_());
    }

    @Test
    void creativeSpectatorAndDisabledThirstAreLeftAlone() {
        chances(1.0, 1.0, 1.0);
        player.m_143403_(GameType.CREATIVE);
        // Creative and spectator ticks take nothing even with chances of 1.0, and survival ticks
        // take nothing once thirst is disabled.
        tick(2);
        player.m_143403_(GameType.SPECTATOR);
        tick(2);
        player.m_143403_(GameType.SURVIVAL);
        RamadanConfig.ENABLE_THIRST.set(false);
        tick(2);
        assertEquals(20, thirst().getThirst());
    }

    @Test
    void anEmptyGlassFillsFromWater() {
        level.m_46597_(AHEAD, Blocks.f_49990_.m_49966_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.EMPTY_GLASS.get()));
        // The block at AHEAD is water, so the click fills the glass at once instead of starting a
        // drink.
        player.rightClick();
        assertSame(ModItems.WATER_GLASS.get(), player.m_21205_().m_41720_());
        assertFalse(player.m_6117_(), "the click fills; it does not start drinking");
        assertTrue(level.playedSounds.contains(new ResourceLocation("item.bottle.fill")));
    }

    @Test
    void anEmptyJugFillsFromACauldronWhichLosesALevel() {
        level.m_46597_(AHEAD, Blocks.WATER_CAULDRON.m_49966_().m_61124_(LayeredCauldronBlock.LEVEL, 3));
        ItemStack jug = new ItemStack(ModItems.SHERBET_JUG.get());
        player.m_21008_(InteractionHand.MAIN_HAND, jug);
        player.rightClick();
        // One cauldron level fills the jug with water at fill level 5, taking the cauldron from 3
        // to 2.
        assertEquals("water", SherbetJugItem.getSherbetType(jug));
        assertEquals(5, SherbetJugItem.getFillLevel(jug));
        assertEquals(2, level.m_8055_(AHEAD).m_61143_(LayeredCauldronBlock.LEVEL));

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.EMPTY_GLASS.get(), 2));
        // Each fill takes one cauldron level, 2 to 1, and the other glass of the pair stays in the
        // hand.
        player.rightClick(); // one click fills one glass
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(1, level.m_8055_(AHEAD).m_61143_(LayeredCauldronBlock.LEVEL));
        player.rightClick();
        assertSame(ModItems.WATER_GLASS.get(), player.m_21205_().m_41720_());
        assertFalse(player.m_6117_(), "the glass just filled is not being drunk");
        assertSame(Blocks.CAULDRON, level.m_8055_(AHEAD).m_60734_(), "the last level leaves an empty cauldron");
    }

    @Test
    void nothingFillsWithoutWaterInReachOrIntoAFullJug() {
        ItemStack jug = new ItemStack(ModItems.SHERBET_JUG.get());
        // The test treats a jug of apple sherbet at level 3 as full, so later clicks on water must
        // leave it unchanged.
        SherbetJugItem.setContent(jug, "apple_sherbet", 3);
        player.m_21008_(InteractionHand.MAIN_HAND, jug);
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.EMPTY_GLASS.get()));
        // z 6 lies four blocks past AHEAD, so this click fills nothing.
        level.m_46597_(new BlockPos(0, 1, 6), Blocks.f_49990_.m_49966_()); // out of reach
        player.rightClick();
        // The click must stop at the cauldron placed at AHEAD and not reach this water.
        level.m_46597_(AHEAD.m_122019_(), Blocks.f_49990_.m_49966_()); // behind an empty cauldron
        level.m_46597_(AHEAD, Blocks.CAULDRON.m_49966_());
        player.rightClick();
        assertSame(ModItems.EMPTY_GLASS.get(), player.m_21206_().m_41720_());

        level.m_46597_(AHEAD, Blocks.f_49990_.m_49966_());
        // The main-hand jug takes no water, since its sherbet and level stay as set.
        player.rightClick();
        assertEquals("apple_sherbet", SherbetJugItem.getSherbetType(jug));
        assertEquals(3, SherbetJugItem.getFillLevel(jug));
        assertSame(ModItems.WATER_GLASS.get(), player.m_21206_().m_41720_(), "the glass in the other hand fills");
    }

    @Test
    void aWaterBottleRestoresThirstOtherPotionsDoNot() {
        thirst().setThirst(10);
        player.m_21008_(InteractionHand.MAIN_HAND, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43599_));
        player.rightClick();
        tick(32);
        // A water bottle adds 6 thirst, 10 to 16, and leaves the f_42590_ item in the hand.
        assertEquals(16, thirst().getThirst());
        assertEquals(16, ClientThirstData.getThirst());
        assertSame(Items.f_42590_, player.m_21205_().m_41720_());

        // A potion with no water potion set is drunk here, and the final 16 shows it added
        // nothing.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42589_));
        player.rightClick();
        tick(32);
        // With thirst disabled, even a water bottle leaves the 16 untouched.
        RamadanConfig.ENABLE_THIRST.set(false);
        player.m_21008_(InteractionHand.MAIN_HAND, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43599_));
        player.rightClick();
        tick(32);
        assertEquals(16, thirst().getThirst());
    }
}
