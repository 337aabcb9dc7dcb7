/*
 * Drives the sherbet brewer through BrewerTestBase's click, fill, brew and tick helpers and reads
 * the block entity's getters. It checks that water, main and side ingredients are taken in up to 5
 * each, and that a brew turns one of each into one unit of sherbet once the animation ends. It
 * also checks how jugs and glasses draw the sherbet out until the brewer resets.
 */
package net.dralalin.ramadancraft.block;

import static org.junit.jupiter.api.Assertions.*;

import net.dralalin.ramadancraft.block.entity.SherbetBrewerBlockEntity;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.item.SherbetJugItem;
import net.dralalin.ramadancraft.screen.SherbetBrewerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class SherbetBrewerBlockTest extends BrewerTestBase {
    @Test
    void fillsByRightClick() {
        SherbetBrewerBlockEntity be = place();
        // One potion out of three adds one unit of water and leaves 2, and the emptied bottle goes
        // to the inventory.
        click(potion("water", 3));
        assertEquals(1, be.getWaterAmount());
        assertEquals(2, player.m_21205_().m_41613_());
        assertEquals(1, count(Items.f_42590_), "the emptied bottle goes to the inventory");
        // The bucket tops 1 unit up to the cap of 5, is swapped for the item asserted next and
        // plays the bucket-empty sound.
        click(new ItemStack(Items.f_42447_));
        assertEquals(5, be.getWaterAmount(), "a bucket fills up to 5");
        assertSame(Items.f_42446_, player.m_21205_().m_41720_());
        assertTrue(level.playedSounds.contains(new ResourceLocation("item.bucket.empty")));
        // At 5 units the potion is refused unchanged, and no second bottle appears.
        click(potion("water", 1));
        assertSame(Items.f_42589_, player.m_21205_().m_41720_(), "a full brewer refuses water");
        assertEquals(1, count(Items.f_42590_));

        // Only what fits is taken: 7 dates leave 2, and side clicks of 3 then 4 take 3 and 2,
        // leaving 2.
        click(new ItemStack(ModItems.DATE.get(), 7));
        assertEquals(2, player.m_21205_().m_41613_());
        click(new ItemStack(Items.f_42501_, 3));
        click(new ItemStack(Items.f_42501_, 4));
        assertEquals(5, be.getMainAmount());
        assertEquals(5, be.getSideAmount());
        assertEquals(2, player.m_21205_().m_41613_());
        assertEquals(5, be.getSideIngredientStack().m_41613_());
    }

    @Test
    void anotherIngredientOrPotionIsNotTakenIn() {
        SherbetBrewerBlockEntity be = place();
        // The single date fixes the main slot, so the 3 apples are refused whole.
        click(new ItemStack(ModItems.DATE.get()));
        click(new ItemStack(Items.f_42410_, 3));
        assertEquals(3, player.m_21205_().m_41613_(), "apples do not go onto the date");
        assertEquals(1, be.getMainIngredientStack().m_41613_());
        assertSame(ModItems.DATE.get(), be.getMainIngredientStack().m_41720_());
        click(potion("healing", 1));
        assertEquals(0, be.getWaterAmount(), "a healing potion is no water");
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void brewsOneUnitAfterTheAnimation() {
        SherbetBrewerBlockEntity be = place();
        fill(ModItems.DATE.get());
        // Clicking with ItemStack.f_41583_ starts the brew and its sound at once. The sherbet only
        // appears on the 120th tick, and a click at tick 119 neither ends the brew early nor
        // starts another.
        click(ItemStack.f_41583_);
        assertTrue(be.isAnimating);
        assertTrue(level.playedSounds.contains(new ResourceLocation("block.brewing_stand.brew")));
        tick(119);
        click(ItemStack.f_41583_);
        assertEquals(0, be.getSherbetAmount());
        tick(1);
        assertEquals(1, be.getSherbetAmount());
        assertEquals("date_sherbet", be.getProducedSherbet());
        // One brew uses one unit each of water, dates and side ingredient, taking each from 5 to
        // 4.
        assertEquals(4, be.getWaterAmount());
        assertEquals(4, be.getMainIngredientStack().m_41613_());
        assertEquals(4, be.getSideAmount());
        assertEquals(11, state());
    }

    @Test
    void brewingIsRefusedWithoutARecipeOrRoom() {
        SherbetBrewerBlockEntity be = place();
        // Without a side ingredient the brew is refused and never animates.
        click(new ItemStack(Items.f_42447_));
        click(new ItemStack(Items.f_42410_, 5));
        brew(1);
        assertFalse(be.isAnimating);
        assertEquals(0, be.getSherbetAmount(), "no sugar, no sherbet");

        click(new ItemStack(Items.f_42501_, 5));
        click(new ItemStack(Items.f_42447_));
        // Five brews fill the sherbet to 5. After everything is refilled, only the full tank can
        // block the next brew, and that refused brew consumes nothing.
        brew(5);
        click(new ItemStack(Items.f_42447_));
        click(new ItemStack(Items.f_42410_, 5));
        click(new ItemStack(Items.f_42501_, 5));
        assertEquals(5, be.getSherbetAmount());
        assertEquals(52, state());
        brew(1);
        assertEquals(5, be.getSherbetAmount(), "a full brewer makes no more");
        assertEquals(5, be.getMainAmount());
    }

    @Test
    void onlyTheCurrentSherbetsIngredientsGoIn() {
        SherbetBrewerBlockEntity be = place();
        fill(ModItems.DATE.get());
        brew(1);
        // While date sherbet is in, apples are refused and the click opens the menu instead. Dates
        // are still accepted, topping 4 up to 5 and leaving 2 of 3.
        click(new ItemStack(Items.f_42410_, 3));
        assertEquals(3, player.m_21205_().m_41613_(), "apples are refused while date sherbet is in");
        assertInstanceOf(SherbetBrewerScreen.class, mc.f_91080_, "the refused item opens the menu");
        click(new ItemStack(ModItems.DATE.get(), 3));
        assertEquals(5, be.getMainAmount());
        assertEquals(2, player.m_21205_().m_41613_());
    }

    @Test
    void aJugTakesUpToFiveOfTheSameSherbet() {
        SherbetBrewerBlockEntity be = place();
        fill(ModItems.DATE.get());
        brew(3);
        ItemStack jug = new ItemStack(ModItems.SHERBET_JUG.get());
        SherbetJugItem.setContent(jug, "date_sherbet", 4);
        // The jug holding 4 takes only 1 to reach 5, so 2 of the 3 units stay in the brewer.
        click(jug);
        assertEquals(5, SherbetJugItem.getFillLevel(jug));
        assertEquals(2, be.getSherbetAmount());

        ItemStack apple = new ItemStack(ModItems.SHERBET_JUG.get());
        SherbetJugItem.setContent(apple, "apple_sherbet", 1);
        click(apple);
        assertEquals(1, SherbetJugItem.getFillLevel(apple), "another sherbet's jug is refused");

        ItemStack empty = new ItemStack(ModItems.SHERBET_JUG.get());
        // An empty jug takes the last 2 along with the sherbet's type. Emptying the brewer resets
        // the produced sherbet to "none" and state() to 0.
        click(empty);
        assertEquals("date_sherbet", SherbetJugItem.getSherbetType(empty));
        assertEquals(2, SherbetJugItem.getFillLevel(empty));
        assertEquals("none", be.getProducedSherbet());
        assertEquals(0, state());
        ItemStack last = new ItemStack(ModItems.SHERBET_JUG.get());
        click(last);
        assertEquals(0, SherbetJugItem.getFillLevel(last), "an empty brewer fills nothing");
    }

    @Test
    void aGlassTakesOneUnit() {
        SherbetBrewerBlockEntity be = place();
        fill(Items.f_151079_);
        brew(1);
        assertEquals(13, state());
        // One of the 2 glasses takes the single glow berries unit and goes to the inventory
        // filled, which leaves the brewer empty.
        click(new ItemStack(ModItems.EMPTY_GLASS.get(), 2));
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(1, count(ModItems.GLOW_BERRIES_SHERBET_GLASS.get()));
        assertEquals(0, be.getSherbetAmount());
        assertEquals(0, state());
        click(player.m_21205_());
        assertEquals(1, player.m_21205_().m_41613_(), "no sherbet, the glass is kept");
        assertEquals(1, count(ModItems.GLOW_BERRIES_SHERBET_GLASS.get()));
    }
}
