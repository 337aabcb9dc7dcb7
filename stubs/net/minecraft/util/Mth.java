// Stand-in for Minecraft/Forge: Mth.
package net.minecraft.util;

public class Mth {
    public static float m_14036_(float value, float min, float max) { // clamp
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Exact Math.sin here; Minecraft reads a lookup table.
     */
    public static float m_14031_(float radians) { // sin
        return (float) Math.sin(radians);
    }
}
