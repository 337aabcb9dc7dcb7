/*
 * Runs a timed maze mini-game and reports whether it was won for the block position the screen was
 * opened with. On construction it reads the world difficulty, takes a random maze and its targets
 * from MazeLibrary, and sets the countdown. Each tick lowers the timer, moves the player marker
 * from held W, A, S and D keys while walls block it, and moves on to the next target once the
 * current one is reached. Reaching the last target, or the timer running out, sends one
 * CompleteAblutionC2SPacket with the outcome. The packetSent flag makes m_7861_ report a failure
 * only if no result has gone out yet.
 */
package net.dralalin.ramadancraft.screen;

import java.util.ArrayList;
import java.util.List;

import net.dralalin.ramadancraft.network.CompleteAblutionC2SPacket;
import net.dralalin.ramadancraft.network.ModMessages;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

import org.lwjgl.glfw.GLFW;

public class AblutionScreen extends Screen {

    /**
     * Only sent back to the server in the completion packet; the screen never reads it otherwise.
     */
    private final BlockPos basinPos;

    public static final int GRID_W = 32;
    public static final int GRID_H = 18;
    /**
     * Cells are 18-pixel squares, so the play area is 576 by 324 pixels. The marker is kept in
     * pixels from the maze's top-left corner, and targets are kept as a column gx and a row gy.
     */
    public static final int CELL_SIZE = 18;

    private final int mazeWidth = GRID_W * CELL_SIZE;
    private final int mazeHeight = GRID_H * CELL_SIZE;

    private float playerX, playerY;
    /**
     * Pixels moved per tick on each axis while a key is held; holding two keys moves diagonally.
     */
    private final float playerSpeed = 5.6f;

    /**
     * Targets must be reached in list order, and only the target at this index is drawn and
     * tested.
     */
    private int currentTargetIndex = 0;
    private float timer, maxTimer;
    private boolean gameFinished = false;
    private boolean gameFailed = false;
    private boolean packetSent = false;

    private int[][] currentMaze;
    private List<Target> targets = new ArrayList<>();
    private final Difficulty difficulty;
    /**
     * Counts every tick, also after the game ends, and only drives the pulse of the target square.
     */
    private int tickCounter = 0;

    public enum Difficulty {
        /**
         * Limits are in seconds, since each tick takes 0.05 off the timer; for example, NORMAL's
         * 35 seconds last 700 ticks.
         */
        PEACEFUL(45f), EASY(40f), NORMAL(35f), HARD(25f);
        final float timeLimit;
        Difficulty(float timeLimit) { this.timeLimit = timeLimit; }
    }

    public static class Target {
        public int gx, gy;
        public String label;
        public Target(int x, int y, String label) { this.gx = x; this.gy = y; this.label = label; }
    }

    public AblutionScreen(BlockPos pos) {
        super(Component.m_237115_("screen.ramadancraft.ablution.title"));
        this.basinPos = pos;
        this.difficulty = getDifficultyFromWorld();
        loadRandomMap();
    }

    private Difficulty getDifficultyFromWorld() {
        // With no client world loaded, the game falls back to NORMAL.
        if (Minecraft.m_91087_().f_91073_ == null) return Difficulty.NORMAL;
        return switch (Minecraft.m_91087_().f_91073_.m_46791_()) {
            case PEACEFUL -> Difficulty.PEACEFUL;
            case EASY -> Difficulty.EASY;
            case NORMAL -> Difficulty.NORMAL;
            case HARD -> Difficulty.HARD;
        };
    }

    private void loadRandomMap() {
        MazeLibrary.MazeData data = MazeLibrary.getRandomMaze(difficulty);
        this.currentMaze = data.maze;
        this.targets = new ArrayList<>();
        this.maxTimer = difficulty.timeLimit;
        this.timer = maxTimer;

        // The start cell becomes its centre in pixels; for example, startX 3 gives 3*18+9 = 63.
        this.playerX = data.startX * CELL_SIZE + (float) CELL_SIZE / 2;
        this.playerY = data.startY * CELL_SIZE + (float) CELL_SIZE / 2;

        // A template target on a wall or the border is replaced by the one findSafeTargetPosition
        // returns.
        for (Target t : data.targets) {
            if (isValidTargetPosition(t.gx, t.gy)) {
                targets.add(t);
            } else {
                targets.add(findSafeTargetPosition(t.gx, t.gy, t.label));
            }
        }
    }

    private boolean isValidTargetPosition(int gx, int gy) {
        // Border cells are rejected even though buildGrid() already walls them.
        if (gx < 1 || gx >= GRID_W - 1 || gy < 1 || gy >= GRID_H - 1) return false;
        return currentMaze[gy][gx] == 0;
    }

    private Target findSafeTargetPosition(int startX, int startY, String label) {
        // Scans squares of growing half-width r, from 1 to 7, around the start cell, column by
        // column from the top-left, and returns the first open interior cell. Each larger square
        // rescans the cells of the smaller ones. If no cell is open, the target goes to cell (5,5)
        // without a check.
        for (int r = 1; r < 8; r++) {
            for (int dx = -r; dx <= r; dx++) {
                for (int dy = -r; dy <= r; dy++) {
                    if (isValidTargetPosition(startX + dx, startY + dy)) {
                        return new Target(startX + dx, startY + dy, label);
                    }
                }
            }
        }
        return new Target(5, 5, label);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        // The maze is centred, then shifted down 20 pixels to leave room for the timer bar.
        int startX = (this.f_96543_ - mazeWidth) / 2;
        int startY = (this.f_96544_ - mazeHeight) / 2 + 20;

        int barWidth = 300;
        int barX = (this.f_96543_ - barWidth) / 2;
        int barY = 15;
        guiGraphics.m_280509_(barX - 2, barY - 2, barX + barWidth + 2, barY + 12, 0xFF000000);
        // Bar length and colour follow the time left: green above half, amber above a quarter, red
        // below that. For example, 10 of 35 seconds is 0.29, which is amber.
        float progress = timer / maxTimer;
        int color = (progress > 0.5f) ? 0xFF00FF00 : (progress > 0.25f) ? 0xFFFFCC00 : 0xFFFF0000;
        guiGraphics.m_280509_(barX, barY, barX + (int) (barWidth * progress), barY + 10, color);
        // Clamped at zero because the timer can step just below zero on the failing tick.
        String timerText = String.format("%.1f", Math.max(0.0f, timer));
        guiGraphics.m_280137_(this.f_96547_, timerText, this.f_96543_ / 2, barY + 1, 0xFFFFFFFF);

        guiGraphics.m_280509_(startX - 3, startY - 3, startX + mazeWidth + 3, startY + mazeHeight + 3, 0xFF00CCFF);
        guiGraphics.m_280509_(startX, startY, startX + mazeWidth, startY + mazeHeight, 0xFF0B0B11);

        for (int r = 0; r < GRID_H; r++) {
            for (int c = 0; c < GRID_W; c++) {
                if (currentMaze[r][c] == 1) {
                    // Each wall stops one pixel short on the right and bottom, so a dark line
                    // shows between walls that touch.
                    guiGraphics.m_280509_(startX + c * CELL_SIZE, startY + r * CELL_SIZE,
                            startX + (c + 1) * CELL_SIZE - 1, startY + (r + 1) * CELL_SIZE - 1, 0xFF353545);
                }
            }
        }

        if (currentTargetIndex < targets.size()) {
            Target t = targets.get(currentTargetIndex);
            int tx = startX + t.gx * CELL_SIZE + 4;
            int ty = startY + t.gy * CELL_SIZE + 4;
            // The pulse swings between -2 and 2, truncated to whole pixels, and grows or shrinks
            // the 9-pixel square set 4 pixels into the target cell.
            float pulse = (float) Math.sin(tickCounter * 0.2f) * 2.0f;
            guiGraphics.m_280509_(tx - (int)pulse, ty - (int)pulse, tx + 9 + (int)pulse, ty + 9 + (int)pulse, 0xFFFFFF00);
        }

        int px = (int) (startX + playerX);
        int py = (int) (startY + playerY);
        guiGraphics.m_280509_(px - 4, py - 4, px + 4, py + 4, 0xFF00FFFF);
        guiGraphics.m_280509_(px - 2, py - 2, px + 2, py + 2, 0xFFFFFFFF);

        // A won game dims the screen before its message is drawn; a lost game shows its message
        // without dimming.
        if (gameFinished) guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xAA000000);
        if (gameFinished) guiGraphics.m_280653_(this.f_96547_, Component.m_237115_("screen.ramadancraft.ablution.good_result"), this.f_96543_ / 2, this.f_96544_ / 2, 0xFF00FF00);
        if (gameFailed) guiGraphics.m_280653_(this.f_96547_, Component.m_237115_("screen.ramadancraft.ablution.bad_result"), this.f_96543_ / 2, this.f_96544_ / 2, 0xFFFF0000);

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void m_86600_() {
        tickCounter++;
        // After a result only the pulse counter moves on, so the timer and the marker stop.
        if (gameFinished || gameFailed) return;
        // One tick is a twentieth of a second
        timer -= 0.05f;
        // Movement and the target check still run on the failing tick, but packetSent stops a
        // later success from being sent.
        if (timer <= 0) { gameFailed = true; sendCompletionToServer(false); }
        handleMovement();
        checkCollision();
    }

    private void handleMovement() {
        long win = Minecraft.m_91087_().m_91268_().m_85439_();
        float dx = 0, dy = 0;
        if (GLFW.glfwGetKey(win, GLFW.GLFW_KEY_W) == GLFW.GLFW_PRESS) dy -= playerSpeed;
        if (GLFW.glfwGetKey(win, GLFW.GLFW_KEY_S) == GLFW.GLFW_PRESS) dy += playerSpeed;
        if (GLFW.glfwGetKey(win, GLFW.GLFW_KEY_A) == GLFW.GLFW_PRESS) dx -= playerSpeed;
        if (GLFW.glfwGetKey(win, GLFW.GLFW_KEY_D) == GLFW.GLFW_PRESS) dx += playerSpeed;

        // Each axis is moved on its own, so a wall in one direction doesn't stop sliding along it
        // in the other.
        if (dx != 0) {
            float nextX = playerX + dx;
            // The clamp keeps the marker's centre at least 5 pixels inside the maze; for example,
            // x stays between 5 and 571.
            if (isAreaClear(nextX, playerY, 4)) playerX = Mth.m_14036_(nextX, 5.0f, mazeWidth - 5.0f);
        }
        if (dy != 0) {
            float nextY = playerY + dy;
            if (isAreaClear(playerX, nextY, 4)) playerY = Mth.m_14036_(nextY, 5.0f, mazeHeight - 5.0f);
        }
    }

    /**
     * Tests only the four corners of a square with half-size radius around the point. With radius
     * 4, the square is 8 pixels wide, smaller than an 18-pixel cell, so any wall cell it overlaps
     * holds a corner.
     */
    private boolean isAreaClear(float x, float y, float radius) {
        float[] ptsX = {x - radius, x + radius};
        float[] ptsY = {y - radius, y + radius};
        for (float cx : ptsX) {
            for (float cy : ptsY) {
                int gx = (int) (cx / CELL_SIZE);
                int gy = (int) (cy / CELL_SIZE);
                if (gx < 0 || gx >= GRID_W || gy < 0 || gy >= GRID_H || currentMaze[gy][gx] == 1) return false;
            }
        }
        return true;
    }

    private void checkCollision() {
        if (currentTargetIndex >= targets.size()) return;
        Target t = targets.get(currentTargetIndex);
        float tx = t.gx * CELL_SIZE + (float) CELL_SIZE / 2;
        float ty = t.gy * CELL_SIZE + (float) CELL_SIZE / 2;
        // A target counts as reached when the marker centre is within 8 pixels of the target
        // cell's centre on both axes.
        if (Math.abs(playerX - tx) < 8.0f && Math.abs(playerY - ty) < 8.0f) {
            currentTargetIndex++;
            if (currentTargetIndex >= targets.size()) { gameFinished = true; sendCompletionToServer(true); }
        }
    }

    private void sendCompletionToServer(boolean success) {
        // The timeout, the win and m_7861_ can all call this, but only the first outcome is sent.
        if (!packetSent) {
            packetSent = true;
            ModMessages.sendToServer(new CompleteAblutionC2SPacket(basinPos, success));
        }
    }

    @Override public boolean m_7043_() { return false; }

    @Override
    public void m_7861_() {
        super.m_7861_();
        if (!packetSent) {
            sendCompletionToServer(false);
        }
    }
}
