/*
 * Runs a client-side timed key-sequence minigame while a player prays on a prayer mat. The
 * constructor reads the world difficulty to set the timing and sequence length, builds a random
 * sequence of KeyAction steps, switches the camera and puts the player into the praying pose. Each
 * update call advances the timers by real elapsed time, while the key press and release handlers
 * judge input against the current step. Both paths go through registerCorrectKey, registerMistake
 * and nextKey, which set completed or failed and send the matching packet to the server. On
 * completion the screen shows a calculating message until setRewardDetails supplies the breakdown,
 * and teardown restores the camera and releases the mat.
 */
package net.dralalin.ramadancraft.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.dralalin.ramadancraft.block.PrayerMatBlock;
import net.dralalin.ramadancraft.network.CompletePrayerC2SPacket;
import net.dralalin.ramadancraft.network.FailPrayerC2SPacket;
import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.util.PrayerTimeHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;
import org.lwjgl.glfw.GLFW;

public class PrayerScreen extends Screen {

    private final Player player;

    private long prayerStartTime = System.currentTimeMillis();

    private final PrayerTimeHelper.PrayerTime prayerTime;

    //mat position (footpos)
    private final BlockPos matFootPos;

    // Key sequence
    private List<KeyAction> keySequence;

    //camera type before the prayer, restored on close
    private CameraType originalCamera;

    // Current state
    private int currentKeyIndex = 0;
    /**
     * Reaching MAX_MISTAKES fails the prayer, and the final count goes to the server in
     * CompletePrayerC2SPacket.
     */
    private int mistakes = 0;
    /**
     * combo drops to 0 on every mistake, while maxCombo keeps the highest run reached, and only
     * maxCombo goes into the reward packet.
     */
    private int combo = 0;
    private int maxCombo = 0;

    // Reward details
    private int rewardTotal = 0;
    /**
     * These keep their defaults until setRewardDetails runs, and rewardReceived decides whether
     * the completed screen shows the breakdown or the calculating text.
     */
    private float rewardCombo = 1.0f;
    private float rewardPenalty = 1.0f;
    private float rewardJamaah = 1.0f;
    private int rewardPlayers = 0;
    private boolean rewardReceived = false;


    // Game states
    private boolean completed = false;
    private boolean failed = false;

    // Timing
    private float timeLeft;
    /**
     * Both are in seconds: timeLeft counts down from timePerKey for the current step and nextKey
     * refills it, while lastTime is the millisecond timestamp of the previous update.
     */
    private float timePerKey;
    private long lastTime;

    // Feedback
    private int feedbackTimer = 0;
    /**
     * feedbackTimer counts update calls, not seconds; each judged step sets it to 10 and both
     * flags clear when it reaches 0.
     */
    private boolean showCorrect = false;
    private boolean showWrong = false;

    // Hold state
    private boolean isHolding = false;
    /**
     * holdTime and requiredHoldTime are seconds, and holdCooldown is a 0.4 s pause after a
     * finished HOLD during which input is swallowed and the key prompt is hidden.
     */
    private float holdTime = 0f;
    private float requiredHoldTime = 0f;
    private float holdCooldown = 0f;

    //force stop from moving while praying
    private boolean isPraying = false;

    // Constants
    private static final int[] KEYS = {
            GLFW.GLFW_KEY_W,
            GLFW.GLFW_KEY_A,
            GLFW.GLFW_KEY_S,
            GLFW.GLFW_KEY_D,
            GLFW.GLFW_KEY_SPACE
    };

    /**
     * Parallel to KEYS, so index i names the same key in both arrays; getKeyName depends on the
     * same order and length.
     */
    private static final String[] KEY_NAMES = {"W", "A", "S", "D", "SPACE"};

    private int totalKeys ;

    private final static int MAX_MISTAKES = 3;

    /**
     * footPos is kept only to hand back to PrayerMatBlock.releaseMat at teardown.
     */
    public PrayerScreen(Player player, PrayerTimeHelper.PrayerTime prayerTime, BlockPos footPos) {
        // The title embeds a translated prayer name whose key is the lowercased enum name, so a
        // constant named X resolves to "prayer.ramadancraft.x".
        super(Component.m_237110_("gui.ramadancraft.prayer.title",
                Component.m_237115_("prayer.ramadancraft." + prayerTime.name().toLowerCase())));

        this.player = player;
        this.prayerTime = prayerTime;
        this.matFootPos = footPos;
        this.keySequence = new ArrayList<>();
        this.lastTime = System.currentTimeMillis();
        this.prayerStartTime = System.currentTimeMillis();

        // Capture original camera & switch to third person
        this.originalCamera = Minecraft.m_91087_().f_91066_.m_92176_();
        // The camera change happens at construction and is undone only at teardown.
        Minecraft.m_91087_().f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);

        // Get difficulty from world
        Difficulty difficulty = Minecraft.m_91087_().f_91073_.m_46791_();
        // Higher difficulty means less time per key, more keys and longer holds; NORMAL gives 22
        // keys, 1.8 s each and a 1.5 s hold.
        switch (difficulty) {
            case PEACEFUL -> {
                this.timePerKey = 2.5f;
                this.totalKeys = 15;
                this.requiredHoldTime = 1.0f;
            }
            case EASY -> {
                this.timePerKey = 2.0f;
                this.totalKeys = 18;
                this.requiredHoldTime = 1.3f;
            }
            case NORMAL -> {
                this.timePerKey = 1.8f;
                this.totalKeys = 22;
                this.requiredHoldTime = 1.5f;
            }
            case HARD -> {
                this.timePerKey = 1.5f;
                this.totalKeys = 25;
                this.requiredHoldTime = 1.8f;
            }
        }

        // The first step starts with the full allowance, just as nextKey gives each later one.
        this.timeLeft = timePerKey;

        // The sequence is generated after the switch because its loop length comes from totalKeys.
        generateKeySequence();
        startPraying();
    }

    private void generateKeySequence() {
        this.keySequence = new ArrayList<>();
        Random random = new Random();

        for (int i = 0; i < totalKeys; i++) {
            // Each step picks one of the five keys uniformly, so the same key can repeat in
            // consecutive steps.
            int key = KEYS[random.nextInt(KEYS.length)];

            // weighted random for ActionType:
            // 65% PRESS, 20% HOLD, 15% RAPID
            int typeChance = random.nextInt(100);
            ActionType type;
            // Draws of 0–64 give PRESS, 65–84 HOLD and 85–99 RAPID; a draw of 70 gives HOLD.
            if (typeChance < 65) {
                type = ActionType.PRESS;
            } else if (typeChance < 85) {
                type = ActionType.HOLD;
            } else {
                type = ActionType.RAPID;
            }

            keySequence.add(new KeyAction(key, type));
        }
    }

    private void startPraying() {
        // Put the player into the praying pose
        isPraying = true;
        player.m_20260_(true);
    }

    private void stopPraying() {
        // Release the praying pose
        isPraying = false;
        player.m_20260_(false);
    }

    @Override
    public void m_86600_() {
        super.m_86600_();

        // After the game ends, the pose is released on every call and the timers stop advancing.
        if (completed || failed) {
            stopPraying();
            return;
        }

        long currentTime = System.currentTimeMillis();
        // With calls 50 ms apart, deltaTime is 0.05 s; lastTime is updated before the early return
        // below so the next gap is still measured from now.
        float deltaTime = (currentTime - lastTime) / 1000.0f;
        lastTime = currentTime;

        if (currentKeyIndex >= keySequence.size()) return;

        KeyAction currentAction = keySequence.get(currentKeyIndex);

        // The cooldown only blocks input; the else branch below still runs during it, so the next
        // step's timer keeps counting.
        if (holdCooldown > 0f) {
            holdCooldown -= deltaTime;
        }

        // While a HOLD key is down, only holdTime advances and the step timer is paused, so the
        // hold itself cannot time out.
        if (isHolding && currentAction.type == ActionType.HOLD) {
            holdTime += deltaTime;
            if (holdTime >= requiredHoldTime) {
                registerCorrectKey();
                isHolding = false;
                holdTime = 0f;
                holdCooldown = 0.4f;
                nextKey();
                // This return skips the feedback countdown and the movement step for this one
                // call.
                return;
            }
        } else {
            // Running out of time counts as a mistake and moves on, even for a HOLD step that was
            // never started.
            timeLeft -= deltaTime;
            if (timeLeft <= 0) {
                registerMistake();
                nextKey();
            }
        }

        if (feedbackTimer > 0) {
            feedbackTimer--;
            if (feedbackTimer == 0) {
                showCorrect = false;
                showWrong = false;
            }
        }

        if (isPraying) {
            // The middle component read from m_20184_ is kept and the other two are set to 0 on
            // every call while praying.
            player.m_20334_(0, player.m_20184_().f_82480_, 0);
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The background is drawn first so the state-specific text sits above it.
        m_280273_(graphics);

        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        if (completed) {
            renderCompletedScreen(graphics, centerX, centerY);
        } else if (failed) {
            renderFailedScreen(graphics, centerX, centerY);
        } else {
            renderGameScreen(graphics, centerX, centerY);
        }

        // super runs after the custom drawing, so anything it draws lands on top.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    private void renderGameScreen(GuiGraphics graphics, int centerX, int centerY) {
        // Prayer title
        graphics.m_280653_(this.f_96547_, this.f_96539_, centerX, 20, 0xFFFFFF);

        // Progress
        Component progress = Component.m_237110_("gui.ramadancraft.prayer.progress",
                currentKeyIndex, totalKeys);
        graphics.m_280653_(this.f_96547_, progress, centerX, 50, 0xFFFFFF);

        // Mistakes display
        int remainingHearts = MAX_MISTAKES - mistakes;
        // With 2 mistakes, one heart remains and it turns the stronger red; Math.max keeps the
        // count from going negative.
        String hearts = "❤ ".repeat(Math.max(0, remainingHearts));
        int heartColor = remainingHearts <= 1 ? 0xFF0000 : 0xFF5555;
        graphics.m_280653_(this.f_96547_, Component.m_237113_(hearts), centerX, 70, heartColor);

        // Combo
        if (combo > 0) {
            // The text turns gold from 10 in a row and is hidden when combo is 0.
            Component comboText = Component.m_237113_("COMBO: " + combo + "x")
                    .m_130940_(combo >= 10 ? ChatFormatting.GOLD : ChatFormatting.YELLOW);
            graphics.m_280653_(this.f_96547_, comboText, centerX, 90, 0xFFFFFF);
        }

        // Current key instruction
        if (currentKeyIndex < keySequence.size()) {
            KeyAction currentAction = keySequence.get(currentKeyIndex);

            // This return ends the whole method, so during the cooldown the timer bar and
            // instruction line are also hidden.
            if (holdCooldown > 0f) return;

            String actionLabel;
            int actionColor;

            switch (currentAction.type) {
                case HOLD -> {
                    // With requiredHoldTime 1.5 the label reads "HOLD (1.5s)".
                    actionLabel = "HOLD (" + String.format("%.1f", requiredHoldTime) + "s)";
                    actionColor = 0x00BFFF;
                }
                case RAPID -> {
                    actionLabel = "RAPID 2x";
                    actionColor = 0xFF6347;
                }
                default -> {
                    actionLabel = "PRESS";
                    actionColor = 0xFFFF00;
                }
            }

            graphics.m_280653_(this.f_96547_,
                    Component.m_237113_(actionLabel).m_130940_(ChatFormatting.BOLD),
                    centerX, centerY - 70, actionColor);

            // Key display
            String keyName = getKeyName(currentAction.key);
            int keyColor = actionColor;
            // showWrong is checked last, so red wins if both flags are set.
            if (showCorrect) keyColor = 0x00FF00;
            if (showWrong) keyColor = 0xFF0000;

            graphics.m_280653_(this.f_96547_,
                    Component.m_237113_("[ " + keyName + " ]").m_130940_(ChatFormatting.BOLD),
                    centerX, centerY - 40, keyColor);

            // HOLD progress bar
            if (currentAction.type == ActionType.HOLD) {
                if (isHolding) {
                    renderHoldProgress(graphics, centerX, centerY - 15);
                } else {
                    graphics.m_280653_(this.f_96547_,
                            Component.m_237113_("Press and HOLD the key!").m_130940_(ChatFormatting.AQUA),
                            centerX, centerY - 15, 0x00BFFF);
                }
            }

            // RAPID press counter
            if (currentAction.type == ActionType.RAPID) {
                // The counter reads the step's own rapidPressCount, which the press handler
                // raises.
                Component rapidCounter = Component.m_237113_(
                        currentAction.rapidPressCount + " / 2"
                ).m_130940_(ChatFormatting.BOLD);
                graphics.m_280653_(this.f_96547_, rapidCounter, centerX, centerY - 15, 0xFFFFFF);
            }
        }

        // Timer bar, hidden while a HOLD key is being held
        if (currentKeyIndex < keySequence.size()) {
            KeyAction currentAction = keySequence.get(currentKeyIndex);
            // The timer bar is hidden only while a HOLD key is actually down, matching the paused
            // timer in the update step.
            if (currentAction.type != ActionType.HOLD || !isHolding) {
                renderTimerBar(graphics, centerX, centerY);
            }
        }

        // Instructions
        Component instruction = Component.m_237115_("gui.ramadancraft.prayer.instruction");
        graphics.m_280653_(this.f_96547_, instruction, centerX, this.f_96544_ - 40, 0x888888);
    }

    private void renderHoldProgress(GuiGraphics graphics, int centerX, int centerY) {
        int barWidth = 180;
        int barHeight = 10;
        int barX = centerX - barWidth / 2;
        int barY = centerY;

        // The layers are a shadow offset by 2, then a border 2 px larger on each side, then a dark
        // track.
        graphics.m_280509_(barX + 2, barY + 2, barX + barWidth + 2, barY + barHeight + 2, 0xBB000000);
        graphics.m_280509_(barX - 2, barY - 2, barX + barWidth + 2, barY + barHeight + 2, 0xFF00BFFF);
        graphics.m_280509_(barX, barY, barX + barWidth, barY + barHeight, 0xFF222222);

        // With holdTime 0.9 of 1.5 the bar is 60% full, so 108 of 180 px show in gold; Math.min
        // caps it when holdTime overshoots.
        float percentage = Math.min(1.0f, holdTime / requiredHoldTime);
        int filledWidth = (int) (barWidth * percentage);

        int holdColor;
        if (percentage < 0.5f) holdColor = 0xFFFF6347;
        else if (percentage < 0.8f) holdColor = 0xFFFFD700;
        else holdColor = 0xFF00FF00;

        graphics.m_280509_(barX, barY, barX + filledWidth, barY + barHeight, holdColor);
        // A translucent white strip over the top half of the fill gives the highlight.
        graphics.m_280509_(barX, barY, barX + filledWidth, barY + barHeight / 2, 0x88FFFFFF); // slight highlight

        Component holdTxt = Component.m_237113_(
                String.format("⏱ %.1f / %.1f s", holdTime, requiredHoldTime)
        );
        graphics.m_280653_(this.f_96547_, holdTxt, centerX, centerY + 15, 0x00BFFF);
    }

    private void renderTimerBar(GuiGraphics graphics, int centerX, int centerY) {
        int barWidth = 200;
        int barHeight = 10;
        int barX = centerX - barWidth / 2;
        int barY = centerY + 20;

        graphics.m_280509_(barX, barY, barX + barWidth, barY + barHeight, 0xFF333333);

        // With 0.9 s left of 1.8 s, percentage is 0.5, which is not above 0.5, so 100 px fill in
        // yellow; Math.max stops a negative width after the time runs out.
        float percentage = Math.max(0, timeLeft / timePerKey);
        int filledWidth = (int) (barWidth * percentage);

        int barColor;
        if (percentage > 0.5f) barColor = 0xFF00FF00;
        else if (percentage > 0.25f) barColor = 0xFFFFFF00;
        else barColor = 0xFFFF0000;

        graphics.m_280509_(barX, barY, barX + filledWidth, barY + barHeight, barColor);

        // These four 1 px rectangles form a white outline around the track.
        graphics.m_280509_(barX - 1, barY - 1, barX + barWidth + 1, barY, 0xFFFFFFFF);
        graphics.m_280509_(barX - 1, barY + barHeight, barX + barWidth + 1, barY + barHeight + 1, 0xFFFFFFFF);
        graphics.m_280509_(barX - 1, barY, barX, barY + barHeight, 0xFFFFFFFF);
        graphics.m_280509_(barX + barWidth, barY, barX + barWidth + 1, barY + barHeight, 0xFFFFFFFF);
    }
    private void renderCompletedScreen(GuiGraphics graphics, int centerX, int centerY) {
        Component title = Component.m_237115_("gui.ramadancraft.prayer.completed_title")
                .m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD);
        graphics.m_280653_(this.f_96547_, title, centerX, centerY - 80, 0x00FF00);

        // The breakdown waits until setRewardDetails has run.
        if (!rewardReceived) {
            graphics.m_280653_(this.f_96547_, Component.m_237115_("gui.ramadancraft.prayer.calculating"), centerX, centerY, 0xAAAAAA);
            return;
        }

        int yOffset = centerY - 50;
        int lineSpacing = 12;

        // Reward Breakdown Label
        graphics.m_280653_(this.f_96547_, Component.m_237115_("gui.ramadancraft.prayer.reward_breakdown"), centerX, yOffset, 0xFFFFFF);
        yOffset += lineSpacing + 5;

        // Base
        graphics.m_280430_(this.f_96547_, Component.m_237115_("gui.ramadancraft.prayer.base_sevap"), centerX - 80, yOffset, 0xCCCCCC);
        // The base value is fixed text here, not read from any reward field.
        graphics.m_280488_(this.f_96547_, "75", centerX + 50, yOffset, 0xFFFFFF);
        yOffset += lineSpacing;

        // Combo
        Component comboLabel = Component.m_237110_("gui.ramadancraft.prayer.combo_bonus_label", maxCombo);
        graphics.m_280430_(this.f_96547_, comboLabel, centerX - 80, yOffset, 0xCCCCCC);
        // The combo multiplier shows one decimal and the penalty multiplier two, so 0.75 prints as
        // "x0.75".
        graphics.m_280488_(this.f_96547_, String.format("x%.1f", rewardCombo), centerX + 50, yOffset, 0xFFFF00);
        yOffset += lineSpacing;

        // Mistakes
        graphics.m_280430_(this.f_96547_, Component.m_237115_("gui.ramadancraft.prayer.mistake_penalty_label"), centerX - 80, yOffset, 0xCCCCCC);
        graphics.m_280488_(this.f_96547_, String.format("x%.2f", rewardPenalty), centerX + 50, yOffset, 0xFF5555);
        yOffset += lineSpacing;

        // Jamaah
        Component jamaahLabel = Component.m_237110_("gui.ramadancraft.prayer.jamaah_bonus_label", rewardPlayers);
        graphics.m_280430_(this.f_96547_, jamaahLabel, centerX - 80, yOffset, 0xCCCCCC);
        graphics.m_280488_(this.f_96547_, String.format("x%.1f", rewardJamaah), centerX + 50, yOffset, 0x55FFFF);
        yOffset += lineSpacing + 5;

        // Total Separator
        graphics.m_280509_(centerX - 85, yOffset, centerX + 85, yOffset + 1, 0xFFFFFFFF);
        yOffset += 8;

        // Total
        Component totalTxt = Component.m_237110_("gui.ramadancraft.prayer.total_sevap_label", rewardTotal)
                .m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD);
        graphics.m_280653_(this.f_96547_, totalTxt, centerX, yOffset, 0xFFFFFF);

        // Close instruction
        Component close = Component.m_237115_("gui.ramadancraft.prayer.close");
        graphics.m_280653_(this.f_96547_, close, centerX, centerY + 60, 0xAAAAAA);
    }

    private void renderFailedScreen(GuiGraphics graphics, int centerX, int centerY) {
        Component title = Component.m_237115_("gui.ramadancraft.prayer.failed_title")
                .m_130944_(ChatFormatting.RED, ChatFormatting.BOLD);
        graphics.m_280653_(this.f_96547_, title, centerX, centerY - 20, 0xFF0000);

        Component close = Component.m_237115_("gui.ramadancraft.prayer.close");
        graphics.m_280653_(this.f_96547_, close, centerX, centerY + 20, 0xAAAAAA);
    }

    // ===== INPUT HANDLING =====

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape during a running game counts as a failure with the penalty packet, while after an
        // ending it only leaves; either way m_7379_ runs and the key is consumed.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            if (!completed && !failed) {
                failed = true;
                stopPraying();
                player.m_5661_(
                        Component.m_237115_("message.ramadancraft.prayer.failed"), true
                );
                giveSevapPenalty();
            }
            m_7379_();
            return true;
        }

        if (!completed && !failed && currentKeyIndex < keySequence.size()) {
            KeyAction currentAction = keySequence.get(currentKeyIndex);

            // During the cooldown every key except Escape is consumed unjudged, so a held or
            // repeated key from the finished HOLD cannot count against the next step.
            if (holdCooldown > 0f) return true;

            if (keyCode == currentAction.key) {
                switch (currentAction.type) {
                    case PRESS -> {
                        registerCorrectKey();
                        nextKey();
                    }
                    case HOLD -> {
                        // Repeat presses while already holding leave holdTime alone, so the hold
                        // isn't restarted.
                        if (!isHolding) {
                            isHolding = true;
                            holdTime = 0f;
                        }
                    }
                    case RAPID -> {
                        // The first correct press only counts, and the second finishes the step.
                        currentAction.rapidPressCount++;
                        if (currentAction.rapidPressCount >= 2) {
                            registerCorrectKey();
                            nextKey();
                        }
                    }
                }
            } else if (isGameKey(keyCode)) {
                registerMistake();
                nextKey();
            }
        }

        // A correct or wrong game key still reaches super after being judged.
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
        // Release matters only for the current step's key on a HOLD step, and releasing before
        // requiredHoldTime counts as a mistake and advances.
        if (currentKeyIndex < keySequence.size()) {
            KeyAction currentAction = keySequence.get(currentKeyIndex);
            if (keyCode == currentAction.key && currentAction.type == ActionType.HOLD) {
                if (isHolding && holdTime < requiredHoldTime) {
                    registerMistake();
                    nextKey();
                }
                // A successful hold already cleared isHolding in the update step, so a later
                // release of that key changes nothing.
                isHolding = false;
                holdTime = 0f;
            }
        }
        return super.m_7920_(keyCode, scanCode, modifiers);
    }

    private void registerCorrectKey() {
        // Each correct step raises combo, raises maxCombo to match if needed, and starts the green
        // feedback.
        combo++;
        if (combo > maxCombo) maxCombo = combo;
        showCorrect = true;
        feedbackTimer = 10;
    }

    private void registerMistake() {
        mistakes++;
        combo = 0;
        showWrong = true;
        feedbackTimer = 10;
        // The current step's rapid counter is cleared; callers then call nextKey, so this affects
        // the step being left.
        if (currentKeyIndex < keySequence.size()) {
            keySequence.get(currentKeyIndex).rapidPressCount = 0;
        }
        // The third mistake fails at once and sends the penalty packet; callers still call
        // nextKey, which won't mark completion because failed is set.
        if (mistakes >= MAX_MISTAKES) {
            failed = true;
            stopPraying();
            player.m_5661_(
                    Component.m_237115_("message.ramadancraft.prayer.failed"), true
            );
            giveSevapPenalty();
        }
    }

    private void nextKey() {
        // Advancing resets the timer and hold state, so no hold carries over to the next step.
        currentKeyIndex++;
        timeLeft = timePerKey;
        isHolding = false;
        holdTime = 0f;

        if (currentKeyIndex >= keySequence.size()) {
            // Passing the last step completes the prayer only if it did not fail on the way, for
            // example on a third mistake at the final step.
            if (!failed) {
                completed = true;
                stopPraying();
                // Send packet to server to handle the reward
                giveSevapReward();
                player.m_5661_(
                        Component.m_237110_("message.ramadancraft.prayer.completed",
                                Component.m_237115_("prayer.ramadancraft." + prayerTime.name().toLowerCase())), true
                );
            }
        }
    }

    private void giveSevapReward() {
        // The reward request carries the prayer, the best combo and the mistake count.
        ModMessages.sendToServer(new CompletePrayerC2SPacket(prayerTime, maxCombo, mistakes));
    }

    // Stores the reward breakdown shown on the completed screen
    public void setRewardDetails(int total, float combo, float penalty, float jamaah, int players) {
        // This is public so code outside this class can fill in the breakdown, and setting
        // rewardReceived last makes the completed screen switch from the calculating text.
        this.rewardTotal = total;
        this.rewardCombo = combo;
        this.rewardPenalty = penalty;
        this.rewardJamaah = jamaah;
        this.rewardPlayers = players;
        this.rewardReceived = true;
    }

    private void giveSevapPenalty() {
        // The server removes a fixed 30 sevap points, clears the praying state and syncs the player.
        ModMessages.sendToServer(new FailPrayerC2SPacket(true));
    }

    private boolean isGameKey(int keyCode) {
        // This membership test decides whether an unexpected key counts as a mistake.
        for (int key : KEYS) if (key == keyCode) return true;
        return false;
    }

    private String getKeyName(int keyCode) {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i] == keyCode) return KEY_NAMES[i];
        }
        // "?" cannot appear for generated steps, because every step's key comes from KEYS.
        return "?";
    }

    @Override
    public boolean m_7043_() { return false; }

    @Override
    public void m_7861_() {
        // Teardown always releases the pose and the mat and restores the camera saved in the
        // constructor.
        super.m_7861_();
        stopPraying();

        // Restore original camera
        if (originalCamera != null) {
            Minecraft.m_91087_().f_91066_.m_92157_(originalCamera);
        }

        // The mat is freed however the screen ends.
        PrayerMatBlock.releaseMat(matFootPos);

        // Clear the praying state if the prayer was neither completed nor failed (a failure's
        // packet already cleared it)
        if (!completed && !failed && player != null) {
            ModMessages.sendToServer(new FailPrayerC2SPacket(false));
        }
    }

    private enum ActionType {
        PRESS,
        HOLD,
        RAPID
    }

    /**
     * One step of the sequence, where rapidPressCount is mutable state kept per step that the
     * press handler raises and registerMistake clears.
     */
    private static class KeyAction {
        int key;
        ActionType type;
        int rapidPressCount = 0;

        KeyAction(int key, ActionType type) {
            this.key = key;
            this.type = type;
        }
    }
}
