// Stand-in for Minecraft/Forge: Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    protected void m_8099_() { // registerGoals
    }

    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder m_21552_() { // createMobAttributes
        // Minecraft adds follow range 16 and attack knockback to these; this stub returns the
        // living-entity attributes unchanged.
        return LivingEntity.m_21183_();
    }

    public void m_21530_() { // setPersistenceRequired
        persistenceRequired = true;
    }

    /** First spawn: the mob's own setup; returns the group data it was given. */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  SpawnGroupData groupData, CompoundTag tag) { // finalizeSpawn
        return groupData;
    }
}
