// Stand-in for Minecraft 1.20.1: a criterion trigger fired for a player; each firing is recorded in CriteriaTriggers.FIRED.
package net.minecraft.advancements.critereon;

import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> implements CriterionTrigger<T> {
    protected abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context); // createInstance

    protected void m_66234_(ServerPlayer player, Predicate<T> test) { // trigger
        CriteriaTriggers.FIRED.add(m_7295_() + " " + player.getName().getString());
    }
}
