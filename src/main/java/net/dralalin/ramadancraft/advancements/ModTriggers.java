/*
 * Implements an advancement trigger with no conditions of its own. Each instance carries an id in
 * the ramadancraft namespace and keeps only the player predicate from its advancement JSON. Its
 * trigger method fires every criterion that listens for this trigger, for the given player.
 */
package net.dralalin.ramadancraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class ModTriggers extends SimpleCriterionTrigger<ModTriggers.TriggerInstance> {
    private final ResourceLocation id;

    public ModTriggers(String name) {
        this.id = new ResourceLocation("ramadancraft", name);
    }

    @Override
    public ResourceLocation m_7295_() {
        return this.id;
    }

    /**
     * The json object is ignored, and only the parsed player predicate and this trigger's id reach
     * the instance. Extra conditions written in an advancement file therefore have no effect.
     */
    @Override
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate predicate, DeserializationContext context) {
        return new TriggerInstance(this.id, predicate);
    }

    /**
     * The predicate accepts every instance, so only each listening criterion's player predicate
     * decides whether that criterion is met.
     */
    public void trigger(ServerPlayer player) {
        this.m_66234_(player, conditions -> true);
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public TriggerInstance(ResourceLocation id, ContextAwarePredicate predicate) {
            super(id, predicate);
        }
    }
}
