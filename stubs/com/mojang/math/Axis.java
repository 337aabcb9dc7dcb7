// Stand-in for Minecraft 1.20.1: a rotation axis; a rotation about it is kept as axis and degrees for PoseStack.mulPose.
package com.mojang.math;

public class Axis {
    public static final Axis f_252529_ = new Axis(); // XP
    public static final Axis f_252436_ = new Axis(); // YP

    public Rotation m_252977_(float degrees) { // rotationDegrees
        return new Rotation(this, degrees);
    }

    public record Rotation(Axis axis, float degrees) {
    }
}
