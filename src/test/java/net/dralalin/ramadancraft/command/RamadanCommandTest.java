/*
 * Runs /ramadan sevap and /ramadan reset as the operator Dev, with a second joined player as
 * target. It checks the point arithmetic, who gets told, that reset clears the day's fast, and
 * that bad amounts and non-operators are refused.
 */
package net.dralalin.ramadancraft.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.IFastingData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class RamadanCommandTest extends GameTestBase {
    private static IFastingData data(ServerPlayer p) {
        return p.getCapability(FastingDataProvider.FASTING_DATA).orElse(null);
    }

    @Test
    void sevapCommandsChangePointsAndTellTheTarget() {
        ServerPlayer ali = ModLoader.join(server, "Ali");
        // Without a target, set acts on the sender, Dev.
        command("/ramadan sevap set 100");
        assertEquals("Set the sevap of Dev to 100.", last(player.chatMessages));
        // A named target is also told on its own action bar.
        command("/ramadan sevap add 70 Ali");
        assertEquals("Added sevap to Ali: +70", last(player.chatMessages));
        assertEquals("Sevap added: +70", last(ali.actionBarMessages));
        // Removing 100 from 70 stops at 0.
        command("/ramadan sevap remove 100 Ali");
        assertEquals("Sevap removed: -100", last(ali.actionBarMessages));
        assertEquals(0, data(ali).getSevapPoints());
        command("/ramadan sevap add 20");
        command("/ramadan sevap remove 30");
        command("/ramadan sevap check");
        // 100 + 20 - 30 = 90. The sender gets no notice of changes to its own points, so only the
        // check reply reaches its action bar.
        assertEquals("Your sevap: 90", last(player.actionBarMessages));
        assertEquals(1, player.actionBarMessages.size()); // no notice to oneself
        command("/ramadan sevap add 1 Nobody");
        assertEquals("Player not found.", last(player.chatMessages));
    }

    @Test
    void resetClearsTheDaySoIntentionCanBeMadeAgain() {
        ServerPlayer ali = ModLoader.join(server, "Ali");
        setClock(20, 0);
        // At 20:00 Ali's intention succeeds. Reset then clears fasting, intention and sevap, so
        // the same day allows the intention again.
        server.m_129892_().m_230957_(ali.m_20203_(), "/intention");
        data(ali).setSevapPoints(300);
        command("/ramadan reset Ali");
        assertEquals("Reset the Ramadan data of Ali.", last(player.chatMessages));
        assertEquals("Your Ramadan data was reset.", last(ali.actionBarMessages));
        assertFalse(data(ali).isFasting() || data(ali).hasIntention());
        assertEquals(0, data(ali).getSevapPoints());
        server.m_129892_().m_230957_(ali.m_20203_(), "/intention");
        assertEquals("You made your intention to fast.", last(ali.actionBarMessages));
    }

    @Test
    void theParserRefusesBadAmountsAndNonOperators() {
        command("/ramadan sevap set 999999");
        // None of these amounts, nor the non-operator's set and reset below, changes the 999999
        // set first. The check still works without permission.
        for (String line : new String[]{"add 10001", "remove 10001", "set 1000000", "add -1"}) {
            command("/ramadan sevap " + line);
        }
        player.permissionLevel = 0;
        command("/ramadan sevap set 5");
        command("/ramadan reset");
        command("/ramadan sevap check");
        assertEquals("Your sevap: 999999", last(player.actionBarMessages));
    }
}
