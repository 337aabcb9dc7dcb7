/*
 * Delivers thirst values to the client through SyncThirstDataS2CPacket, renders a frame and counts
 * the drop textures drawn. It checks the ten-drop layout and each condition that hides the bar.
 * Both config flags are shared, so they are reset after each test.
 */
package net.dralalin.ramadancraft.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.RamadanConfig;
import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.network.SyncThirstDataS2CPacket;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ThirstHudOverlayTest extends GameTestBase {
    @AfterEach
    void restoreConfig() {
        RamadanConfig.SHOW_THIRST_HUD.set(true);
        RamadanConfig.ENABLE_THIRST.set(true);
    }

    /** The drops drawn in the last frame, by texture: empty, half, full. */
    private List<Long> drops() {
        mc.renderFrame(0);
        // Counts the draws of each texture in the fixed order empty, half, full.
        return List.of("empty", "half", "full").stream().map(kind -> mc.lastFrame.blits.stream()
                .filter(t -> t.toString().equals("ramadancraft:textures/thirst/" + kind + "_thirst.png")).count()).toList();
    }

    @Test
    void theHudDrawsTenDropsFromTheClientsThirst() {
        ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(7), player);
        // Ten empty drops are always drawn as the background. Each full drop is 2 points, so a
        // thirst of 7 shows 3 full drops and 1 half.
        assertEquals(List.of(10L, 1L, 3L), drops());
        ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(20), player);
        assertEquals(List.of(10L, 0L, 10L), drops());
        ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(0), player);
        assertEquals(List.of(10L, 0L, 0L), drops());
    }

    @Test
    void nothingIsDrawnWhenHiddenDisabledOrInCreativeOrSpectator() {
        List<Long> none = List.of(0L, 0L, 0L);
        RamadanConfig.SHOW_THIRST_HUD.set(false);
        assertEquals(none, drops());
        RamadanConfig.SHOW_THIRST_HUD.set(true);
        RamadanConfig.ENABLE_THIRST.set(false);
        assertEquals(none, drops());
        RamadanConfig.ENABLE_THIRST.set(true);
        player.m_143403_(GameType.CREATIVE);
        assertEquals(none, drops());
        player.m_143403_(GameType.SPECTATOR);
        assertEquals(none, drops());
        player.m_143403_(GameType.SURVIVAL);
        assertEquals(10L, drops().get(0));
    }
}
