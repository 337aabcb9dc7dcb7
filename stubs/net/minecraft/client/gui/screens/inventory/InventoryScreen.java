// Stand-in for Minecraft 1.20.1: the inventory screen's static entity drawing (a no-op here).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
    public static void m_274545_(GuiGraphics graphics, int x, int y, int scale, float mouseX, float mouseY,
                                 LivingEntity entity) { // renderEntityInInventoryFollowsMouse
    }
}
