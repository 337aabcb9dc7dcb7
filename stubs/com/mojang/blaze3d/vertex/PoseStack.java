// Stand-in for Minecraft 1.20.1: a stack of poses (translation, scale, rotations), kept simply.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.mojang.math.Axis;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose()));

    public static class Pose {
        public float x, y, z;
        public float scaleX = 1, scaleY = 1, scaleZ = 1;
        public final List<Axis.Rotation> rotations = new ArrayList<>();

        Pose copy() {
            Pose p = new Pose();
            p.x = x; p.y = y; p.z = z;
            p.scaleX = scaleX; p.scaleY = scaleY; p.scaleZ = scaleZ;
            p.rotations.addAll(rotations);
            return p;
        }
    }

    public void m_85836_() { // pushPose
        poses.push(poses.peek().copy());
    }

    public void m_85849_() { // popPose
        poses.pop();
    }

    public Pose m_85850_() { // last
        return poses.peek();
    }

    /**
     * Unlike Minecraft's matrix-based pose, this translation is scaled but never turned by earlier
     * rotations.
     */
    public void m_252880_(float x, float y, float z) { // translate
        Pose p = poses.peek();
        p.x += x * p.scaleX;
        p.y += y * p.scaleY;
        p.z += z * p.scaleZ;
    }

    public void m_85837_(double x, double y, double z) { // translate
        m_252880_((float) x, (float) y, (float) z);
    }

    public void m_85841_(float x, float y, float z) { // scale
        Pose p = poses.peek();
        p.scaleX *= x;
        p.scaleY *= y;
        p.scaleZ *= z;
    }

    /**
     * The rotation is only recorded and never applied to the pose.
     */
    public void m_252781_(Axis.Rotation rotation) { // mulPose
        poses.peek().rotations.add(rotation);
    }
}
