/*
 * Plays the prayer-mat minigame through PrayerScreen. start prepares a peaceful Dhuhr prayer with
 * ablution and clicks Dev's mat. prompt scans each rendered frame for a "[ KEY ]" string and the
 * label drawn before it. answer and mistake press the right or a wrong key, and wait1 advances one
 * tick at a time. The last two tests skip the screen: complete hands CompletePrayerC2SPacket
 * straight to the server. They show that only a started prayer is rewarded, only once, and that a
 * failed or abandoned prayer costs 30 sevap.
 */
package net.dralalin.ramadancraft.screen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.block.PrayerMatBlock;
import net.dralalin.ramadancraft.block.PrayerMatBlockTest;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.PrayerData;
import net.dralalin.ramadancraft.data.PrayerDataProvider;
import net.dralalin.ramadancraft.network.CompletePrayerC2SPacket;
import net.dralalin.ramadancraft.util.PrayerTimeHelper.PrayerTime;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class PrayerScreenTest extends GameTestBase {
    static final BlockPos FOOT = PrayerMatBlockTest.FOOT;

    static PrayerData prayer(ServerPlayer p) {
        return p.getCapability(PrayerDataProvider.PRAYER_DATA).orElse(null);
    }

    /** At Dhuhr, with ablution, Dev right-clicks his mat: the prayer screen opens (peaceful: 15 prompts). */
    void start() {
        level.setDifficulty(Difficulty.PEACEFUL);
        // The mat at FOOT is released before it is placed again, so a hold left by an earlier
        // prayer does not block the click.
        PrayerMatBlock.releaseMat(FOOT);
        PrayerMatBlockTest.placeMat(player);
        setClock(12, 0);
        prayer(player).setAblution(true);
        PrayerMatBlockTest.click(mc.f_91074_, player, FOOT);
        assertInstanceOf(PrayerScreen.class, mc.f_91080_);
    }

    List<String> frame() {
        return mc.renderFrame(0).drawnStrings;
    }

    /** Waits (at most 3 s) for the prompt drawn: the action label, then "[ KEY ]". */
    String[] prompt() {
        // Gives up after 60 steps of wait1, about 3 seconds. The label is the string drawn just
        // before the first one that starts with "[ ", and the key is that string without its "[ "
        // and " ]", so "[ W ]" yields "W".
        for (int n = 0; n < 60; n++, wait1()) {
            List<String> s = frame();
            for (int i = 1; i < s.size(); i++) {
                if (s.get(i).startsWith("[ ")) return new String[]{s.get(i - 1), s.get(i).substring(2, s.get(i).length() - 2)};
            }
        }
        return fail("no prompt");
    }

    String progress() {
        return frame().stream().filter(s -> s.startsWith("Progress")).findFirst().orElse("");
    }

    void press(int key) {
        mc.keyPress(key);
        mc.keyRelease(key);
    }

    /**
     * Any name other than W, A, S or D is treated as the space key.
     */
    static int key(String name) {
        return switch (name) {
            case "W" -> GLFW.GLFW_KEY_W;
            case "A" -> GLFW.GLFW_KEY_A;
            case "S" -> GLFW.GLFW_KEY_S;
            case "D" -> GLFW.GLFW_KEY_D;
            default -> GLFW.GLFW_KEY_SPACE;
        };
    }

    void wait1() {
        // Sleeps 50 ms of real time before each tick, which is the length of one tick at 20 ticks
        // a second.
        try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        tick(1);
    }

    /** Answers the shown prompt rightly: press, rapid (twice) or hold until the progress moves on. */
    void answer() {
        String[] p = prompt();
        int k = key(p[1]);
        mc.keyPress(k);
        // A HOLD prompt keeps the key down until the progress line changes, for at most 60 steps.
        // A RAPID prompt gets a second full press after the first release.
        if (p[0].startsWith("HOLD")) {
            String before = progress();
            for (int n = 0; n < 60 && before.equals(progress()); n++) wait1();
        }
        mc.keyRelease(k);
        if (p[0].startsWith("RAPID")) press(k);
    }

    @Test
    void aFlawlessPrayerInCongregationEarnsTheFullReward() {
        // Ali is marked as praying, which makes him the one congregation member counted in the
        // reward.
        ServerPlayer ali = ModLoader.join(server, "Ali");
        prayer(ali).setActivePraying(true);
        CriteriaTriggers.FIRED.clear();
        start();
        // Peaceful gives 15 prompts, so fifteen right answers finish the prayer.
        for (int i = 0; i < 15; i++) answer();
        assertEquals("Dhuhr prayer completed!", last(mc.f_91074_.actionBarMessages));
        assertEquals("Prayer accepted! +107 sevap", last(player.actionBarMessages));
        assertEquals(107, player.getCapability(FastingDataProvider.FASTING_DATA).orElse(null).getSevapPoints());
        assertTrue(prayer(player).hasPrayed(PrayerTime.DHUHR));
        assertTrue(CriteriaTriggers.FIRED.contains("ramadancraft:prayer_completed Dev"));
        List<String> f = frame();
        // 75 base × 1.3 combo × 1.00 mistakes × 1.1 congregation = 107.25, shown and awarded as
        // 107.
        assertEquals(List.of("Prayer Completed!", "Reward Breakdown", "Base sevap:", "75", "Combo bonus (max 15):", "x1.3",
                "Mistake penalty:", "x1.00", "Congregation bonus (1):", "x1.1", "Total: 107 sevap", "Press ESC to close"), f.subList(f.indexOf("Prayer Completed!"), f.size()));
        press(GLFW.GLFW_KEY_ESCAPE);
        assertNull(mc.f_91080_);
        PrayerMatBlockTest.click(mc.f_91074_, player, FOOT);
        assertEquals("You have already performed this prayer.", last(mc.f_91074_.actionBarMessages));
    }

    /** Presses a wrong game key for the shown prompt. */
    void mistake() {
        // Presses A when W is expected and W otherwise, so a space or A/S/D prompt also gets a
        // wrong key.
        press(key(prompt()[1]) == GLFW.GLFW_KEY_W ? GLFW.GLFW_KEY_A : GLFW.GLFW_KEY_W);
    }

    @Test
    void mistakesLowerTheRewardAndThreeOrEscapeFailThePrayer() {
        start();
        answer();
        assertTrue(frame().contains("COMBO: 1x"));
        mistake();
        // A mistake clears the combo and leaves two hearts.
        assertFalse(frame().stream().anyMatch(s -> s.startsWith("COMBO")));
        assertTrue(frame().contains("❤ ❤ "));
        // Waiting lets a prompt time out unanswered, which costs the second heart. The third
        // mistake then fails the prayer.
        for (int n = 0; n < 70 && !frame().contains("❤ "); n++) wait1(); // a prompt left unanswered
        assertTrue(frame().contains("❤ "));
        mistake();
        assertEquals("Prayer failed!", last(mc.f_91074_.actionBarMessages));
        assertTrue(frame().containsAll(List.of("Prayer Failed!", "Press ESC to close")));
        press(GLFW.GLFW_KEY_ESCAPE);
        assertNull(mc.f_91080_);
        assertFalse(prayer(player).hasPrayed(PrayerTime.DHUHR));
        ServerPlayer ali = ModLoader.join(server, "Ali");
        // After the failure Ali's click takes the mat, so Dev is refused. Breaking the mat and
        // placing it again lets Dev start over.
        PrayerMatBlockTest.click(null, ali, FOOT);
        PrayerMatBlockTest.click(mc.f_91074_, player, FOOT);
        assertEquals("Someone else is praying on this mat.", last(mc.f_91074_.actionBarMessages));
        player.destroyBlock(FOOT);
        PrayerMatBlockTest.placeMat(player);

        PrayerMatBlockTest.click(mc.f_91074_, player, FOOT);
        mc.f_91074_.actionBarMessages.clear();
        // Escape before the end counts as a failure too. Points that were already 0 stay at 0.
        press(GLFW.GLFW_KEY_ESCAPE);
        assertNull(mc.f_91080_);
        assertEquals("Prayer failed!", last(mc.f_91074_.actionBarMessages));
        assertEquals(0, player.getCapability(FastingDataProvider.FASTING_DATA).orElse(null).getSevapPoints());

        PrayerMatBlockTest.click(mc.f_91074_, player, FOOT);
        mistake();
        // The opening mistake caps the combo at 14: 75 × 1.2 × 0.85 × 1.0 = 76.5, awarded as 76.
        for (int i = 0; i < 14; i++) answer();
        assertEquals(76, player.getCapability(FastingDataProvider.FASTING_DATA).orElse(null).getSevapPoints());
        assertTrue(frame().containsAll(List.of("Combo bonus (max 14):", "x1.2", "x0.85", "Congregation bonus (0):", "x1.0", "Total: 76 sevap")));
    }

    static int sevap(Player p) {
        return p.getCapability(FastingDataProvider.FASTING_DATA).orElse(null).getSevapPoints();
    }

    @Test
    void aFailedOrAbandonedPrayerCostsThirtySevapOnTheServerAndEndsItsPraying() {
        command("/ramadan sevap set 100");
        start();
        // The third mistake fails the prayer, and both the server and client copies drop from 100
        // to 70.
        for (int i = 0; i < 3; i++) mistake();
        assertEquals(List.of(70, 70), List.of(sevap(player), sevap(mc.f_91074_)));
        ServerPlayer ali = ModLoader.join(server, "Ali"); // finishes a prayer nearby: no congregation bonus for Dev
        java.util.function.Consumer<PrayerTime> aliPrays = time -> {
            prayer(ali).setActivePraying(true);
            complete(ali, time);
        };
        aliPrays.accept(PrayerTime.DHUHR);
        assertEquals("Prayer accepted! +75 sevap", last(ali.actionBarMessages));
        press(GLFW.GLFW_KEY_ESCAPE);
        // Clicking the mat starts a new prayer and Escape abandons it, which costs another 30,
        // leaving 40.
        PrayerMatBlockTest.click(mc.f_91074_, player, FOOT);
        press(GLFW.GLFW_KEY_ESCAPE);
        assertEquals(List.of(40, 40), List.of(sevap(player), sevap(mc.f_91074_)));
        aliPrays.accept(PrayerTime.ASR);
        // Ali earns 75 for Dhuhr and 75 for Asr, so 150.
        assertEquals(150, sevap(ali));
    }

    static void complete(ServerPlayer p, PrayerTime time) {
        // The packet is handled directly with a server-bound context for p, so no network is
        // involved.
        new CompletePrayerC2SPacket(time, 0, 0).handle(() -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, p));
    }

    @Test
    void onlyAStartedPrayerIsRewardedAndOnlyOnce() {
        ServerPlayer ali = ModLoader.join(server, "Ali");
        // Before setActivePraying the packet earns nothing. After it, the first completion gives
        // 75, and the immediate repeat adds nothing.
        complete(ali, PrayerTime.DHUHR); // never started
        assertEquals(0, sevap(ali));
        prayer(ali).setActivePraying(true);
        complete(ali, PrayerTime.DHUHR);
        complete(ali, PrayerTime.DHUHR);
        prayer(ali).setActivePraying(true);
        complete(ali, PrayerTime.DHUHR); // already marked
        assertEquals(75, sevap(ali));
    }
}
