// Stand-in for Minecraft 1.20.1: the points of interest of a level (what stands where), searched by kind.
package net.minecraft.world.entity.ai.village.poi;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public class PoiManager {
    /** The points by position (each a holder of its kind); a test or world generation adds them. */
    public final Map<BlockPos, Holder<PoiType>> points = new LinkedHashMap<>();

    public void add(BlockPos pos, ResourceKey<PoiType> type) {
        points.put(pos, new Holder.Reference<>(type, new PoiType()));
    }

    /** The nearest point of a matching kind within the distance (occupancy is not tracked). */
    public Optional<BlockPos> m_27192_(Predicate<Holder<PoiType>> type, BlockPos pos, int distance, Occupancy occupancy) { // findClosest
        BlockPos best = null;
        double bestDist = (double) distance * distance;
        for (Map.Entry<BlockPos, Holder<PoiType>> e : points.entrySet()) {
            double d = e.getKey().m_123331_(pos);
            if (d <= bestDist && type.test(e.getValue())) {
                best = e.getKey();
                bestDist = d;
            }
        }
        return Optional.ofNullable(best);
    }

    public enum Occupancy {
        HAS_SPACE, IS_OCCUPIED, ANY
    }
}
