// Stand-in for Forge 47: the HUD that draws the overlays in order, each frame, with the heights used on each side.
package net.minecraftforge.client.gui.overlay;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;

public class ForgeGui extends Gui {
    /** The overlays in drawing order: the vanilla ones, with the registered ones placed among them. */
    public static final List<NamedGuiOverlay> OVERLAYS = new ArrayList<>();
    static {
        for (VanillaGuiOverlay vanilla : VanillaGuiOverlay.values()) {
            OVERLAYS.add(new NamedGuiOverlay(vanilla.id(), (gui, graphics, partialTick, width, height) -> {}));
        }
    }

    public int leftHeight;
    public int rightHeight;

    public void render(GuiGraphics graphics, float partialTick, int width, int height) {
        leftHeight = 39;
        rightHeight = 39;
        for (NamedGuiOverlay overlay : OVERLAYS) overlay.overlay().render(this, graphics, partialTick, width, height);
    }
}
