// Stand-in for Minecraft 1.20.1: where a widget tells the narrator about itself (narration is a no-op).
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
