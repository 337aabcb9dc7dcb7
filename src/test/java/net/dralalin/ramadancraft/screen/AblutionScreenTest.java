/*
 * Plays the ablution basin's maze through its screen. placeAndOpen puts a basin in the world and
 * clicks it, which opens AblutionScreen and marks the block IN_USE. The helpers read the screen's
 * private maze, targets and player position by reflection. solve uses them to walk the shortest
 * path to each target with simulated W/A/S/D presses, one tick at a time. The tests check three
 * things: a second player is refused while the basin is in use, finishing grants ablution and
 * frees the basin, and running out of time or pressing Escape frees it without ablution.
 */
package net.dralalin.ramadancraft.screen;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.List;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.block.AblutionBasinBlock;
import net.dralalin.ramadancraft.block.PrayerMatBlockTest;
import net.dralalin.ramadancraft.data.PrayerDataProvider;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class AblutionScreenTest extends GameTestBase {
    static final BlockPos BASIN = new BlockPos(2, 1, 0);

    void placeAndOpen() {
        level.m_7731_(BASIN.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
        // The basin item is used at a hit built from the position next to BASIN. The hand is then
        // emptied before BASIN itself is clicked.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ABLUTION_BASIN.get()));
        player.useItemOn(InteractionHand.MAIN_HAND, PrayerMatBlockTest.hit(BASIN.m_7495_()));
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        PrayerMatBlockTest.click(mc.f_91074_, player, BASIN);
    }

    boolean inUse() {
        return level.m_8055_(BASIN).m_61143_(AblutionBasinBlock.IN_USE);
    }

    boolean hasAblution(ServerPlayer p) {
        return p.getCapability(PrayerDataProvider.PRAYER_DATA).orElse(null).hasAblution();
    }

    /** What the screen shows: its maze, targets and the player's spot (read from the screen). */
    Object seen(String name) throws ReflectiveOperationException {
        // Reads a field declared on AblutionScreen from whatever screen is open, so a renamed
        // field or another open screen makes the lookup throw.
        Field f = AblutionScreen.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(mc.f_91080_);
    }

    /** Holds W, A, S or D a tick at a time until the player's mark is on the cell's centre. */
    void walkTo(int gx, int gy) throws ReflectiveOperationException {
        for (int n = 0; n < 30; n++) {
            // A cell is 18 pixels wide and its centre lies 9 in, so cell (3, 2) is aimed at (63,
            // 45). The x distance is closed first, then the y distance, each until it is within
            // 2.8 pixels.
            float dx = gx * 18 + 9 - (float) seen("playerX"), dy = gy * 18 + 9 - (float) seen("playerY");
            int key = Math.abs(dx) > 2.8f ? (dx > 0 ? GLFW.GLFW_KEY_D : GLFW.GLFW_KEY_A)
                    : Math.abs(dy) > 2.8f ? (dy > 0 ? GLFW.GLFW_KEY_S : GLFW.GLFW_KEY_W) : -1;
            // Stops early once the game is finished, because the mark no longer moves after that.
            // The 30-step cap turns a blocked path into a test failure.
            if (key < 0 || (boolean) seen("gameFinished")) return;
            mc.keyPress(key);
            // The key stays down across exactly one tick, so each loop moves the mark by one
            // tick's worth of walking.
            tick(1);
            mc.keyRelease(key);
        }
        fail("stuck on the way to " + gx + "," + gy);
    }

    /** Walks the shortest way through the open cells to each target in turn. */
    void solve() throws ReflectiveOperationException {
        int[][] maze = (int[][]) seen("currentMaze");
        for (Object o : (List<?>) seen("targets")) {
            AblutionScreen.Target t = (AblutionScreen.Target) o;
            // The search runs outward from the target. from holds 18 rows of 32 cells indexed y *
            // 32 + x, and each cell's entry is its neighbour one step nearer the target. The
            // target points to itself, so it is never queued again, and a cell whose maze value is
            // 0 counts as open.
            int[][] from = new int[18 * 32][];
            ArrayDeque<int[]> queue = new ArrayDeque<>(List.of(new int[]{t.gx, t.gy}));
            from[t.gy * 32 + t.gx] = new int[]{t.gx, t.gy};
            while (!queue.isEmpty()) {
                int[] c = queue.poll();
                for (int[] d : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
                    int x = c[0] + d[0], y = c[1] + d[1];
                    if (maze[y][x] == 0 && from[y * 32 + x] == null) {
                        from[y * 32 + x] = c;
                        queue.add(new int[]{x, y});
                    }
                }
            }
            // The player's cell is the position divided by 18 and truncated, so a playerX of 50
            // gives column 2.
            int[] c = {(int) ((float) seen("playerX") / 18), (int) ((float) seen("playerY") / 18)};
            // Following from from the player's cell gives a shortest path. Each step walks to the
            // next cell until the target is reached, and the targets are taken in list order.
            while (c[0] != t.gx || c[1] != t.gy) {
                c = from[c[1] * 32 + c[0]];
                walkTo(c[0], c[1]);
            }
        }
    }

    @Test
    void walkingTheMazeGrantsAblutionAndFreesTheBasin() throws ReflectiveOperationException {
        CriteriaTriggers.FIRED.clear();
        placeAndOpen();
        assertTrue(inUse());
        ServerPlayer ali = ModLoader.join(server, "Ali");
        // Ali's click comes while Dev's screen is open and the basin is still IN_USE.
        PrayerMatBlockTest.click(null, ali, BASIN);
        assertEquals("Someone else is using this basin.", last(ali.actionBarMessages));
        assertEquals(4, ((List<?>) seen("targets")).size());
        solve();
        assertTrue(mc.renderFrame(0).drawnStrings.contains("Ablution complete!"));
        assertTrue(hasAblution(player));
        assertEquals("You performed ablution.", last(player.actionBarMessages));
        assertTrue(CriteriaTriggers.FIRED.contains("ramadancraft:ablution_completed Dev"));
        assertFalse(inUse());
        PrayerMatBlockTest.click(mc.f_91074_, player, BASIN);
        assertEquals("You already have ablution.", last(player.actionBarMessages));
        assertFalse(inUse());
    }

    @Test
    void runningOutOfTimeOrClosingFreesTheBasinWithoutAblution() {
        level.setDifficulty(Difficulty.HARD);
        placeAndOpen();
        assertTrue(mc.renderFrame(0).drawnStrings.contains("25.0"));
        // Hard difficulty shows a 25.0 second timer, which is 500 ticks at 20 ticks a second. At
        // tick 490 the basin is still in use; by tick 505 the time has run out.
        tick(490);
        assertTrue(inUse());
        tick(15);
        assertTrue(mc.renderFrame(0).drawnStrings.contains("Time is up! Ablution failed."));
        assertFalse(inUse());
        assertFalse(hasAblution(player));
        mc.keyPress(GLFW.GLFW_KEY_ESCAPE);
        mc.keyRelease(GLFW.GLFW_KEY_ESCAPE);
        assertNull(mc.f_91080_);

        level.setDifficulty(Difficulty.PEACEFUL);
        // On peaceful the timer starts at 45.0. Escape here leaves the maze unfinished, and it
        // frees the basin just as a timeout does.
        PrayerMatBlockTest.click(mc.f_91074_, player, BASIN);
        assertTrue(mc.renderFrame(0).drawnStrings.contains("45.0"));
        assertTrue(inUse());
        mc.keyPress(GLFW.GLFW_KEY_ESCAPE);
        mc.keyRelease(GLFW.GLFW_KEY_ESCAPE);
        assertNull(mc.f_91080_);
        assertFalse(inUse());
        assertFalse(hasAblution(player));
    }
}
