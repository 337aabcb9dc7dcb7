// Stand-in for Minecraft 1.20.1: what hurt an entity (and who, when someone did).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String type;
    private final Entity entity;

    public DamageSource(String type, Entity entity) {
        this.type = type;
        this.entity = entity;
    }

    public Entity m_7639_() { // getEntity
        return entity;
    }

    public Entity getEntity() {
        return m_7639_();
    }

    @Override
    public String toString() {
        return "DamageSource (" + type + ")";
    }
}
