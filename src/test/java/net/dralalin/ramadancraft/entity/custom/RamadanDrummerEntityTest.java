/*
 * Checks the drummer entity in the GameTestBase world. drummer() places one at 3.5, 0, 3.5. The
 * tests then move the clock or hurt it, and read its state, the triggers recorded in
 * CriteriaTriggers.FIRED and the items left around it.
 */
package net.dralalin.ramadancraft.entity.custom;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.entity.ModEntities;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class RamadanDrummerEntityTest extends GameTestBase {
    private RamadanDrummerEntity drummer() {
        RamadanDrummerEntity drummer = ModEntities.RAMADAN_DRUMMER.get().m_20615_(level);
        drummer.m_7678_(3.5, 0, 3.5, 0, 0);
        level.m_7967_(drummer);
        return drummer;
    }

    /**
     * Counts the wake-up firings recorded for the named player, so a result of 3 means three
     * separate firings.
     */
    private long woken(String name) {
        return CriteriaTriggers.FIRED.stream().filter(("ramadancraft:wake_up_sahur " + name)::equals).count();
    }

    @Test
    void drumsAtSahurAndWakesThePlayersNearIt() {
        // Far is moved 200 blocks away so it stays out of the drummer's range while Dev stays
        // close.
        ModLoader.join(server, "Far").m_6021_(200, 0, 0);
        RamadanDrummerEntity drummer = drummer();
        setClock(2, 59);
        // Cleared only after the clock is set, so only firings from the ticks below are counted.
        CriteriaTriggers.FIRED.clear();
        tick(15); // 02:59 is day time 20984; drumming starts at 21000
        assertFalse(drummer.isDrumming());
        // 20999 plus 160 ticks is day time 21159, well inside the drumming period.
        tick(160);
        assertTrue(drummer.isDrumming());
        assertEquals(3, woken("Dev"), "three beats a loop");
        assertEquals(0, woken("Far"));
        // 04:31 is past the end of drumming, so one tick must be enough to stop it.
        setClock(4, 31);
        tick(1);
        assertFalse(drummer.isDrumming());
    }

    @Test
    void dropsADrumAndAMalletOnDeath() {
        RamadanDrummerEntity drummer = drummer();
        drummer.m_6469_(new DamageSource("player", player), 100);
        assertTrue(drummer.m_213877_());
        // Collects every item entity in the drummer's box grown by one block, in order, because
        // the list is compared with the drum followed by the mallet.
        List<Item> drops = level.m_45976_(ItemEntity.class, drummer.m_20191_().m_82400_(1)).stream().map(e -> e.m_32055_().m_41720_()).toList();
        assertEquals(List.of(ModItems.RAMADAN_DRUM.get(), ModItems.DRUM_MALLET.get()), drops);
    }
}
