// Stand-in for Minecraft 1.20.1: a render type, known by its name only.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout");
    private static final RenderType TRANSLUCENT = new RenderType("translucent");

    public final String name;

    public RenderType(String name) {
        this.name = name;
    }

    public static RenderType m_110463_() { // cutout
        return CUTOUT;
    }

    public static RenderType m_110466_() { // translucent
        return TRANSLUCENT;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
