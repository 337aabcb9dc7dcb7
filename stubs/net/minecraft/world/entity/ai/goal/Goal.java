// Stand-in for Minecraft 1.20.1: an AI goal of a mob (kept by its selector; no path finding here).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public abstract boolean m_8036_(); // canUse
}
