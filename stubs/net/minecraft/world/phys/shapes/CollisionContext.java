// Stand-in for Minecraft 1.20.1: who is asking for a block's shape.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext m_82749_() { // empty
        return new CollisionContext() {
        };
    }
}
