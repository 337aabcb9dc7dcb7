// Stand-in for Minecraft 1.20.1: the game window, of a fixed GUI-scaled size.
package com.mojang.blaze3d.platform;

public class Window {
    public final long handle = 1L;
    public final int width;
    public final int height;

    public Window(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public long m_85439_() { // getWindow
        return handle;
    }
}
