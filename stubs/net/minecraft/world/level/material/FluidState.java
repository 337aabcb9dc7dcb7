// Stand-in for Minecraft 1.20.1: the fluid in a block space.
package net.minecraft.world.level.material;

public class FluidState {
    private final Fluid type;
    private final boolean source;

    public FluidState(Fluid type, boolean source) {
        this.type = type;
        this.source = source;
    }

    public Fluid getType() {
        return type;
    }

    public boolean m_76178_() { // isEmpty
        return type == Fluids.EMPTY;
    }

    public boolean m_76170_() { // isSource
        return source && !m_76178_();
    }
}
