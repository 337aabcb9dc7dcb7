// Stand-in for Minecraft 1.20.1: the client: its level, player, open screen, HUD, options, task queue and window;
// it ticks, draws frames (recording the strings drawn) and passes key, character and mouse input to the screen.
package net.minecraft.client;

import java.util.Queue;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.gui.overlay.ForgeGui;

import org.lwjgl.glfw.GLFW;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel f_91073_; // level
    public LocalPlayer f_91074_; // player
    public Screen f_91080_; // screen
    public final Font f_91062_ = new Font(); // font
    public final Options f_91066_ = new Options(); // options
    public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode(); // gameMode
    public final ForgeGui f_91065_ = new ForgeGui(); // gui
    /** The integrated server. */
    public MinecraftServer singleplayerServer;
    /** GUI-scaled size: a 1920x1080 window at GUI scale 2. */
    private final Window window = new Window(960, 540);
    private final ModelManager modelManager = new ModelManager();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>(); // other threads queue work too
    /** The last frame drawn by renderFrame. */
    public GuiGraphics lastFrame;
    public int mouseX, mouseY;

    public static Minecraft m_91087_() { // getInstance
        return INSTANCE;
    }

    public MinecraftServer m_91092_() { // getSingleplayerServer
        return singleplayerServer;
    }

    public Window m_91268_() { // getWindow
        return window;
    }

    public ClientPacketListener m_91403_() { // getConnection
        return f_91074_ == null ? null : f_91074_.f_108617_;
    }

    public ModelManager m_91304_() { // getModelManager
        return modelManager;
    }

    public BlockRenderDispatcher m_91289_() { // getBlockRenderer
        return blockRenderer;
    }

    /** The server player of the client player (same UUID), or null. */
    public ServerPlayer serverPlayer() {
        if (f_91074_ == null || singleplayerServer == null) return null;
        for (ServerPlayer player : singleplayerServer.m_6846_().m_11314_()) {
            if (player.m_20148_().equals(f_91074_.m_20148_())) return player;
        }
        return null;
    }

    /** Queues the task for the next client tick. */
    public void m_6937_(Runnable task) { // execute
        tasks.add(task);
    }

    /** The old screen is removed; the new one is initialised at the window's size. */
    public void m_91152_(Screen screen) { // setScreen
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.init(this, window.width, window.height);
    }

    /** One client tick: the queued tasks, the HUD's tick count, the screen's tick. */
    public void tick() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
        f_91065_.tickCount++;
        if (f_91080_ != null) f_91080_.m_86600_();
    }

    /** Draws one frame: the HUD overlays while a player is in a level, then the open screen. */
    public GuiGraphics renderFrame(float partialTick) {
        GuiGraphics graphics = new GuiGraphics();
        if (f_91074_ != null && f_91073_ != null) f_91065_.render(graphics, partialTick, window.width, window.height);
        if (f_91080_ != null) f_91080_.m_88315_(graphics, mouseX, mouseY, partialTick);
        lastFrame = graphics;
        return graphics;
    }

    public void keyPress(int key) {
        GLFW.setKeyDown(key, true);
        if (f_91080_ != null) f_91080_.m_7933_(key, 0, 0);
    }

    public void keyRelease(int key) {
        GLFW.setKeyDown(key, false);
        if (f_91080_ != null) f_91080_.m_7920_(key, 0, 0);
    }

    public void typeText(String text) {
        for (char ch : text.toCharArray()) {
            if (f_91080_ != null) f_91080_.m_5534_(ch, 0);
        }
    }

    /** A left click (press and release) at the position, in GUI-scaled coordinates. */
    public void click(int x, int y) {
        mouseX = x;
        mouseY = y;
        if (f_91080_ != null) f_91080_.m_6375_(x, y, 0);
        if (f_91080_ != null) f_91080_.m_6348_(x, y, 0);
    }
}
