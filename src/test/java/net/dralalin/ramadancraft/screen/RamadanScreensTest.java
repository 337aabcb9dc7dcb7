/*
 * Drives the /ramadan screens on a 960x540 GUI with clicks and typing, checking drawn strings and
 * the server's fasting data. command opens a screen, and a tick(1) follows so the screen reaches
 * the client before it is clicked. retype clears a text field before typing into it. The tests
 * cover several things: moving from the main screen and back, and that a screen opens only for the
 * player who ran the command. They also cover player lookup on the info screen, sevap commands and
 * amount checks, and the two-click reset with its time limit.
 */
package net.dralalin.ramadancraft.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.IFastingData;
import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.network.SyncFastingDataS2CPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The /ramadan screens in a 960x540 GUI: main, info, sevap and reset, driven by clicks and typing. */
class RamadanScreensTest extends GameTestBase {
    private static IFastingData data(ServerPlayer p) {
        return p.getCapability(FastingDataProvider.FASTING_DATA).orElse(null);
    }

    private List<String> frame() {
        return mc.renderFrame(0).drawnStrings;
    }

    /**
     * 480 is the horizontal centre of the 960-wide GUI. In this file, 280 opens the sevap screen
     * and 320 the reset screen.
     */
    private void openFromMain(int buttonY) {
        command("ramadan");
        tick(1);
        mc.click(480, buttonY);
    }

    private void retype(int x, int y, String text) {
        mc.click(x, y);
        // Twelve backspaces clear up to 12 characters, which is enough for every name and amount
        // typed here; "10000000" has 8.
        for (int i = 0; i < 12; i++) {
            mc.keyPress(GLFW.GLFW_KEY_BACKSPACE);
            mc.keyRelease(GLFW.GLFW_KEY_BACKSPACE);
        }
        mc.typeText(text);
    }

    @Test
    void theMainScreenOpensEachScreenAndBackReturns() {
        command("ramadan");
        tick(1);
        assertInstanceOf(RamadanMainScreen.class, mc.f_91080_);
        assertTrue(frame().containsAll(List.of("Ramadan Info", "Sevap", "Reset Data")));
        // Each row holds the main-screen button's y, then the x and y of that screen's Back
        // button.
        int[][] buttonAndBack = {{240, 300, 385}, {280, 320, 383}, {320, 345, 346}};
        Class<?>[] screens = {RamadanInfoScreen.class, RamadanSevapScreen.class, RamadanResetScreen.class};
        for (int i = 0; i < 3; i++) {
            mc.click(480, buttonAndBack[i][0]);
            assertInstanceOf(screens[i], mc.f_91080_);
            mc.click(buttonAndBack[i][1], buttonAndBack[i][2]);
            assertInstanceOf(RamadanMainScreen.class, mc.f_91080_);
        }
    }

    @Test
    void aScreenOpensOnlyForThePlayerWhoRanTheCommand() {
        ServerPlayer ali = ModLoader.join(server, "Ali"); // a remote player on the opened world
        // The three lines run as Ali's commands, so no screen opens on Dev's client.
        for (String line : List.of("ramadan", "ramadan info", "ramadan info Dev")) server.m_129892_().m_230957_(ali.m_20203_(), line);
        tick(1);
        assertNull(mc.f_91080_);
    }

    @Test
    void infoShowsOwnDataThenAnotherPlayersReplyOrNotFound() {
        // The info screen for Dev shows the values already synced to this client.
        ModMessages.sendToPlayer(new SyncFastingDataS2CPacket(true, true, 120, 0, 3, false), player); // the server syncs its copy
        command("ramadan info");
        tick(1);
        assertTrue(frame().containsAll(List.of("My Ramadan Info", "Yes", "Made", "Closed", "3 days", "120")));

        ServerPlayer alex = ModLoader.join(server, "Alex");
        data(alex).setSevapPoints(77);
        data(alex).setIftarWindow(true);
        // Typing "a" into the name field at (560, 155) draws the suggestion "Alex", with its typed
        // part as a separate string. (540, 172) picks the suggestion, and (650, 155) looks the
        // player up.
        mc.click(560, 155);
        mc.typeText("a");
        List<String> typed = frame();
        assertTrue(typed.containsAll(List.of("A", "lex")), typed.toString()); // the suggestion, its typed part highlighted
        mc.click(540, 172);
        mc.click(650, 155);
        List<String> shown = frame();
        assertTrue(shown.containsAll(List.of("Alex - Ramadan Info", "No", "Open", "77", "0 days")), shown.toString());
        assertFalse(shown.contains("Offline"));

        // An unknown name shows "Player not found" and no longer shows Alex's 77.
        retype(560, 155, "Zed");
        mc.click(650, 155);
        assertTrue(frame().contains("Player not found"));
        assertFalse(frame().contains("77"));

        command("ramadan info Alex");
        tick(1);
        assertTrue(frame().containsAll(List.of("Alex - Ramadan Info", "77")));
        command("ramadan info Zed");
        // Through the command, the not-found reply goes to chat, not to a screen.
        assertEquals("Player not found.", last(player.chatMessages));
    }

    @Test
    void sevapScreenRunsTheCommandsAndChecksThePoints() {
        ServerPlayer alex = ModLoader.join(server, "Alex");
        openFromMain(280);
        // Mode buttons sit at y 200: Check at 350, Add 420, Remove 500 and Set 570. The target
        // field is at (480, 252), the amount at (480, 290) and Apply at (480, 325).
        mc.click(420, 200); // Add
        mc.click(480, 290);
        mc.typeText("250");
        mc.click(480, 325); // Apply
        assertEquals(250, data(player).getSevapPoints());
        assertTrue(frame().contains("Added 250 sevap to yourself."));
        mc.click(350, 200); // Check shows the points the client was sent, and runs nothing
        mc.click(480, 325);
        assertTrue(frame().contains("Your sevap: 250"));

        mc.click(570, 200); // Set, for Alex
        retype(480, 252, "Alex");
        retype(480, 290, "40");
        mc.click(480, 325);
        assertEquals(40, data(alex).getSevapPoints());
        assertTrue(frame().contains("Set the sevap of Alex to 40."));
        mc.click(500, 200); // Remove, for Alex
        retype(480, 290, "15");
        mc.click(480, 325);
        // 40 − 15 = 25 for Alex, because the target field still holds his name. Dev's 250 is
        // untouched.
        assertEquals(25, data(alex).getSevapPoints());
        assertEquals(250, data(player).getSevapPoints());
    }

    @Test
    void sevapScreenRefusesEmptyNonNumericAndOutOfRangeAmounts() {
        data(player).setSevapPoints(10);
        openFromMain(280);
        mc.click(420, 200);
        mc.click(480, 325);
        assertTrue(frame().contains("Enter an amount!"));
        mc.click(480, 290);
        mc.typeText("-x");
        mc.click(480, 325);
        // "-x" holds no digit, so the field stays empty.
        assertTrue(frame().contains("Enter an amount!")); // only digits get into the field
        retype(480, 290, "10000000");
        mc.click(480, 325);
        // 10000000 is over 999999, so it is refused and Dev keeps 10.
        assertTrue(frame().contains("Amount must be 0 to 999999!"));
        assertEquals(10, data(player).getSevapPoints());
    }

    @Test
    void resetRunsOnlyOnASecondClickInTime() {
        ServerPlayer alex = ModLoader.join(server, "Alex");
        data(player).setSevapPoints(500);
        openFromMain(320);
        mc.click(480, 300);
        assertTrue(frame().contains("Click again to confirm!"));
        tick(80);
        // The second click comes 80 ticks after the first, so it counts as a new first click. The
        // third comes 79 ticks after that and confirms.
        mc.click(480, 300); // too late: asks again
        assertEquals(500, data(player).getSevapPoints());
        tick(79);
        mc.click(480, 300);
        assertEquals(0, data(player).getSevapPoints());
        assertTrue(frame().contains("Reset sent for yourself."));
        assertEquals("Reset the Ramadan data of Dev.", last(player.chatMessages));

        data(alex).setSevapPoints(30);
        // The reset screen's name field is at (480, 268). "a" plus the down key picks Alex, and
        // two clicks in time reset him and notify him.
        mc.click(480, 268);
        mc.typeText("a");
        mc.keyPress(264); // down: the first suggestion
        mc.keyRelease(264);
        mc.click(480, 300);
        mc.click(480, 300);
        assertEquals(0, data(alex).getSevapPoints());
        assertEquals("Your Ramadan data was reset.", last(alex.actionBarMessages));
    }
}
