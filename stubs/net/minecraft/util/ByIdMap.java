// Stand-in for Minecraft 1.20.1: maps an id back to one of a fixed set of values.
package net.minecraft.util;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class ByIdMap {
    public static <T> IntFunction<T> m_262839_(ToIntFunction<T> idOf, T[] values, OutOfBoundsStrategy strategy) { // continuous
        Object[] byId = new Object[values.length];
        // Nothing checks that the ids fill 0 to n-1 once each, where Minecraft throws.
        for (T v : values) byId[idOf.applyAsInt(v)] = v;
        return id -> {
            int n = byId.length;
            int i = switch (strategy) {
                case ZERO -> id < 0 || id >= n ? 0 : id;
                case WRAP -> Math.floorMod(id, n);
                case CLAMP -> Math.max(0, Math.min(n - 1, id));
            };
            @SuppressWarnings("unchecked") T t = (T) byId[i];
            return t;
        };
    }

    public enum OutOfBoundsStrategy {
        ZERO, WRAP, CLAMP
    }
}
