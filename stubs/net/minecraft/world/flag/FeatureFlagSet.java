// Stand-in for Minecraft 1.20.1: a set of enabled feature flags (the stand-in has no flags).
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
