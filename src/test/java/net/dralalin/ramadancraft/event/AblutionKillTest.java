/*
 * Checks which kills remove a player's ablution. The test player hits each target until it dies,
 * then the test reads the PrayerData capability and the action-bar messages.
 */
package net.dralalin.ramadancraft.event;

import static org.junit.jupiter.api.Assertions.*;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.data.PrayerData;
import net.dralalin.ramadancraft.data.PrayerDataProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class AblutionKillTest extends GameTestBase {

    PrayerData data() {
        return player.getCapability(PrayerDataProvider.PRAYER_DATA).orElse(null);
    }

    /** Dev hits the entity until it dies. */
    void kill(LivingEntity target) {
        while (!target.m_21224_()) player.m_5706_(target);
    }

    @Test
    void killingAnAnimalOrAPlayerBreaksAblution() {
        data().setAblution(true);
        // A bare PathfinderMob is not an Animal, so its death must leave ablution on and print
        // nothing.
        kill(new PathfinderMob(null, level) {});
        assertTrue(data().hasAblution());
        assertTrue(player.actionBarMessages.isEmpty());
        kill(new Animal(null, level) {});
        assertFalse(data().hasAblution());
        assertEquals("Your ablution is broken!", last(player.actionBarMessages));
        data().setAblution(true);
        // Killing another player breaks ablution too. The total of 2 shows one message per broken
        // ablution, with no extra messages.
        kill(ModLoader.join(server, "Ali"));
        assertFalse(data().hasAblution());
        assertEquals(2, player.actionBarMessages.size());
    }
}
