/*
 * Drives date bunch harvesting the way the game does. Each click runs on the client player, which
 * sends the harvest packet, and then on the server player. Real pauses keep the client's send
 * limit from dropping packets. The tests cover three spaced shear clicks on a ripe bunch and the
 * clicks that do not count. They also cover silk touch taking the whole bunch, growth by random
 * ticks and bone meal, removal with the leaves, and the Jade tooltip for each age.
 */
package net.dralalin.ramadancraft.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.ModLoader;
import snownee.jade.api.BlockAccessor;
import snownee.jade.impl.*;

import org.junit.jupiter.api.Test;

class DateBunchBlockTest extends GameTestBase {
    /**
     * The bunch hangs one block below the leaves, and the hit targets the bunch's underside.
     */
    static final BlockPos LEAVES = new BlockPos(1, 3, 1), BUNCH = LEAVES.m_7495_();
    static final BlockHitResult HIT = new BlockHitResult(new Vec3(1.5, 2.5, 1.5), Direction.DOWN, BUNCH, false);

    /**
     * Resets the leaves and a bunch of the given age, and gives both copies of the player shears.
     * It returns the server's stack so the test can check it.
     */
    private ItemStack bunchAndShears(int age) {
        level.randomTickSpeed = 0; // the bunch does not grow between the clicks
        level.m_46597_(LEAVES, ModBlocks.DATE_PALM_LEAVES.get().m_49966_());
        level.m_46597_(BUNCH, ModBlocks.DATE_BUNCH.get().m_49966_().m_61124_(DateBunchBlock.AGE, age));
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42574_)); // the client's copy of the hand
        ItemStack shears = new ItemStack(Items.f_42574_);
        player.m_21008_(InteractionHand.MAIN_HAND, shears);
        // Cleared so the trigger assertions see only the fires caused by this test's clicks.
        CriteriaTriggers.FIRED.clear();
        return shears;
    }

    private int age() {
        return level.m_8055_(BUNCH).m_61143_(DateBunchBlock.AGE);
    }

    /** A right-click after some ticks as the game makes it: on the client (which sends the harvest packet), then on the server. */
    private void click(int ticksBefore) throws InterruptedException {
        Thread.sleep(210); // the client sends at most one harvest packet per 200 ms
        tick(ticksBefore);
        // The client click goes first so its packet reaches the server before the server-side
        // click.
        mc.f_91074_.rightClick(HIT);
        player.rightClick(HIT);
    }

    private int dropped(Item item) {
        // Sums the stack sizes of matching item entities near the bunch, so several small drops
        // add up.
        return level.m_45976_(ItemEntity.class, new AABB(BUNCH).m_82400_(2)).stream()
                .filter(e -> e.m_32055_().m_150930_(item)).mapToInt(e -> e.m_32055_().m_41613_()).sum();
    }

    @Test
    void threeShearClicksOnARipeBunchHarvestDates() throws Exception {
        ItemStack shears = bunchAndShears(4);
        for (int i = 0; i < 3; i++) click(20);
        int dates = dropped(ModItems.DATE.get());
        // Three counted clicks on a ripe bunch drop between 5 and 7 dates and reset its age to 0.
        assertTrue(dates >= 5 && dates <= 7, "dates " + dates);
        assertEquals(0, age());
        // The harvest trigger fires exactly once, for the player Dev.
        assertEquals(List.of("ramadancraft:harvest_date Dev"), CriteriaTriggers.FIRED);
        assertEquals(1, shears.m_41773_());
    }

    @Test
    void clicksCountOnlyOnARipeBunchAndWhenSpaced() throws Exception {
        bunchAndShears(3);
        // An age 3 bunch is not ripe, so three spaced clicks leave it at 3.
        for (int i = 0; i < 3; i++) click(20);
        assertEquals(3, age());
        bunchAndShears(4);
        click(20);
        // Worked count: the first click gives 1, this one is ignored, the 50-tick gap resets to 1,
        // and the next gives 2, so the bunch still reads 4 before the final click makes 3 and
        // resets it.
        click(5); // too soon: ignored
        click(50); // too late: the count starts again
        click(20);
        assertEquals(4, age());
        click(20);
        assertEquals(0, age());
    }

    @Test
    void silkTouchShearsTakeTheBunchItself() throws Exception {
        // Enchants the very stack the server player holds, so the server's clicks use the
        // enchanted shears.
        EnchantmentHelper.enchant(bunchAndShears(4), Enchantments.f_44985_, 1);
        for (int i = 0; i < 3; i++) click(20);
        assertTrue(level.m_8055_(BUNCH).m_60795_());
        // One bunch item and no dates drop, and no trigger fires.
        assertEquals(1, dropped(ModItems.DATE_BUNCH.get()));
        assertEquals(0, dropped(ModItems.DATE.get()));
        assertEquals(List.of(), CriteriaTriggers.FIRED);
    }

    @Test
    void growsByRandomTicksAndBoneMealAndGoesWithItsLeaves() {
        bunchAndShears(0);
        // A high random tick speed over 300 ticks must take the bunch from age 0 to 4.
        level.randomTickSpeed = 4096;
        tick(300);
        assertEquals(4, age());
        level.randomTickSpeed = 0;
        // Reset to age 3 with random ticks off, so only the bone meal can move it to 4.
        bunchAndShears(3);
        ItemStack boneMeal = new ItemStack(Items.f_42499_, 2);
        player.m_21008_(InteractionHand.MAIN_HAND, boneMeal);
        player.rightClick(HIT);
        assertEquals(4, age());
        player.rightClick(HIT);
        // The second use of bone meal on the ripe bunch consumes nothing, so 2 becomes 1.
        assertEquals(1, boneMeal.m_41613_(), "a ripe bunch takes no bone meal");
        // Removing the leaves above takes the bunch with them.
        level.m_7471_(LEAVES, false);
        assertTrue(level.m_8055_(BUNCH).m_60795_());
    }

    @Test
    void jadeShowsTheGrowth() {
        List<String> shown = new ArrayList<>();
        // Each age from 0 to 4 adds one line: age 1 shows 25%, age 3 shows 75%, and age 4 shows
        // Mature instead of a percentage.
        for (int age = 0; age <= 4; age++) {
            bunchAndShears(age);
            Tooltip tooltip = new Tooltip();
            // Runs every Jade component registered for DateBunchBlock on the client's view of the
            // bunch.
            ModLoader.JADE_CLIENT.components.get(DateBunchBlock.class).forEach(p ->
                    p.appendTooltip(tooltip, new BlockAccessor(mc.f_91073_, mc.f_91074_, BUNCH, HIT), new PluginConfig()));
            tooltip.lines.forEach(line -> shown.add(((Component) line.get(0)).getString()));
        }
        assertEquals(List.of("Growth: 0%", "Growth: 25%", "Growth: 50%", "Growth: 75%", "Mature"), shown);
    }
}
