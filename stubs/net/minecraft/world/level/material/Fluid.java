// Stand-in for Minecraft 1.20.1: a fluid (water, or none).
package net.minecraft.world.level.material;

public class Fluid {
    private final FluidState source = new FluidState(this, true);

    public FluidState m_76145_() { // defaultFluidState (a source)
        return source;
    }
}
