// Stand-in for Forge 47: the mod-bus event that places a mod's HUD overlays among the others (ForgeGui.OVERLAYS).
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    private final String modId;

    /** The overlays' ids take the namespace of the mod whose listeners receive the event. */
    public RegisterGuiOverlaysEvent(String modId) {
        this.modId = modId;
    }

    public void registerAboveAll(String id, IGuiOverlay overlay) {
        add(ForgeGui.OVERLAYS.size(), id, overlay);
    }

    public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
        add(indexOf(other) + 1, id, overlay);
    }

    private static int indexOf(ResourceLocation id) {
        List<NamedGuiOverlay> overlays = ForgeGui.OVERLAYS;
        for (int i = 0; i < overlays.size(); i++) {
            if (overlays.get(i).id().equals(id)) return i;
        }
        throw new IllegalArgumentException("No overlay " + id);
    }

    private void add(int index, String id, IGuiOverlay overlay) {
        ForgeGui.OVERLAYS.add(index, new NamedGuiOverlay(new ResourceLocation(modId, id), overlay));
    }
}
