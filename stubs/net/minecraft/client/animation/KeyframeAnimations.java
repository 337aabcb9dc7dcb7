// Stand-in for Minecraft 1.20.1: keyframe value helpers; values are kept as given (x, y, z).
package net.minecraft.client.animation;

public class KeyframeAnimations {
    public static float[] m_253126_(float x, float y, float z) { // posVec
        return new float[]{x, y, z};
    }

    public static float[] m_253186_(float x, float y, float z) { // degreeVec
        return new float[]{x, y, z};
    }

    public static float[] m_253004_(double x, double y, double z) { // scaleVec
        return new float[]{(float) x, (float) y, (float) z};
    }
}
