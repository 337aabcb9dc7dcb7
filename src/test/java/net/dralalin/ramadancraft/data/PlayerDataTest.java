/*
 * Saves a player's sevap, fasting streak, thirst, ablution and drum day to NBT and loads them into
 * a fresh ServerPlayer. The player is then logged in and respawned twice, and the test checks what
 * is kept and what reaches the client.
 */
package net.dralalin.ramadancraft.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.client.ClientThirstData;
import net.dralalin.ramadancraft.thirst.PlayerThirstProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;

class PlayerDataTest extends GameTestBase {
    /**
     * Checks the four values that every path must keep; thirst is checked separately because it
     * differs per path.
     */
    private static void assertKept(ServerPlayer p) {
        p.m_143403_(GameType.CREATIVE); // no random thirst loss while ticking
        IFastingData f = p.getCapability(FastingDataProvider.FASTING_DATA).orElse(null);
        assertEquals(321, f.getSevapPoints());
        assertEquals(7, f.getFastingStreak());
        assertTrue(p.getCapability(PrayerDataProvider.PRAYER_DATA).orElse(null).hasAblution());
        assertEquals(12, p.getCapability(DrummerDataProvider.DRUMMER_DATA).orElse(null).getLastDrumDay());
    }

    @Test
    void dataIsSavedLoadedAndCopiedOnRespawnAndThirstSent() {
        player.m_143403_(GameType.CREATIVE);
        command("/ramadan sevap set 321");
        player.getCapability(FastingDataProvider.FASTING_DATA).orElse(null).setFastingStreak(7);
        command("/thirst set Dev 9");
        player.getCapability(PrayerDataProvider.PRAYER_DATA).orElse(null).setAblution(true);
        player.getCapability(DrummerDataProvider.DRUMMER_DATA).orElse(null).setLastDrumDay(12);
        // The tag is taken before removal and loaded into a new player with the same profile.
        CompoundTag tag = player.m_20240_(new CompoundTag());
        server.m_6846_().remove(player);
        ServerPlayer back = new ServerPlayer(server, level, player.m_36316_());
        back.m_20258_(tag);
        assertKept(back);
        // The client value is preset to 20, so reading 9 after the tick proves that login sent the
        // saved thirst.
        ClientThirstData.setThirst(20);
        server.m_6846_().placeNewPlayer(back); // login
        tick(1);
        assertEquals(9, ClientThirstData.getThirst());
        assertEquals(7, mc.f_91074_.getCapability(FastingDataProvider.FASTING_DATA).orElse(null).getFastingStreak());

        ServerPlayer respawned = server.m_6846_().respawn(back, false); // after death
        assertKept(respawned);
        tick(1);
        // After death the other data is kept, but thirst is back to 20.
        assertEquals(20, ClientThirstData.getThirst());
        // Thirst is set to 4 so that the sync after the End return can be told apart from the
        // default.
        respawned.getCapability(PlayerThirstProvider.PLAYER_THIRST).orElse(null).setThirst(4);
        back = server.m_6846_().respawn(respawned, true); // back from the End: thirst kept
        assertKept(back);
        tick(1);
        assertEquals(4, ClientThirstData.getThirst());
    }
}
