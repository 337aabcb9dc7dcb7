// Stand-in for Minecraft 1.20.1: the door AI goal (kept; mobs do not open doors here).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public abstract class DoorInteractGoal extends Goal {
    protected final Mob f_25189_; // mob
    protected boolean f_25192_; // open

    public DoorInteractGoal(Mob mob) {
        this.f_25189_ = mob;
    }

    protected boolean m_25200_() { // isOpen
        return f_25192_;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
