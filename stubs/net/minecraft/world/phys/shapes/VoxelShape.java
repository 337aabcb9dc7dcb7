// Stand-in for Minecraft 1.20.1: a block's shape, kept as a list of boxes in block units (0 to 1).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps raw boxes with no merging or voxel grid, unlike the game's shape.
 */
public class VoxelShape {
    final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = boxes;
    }

    public void m_83286_(Shapes.DoubleLineConsumer consumer) { // forAllBoxes
        for (AABB b : boxes) consumer.m_83161_(b.f_82288_, b.f_82289_, b.f_82290_, b.f_82291_, b.f_82292_, b.f_82293_);
    }

    /** The nearest point where the segment from-to enters one of the boxes placed at pos, or null. */
    public BlockHitResult m_83220_(Vec3 from, Vec3 to, BlockPos pos) { // clip
        double[] o = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] d = {to.f_82479_ - o[0], to.f_82480_ - o[1], to.f_82481_ - o[2]};
        double[] p = {pos.m_123341_(), pos.m_123342_(), pos.m_123343_()};
        double bestT = Double.MAX_VALUE;
        Direction bestFace = null;
        for (AABB b : boxes) {
            double[] min = {b.f_82288_ + p[0], b.f_82289_ + p[1], b.f_82290_ + p[2]};
            double[] max = {b.f_82291_ + p[0], b.f_82292_ + p[1], b.f_82293_ + p[2]};
            double tNear = 0, tFar = 1;
            int axis = -1;
            boolean ok = true;
            for (int i = 0; i < 3 && ok; i++) {
                if (d[i] == 0) {
                    ok = o[i] >= min[i] && o[i] <= max[i];
                    continue;
                }
                double t1 = (min[i] - o[i]) / d[i], t2 = (max[i] - o[i]) / d[i];
                if (t1 > t2) { double t = t1; t1 = t2; t2 = t; }
                if (t1 > tNear) { tNear = t1; axis = i; }
                tFar = Math.min(tFar, t2);
                ok = tNear <= tFar;
            }
            if (ok && tNear < bestT) {
                bestT = tNear;
                // A start inside a box gives tNear 0 and the face UP here; the game's clip returns
                // the face opposite the travel direction and marks the hit as inside.
                bestFace = axis < 0 ? Direction.UP : face(axis, d[axis] < 0);
            }
        }
        if (bestFace == null) return null;
        return new BlockHitResult(new Vec3(o[0] + d[0] * bestT, o[1] + d[1] * bestT, o[2] + d[2] * bestT), bestFace, pos, false);
    }

    private static Direction face(int axis, boolean positiveSide) {
        return switch (axis) {
            case 0 -> positiveSide ? Direction.EAST : Direction.WEST;
            case 1 -> positiveSide ? Direction.UP : Direction.DOWN;
            default -> positiveSide ? Direction.SOUTH : Direction.NORTH;
        };
    }
}
