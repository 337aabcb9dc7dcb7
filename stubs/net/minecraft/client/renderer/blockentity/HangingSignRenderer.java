// Stand-in for Minecraft 1.20.1: the hanging sign renderer (drawing is a no-op).
package net.minecraft.client.renderer.blockentity;

public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }
}
