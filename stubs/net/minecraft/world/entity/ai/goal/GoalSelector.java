// Stand-in for Minecraft 1.20.1: a mob's goals by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    /** The goals added, each with its priority, in the order added. */
    public final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) { // addGoal
        goals.add(Map.entry(priority, goal));
    }
}
