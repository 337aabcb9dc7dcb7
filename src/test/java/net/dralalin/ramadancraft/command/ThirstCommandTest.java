/*
 * Drives /thirst set, add, remove and info. It checks clamping to the range 0 to 20, the client
 * sync after a tick, and that a non-operator can only read.
 */
package net.dralalin.ramadancraft.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.client.ClientThirstData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ThirstCommandTest extends GameTestBase {
    @Test
    void thirstIsChangedByOperatorsAndReachesTheClient() {
        player.m_143403_(GameType.CREATIVE); // no random thirst loss while ticking
        command("/thirst set Dev 5");
        tick(1);
        // The tick delivers the sync to ClientThirstData.
        assertEquals(5, ClientThirstData.getThirst());
        command("/thirst info Dev");
        assertEquals("Thirst: 5 / 20", last(player.chatMessages));
        command("/thirst add @s 30");
        command("/thirst remove Dev 7");
        tick(1);
        // 5 + 30 clamps at 20, and then 20 - 7 = 13.
        assertEquals(13, ClientThirstData.getThirst());
        command("/thirst remove Dev 99");
        // remove 99 clamps at 0, and set 21 is refused, so info still reads 0.
        command("/thirst set Dev 21");
        command("/thirst add Dev 0");
        command("/thirst info Dev");
        assertEquals("Thirst: 0 / 20", last(player.chatMessages));
        command("/thirst info Nobody");
        assertEquals("No player was found", last(player.chatMessages));
        ServerPlayer ali = ModLoader.join(server, "Ali");
        ali.permissionLevel = 0;
        // Ali's set is refused, while his info request still gets an answer.
        server.m_129892_().m_230957_(ali.m_20203_(), "/thirst set Dev 1");
        server.m_129892_().m_230957_(ali.m_20203_(), "/thirst info Dev");
        assertEquals("Thirst: 0 / 20", last(ali.chatMessages));
    }
}
