// Stand-in for Minecraft 1.20.1: the in-game HUD, counting its ticks.
package net.minecraft.client.gui;

public class Gui {
    public int tickCount;

    public int m_93079_() { // getGuiTicks
        return tickCount;
    }
}
