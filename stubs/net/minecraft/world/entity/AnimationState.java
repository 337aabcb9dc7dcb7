// Stand-in for Minecraft 1.20.1: whether an entity animation runs and since which tick.
package net.minecraft.world.entity;

public class AnimationState {
    private long startTick = -1;

    /** Starts at the given tick unless already running. */
    public void m_216982_(int tick) { // startIfStopped
        if (!m_216984_()) startTick = tick;
    }

    public void m_216973_() { // stop
        startTick = -1;
    }

    public boolean m_216984_() { // isStarted
        return startTick != -1;
    }
}
