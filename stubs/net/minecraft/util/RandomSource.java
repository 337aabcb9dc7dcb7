// Stand-in for Minecraft/Forge: RandomSource.
package net.minecraft.util;

public interface RandomSource {
    int nextInt(int bound);

    double nextDouble();

    float nextFloat();

    boolean nextBoolean();

    default int m_188503_(int bound) { // nextInt
        return nextInt(bound);
    }

    default double m_188500_() { // nextDouble
        return nextDouble();
    }

    default float m_188501_() { // nextFloat
        return nextFloat();
    }

    static RandomSource m_216327_() { // create
        return new Simple(new java.util.Random().nextLong());
    }

    /** A java.util.Random already has every method above. */
    class Simple extends java.util.Random implements RandomSource {
        public Simple(long seed) {
            super(seed);
        }
    }
}
