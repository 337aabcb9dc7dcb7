/*
 * Runs /intention and chat intention phrases at set clock times. It checks that the fast starts
 * only between iftar and sahur and only once per day, and that the server's fasting data reaches
 * the client.
 */
package net.dralalin.ramadancraft.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.IFastingData;

import org.junit.jupiter.api.Test;

class IntentionCommandTest extends GameTestBase {
    private static final String SUCCESS = "You made your intention to fast.";
    private static final String WRONG = "Intention can only be made between iftar and sahur.";
    private static final String ALREADY = "You have already made your intention today.";

    private IFastingData data() {
        return player.getCapability(FastingDataProvider.FASTING_DATA).orElse(null);
    }

    private void assertClientFasting() {
        // One tick lets the sync reach the client before its capability is read.
        tick(1);
        IFastingData client = mc.f_91074_.getCapability(FastingDataProvider.FASTING_DATA).orElse(null);
        assertTrue(client.isFasting() && client.hasIntention());
    }

    @Test
    void intentionStartsTheFastInsideTheWindowOncePerDay() {
        // from iftar over midnight to sahur; timing is checked before the day's intention
        String[] expected = {WRONG, WRONG, WRONG, SUCCESS, ALREADY, WRONG};
        // 18:59 and 05:00 fall just outside the window and 04:59 just inside, so the window runs
        // from 19:00 through 04:59.
        int[][] times = {{18, 59}, {5, 0}, {12, 0}, {4, 59}, {19, 0}, {12, 0}};
        for (int i = 0; i < times.length; i++) {
            setClock(times[i][0], times[i][1]);
            command("/intention");
            assertEquals(expected[i], last(player.actionBarMessages), times[i][0] + ":" + times[i][1]);
        }
        assertTrue(data().isFasting() && data().hasIntention());
        assertClientFasting();
    }

    @Test
    void anIntentionPhraseInChatIsNotBroadcast() {
        setClock(20, 0); // past the iftar minute, whose check would end the new fast
        // Surrounding spaces and upper case still match the phrase.
        server.m_6846_().chat(player, "  ORUCA NİYET ETTİM ");
        assertEquals(SUCCESS, last(player.actionBarMessages));
        assertTrue(data().isFasting());
        assertClientFasting();
        setClock(12, 0);
        server.m_6846_().chat(player, "niyet ettim");
        assertEquals(WRONG, last(player.actionBarMessages));
        // A matched phrase is never broadcast, even when the intention is refused.
        assertTrue(player.chatMessages.isEmpty(), player.chatMessages.toString());
        // With extra words, the message no longer matches the phrase and goes out as ordinary
        // chat.
        server.m_6846_().chat(player, "niyet ettim mi");
        assertEquals("<Dev> niyet ettim mi", last(player.chatMessages));
    }
}
