// Stand-in for Minecraft 1.20.1: the cubes of a model part, kept as plain data (no geometry).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    /** One entry per box: texture u, v, then x, y, z, width, height, depth. */
    public final List<float[]> cubes = new ArrayList<>();
    private int u;
    private int v;

    public static CubeListBuilder m_171558_() { // create
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) { // texOffs
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) { // addBox
        this.cubes.add(new float[]{u, v, x, y, z, width, height, depth});
        return this;
    }
}
