// Stand-in for Minecraft 1.20.1: the registry of feature flags.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet all = new FeatureFlagSet();

    public FeatureFlagSet m_247355_() { // allFlags
        return all;
    }
}
