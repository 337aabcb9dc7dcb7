package net.dralalin.ramadancraft.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.IFastingData;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.screen.SupplicationsScreen;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** The book's screen is 430x240 in a 960x540 GUI; buff buttons (110x20) by cost, three a row, from (295, 200), 140 and 26 apart. */
class TheBookOfSupplicationsItemTest extends GameTestBase {
    private IFastingData data() {
        return player.getCapability(FastingDataProvider.FASTING_DATA).orElse(null);
    }

    private void useBook() {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.THE_BOOK_OF_SUPPLICATIONS.get()));
        player.useItem(InteractionHand.MAIN_HAND);
    }

    private boolean shows(String text) {
        return mc.renderFrame(0).drawnStrings.contains(text);
    }

    @Test
    void theBookOpensWithThePointsAndAClickBuysTheBuff() {
        data().setSevapPoints(600);
        useBook();
        assertInstanceOf(SupplicationsScreen.class, mc.f_91080_);
        assertTrue(shows("Sevap: 600"));
        mc.click(300, 231); // Haste I, the fourth by cost
        assertEquals(100, data().getSevapPoints());
        MobEffectInstance haste = player.m_21124_(MobEffects.HASTE);
        assertEquals(0, haste.m_19564_());
        assertEquals(12000, haste.m_19557_());
        tick(1); // the balance reaches the screen with the menu's next changes
        assertTrue(shows("Sevap: 100"));
        assertEquals(1, player.m_21220_().size());
    }

    @Test
    void aBuffThePointsDoNotCoverIsNotBought() {
        data().setSevapPoints(349);
        useBook();
        mc.click(300, 205); // Speed I, 350
        tick(1);
        assertEquals(349, data().getSevapPoints());
        assertFalse(player.m_21023_(MobEffects.SPEED));
        assertTrue(shows("Sevap: 349"));

        data().setSevapPoints(350); // the menu takes it on a tick, the screen on the next
        tick(2);
        assertTrue(shows("Sevap: 350"));
        mc.click(300, 205);
        assertEquals(0, data().getSevapPoints());
        assertTrue(player.m_21023_(MobEffects.SPEED));
    }
}
