/*
 * Advancement trigger with the id ramadancraft:hear_drum. JSON becomes a TriggerInstance that
 * holds only the player predicate and reads no extra conditions. trigger(ServerPlayer) fires the
 * matching instances for that player.
 */
package net.dralalin.ramadancraft.util;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * Custom advancement trigger for "Hear Drum" event
 * Manually triggered when player hears drum beating
 */
public class HearDrumTrigger extends SimpleCriterionTrigger<HearDrumTrigger.TriggerInstance> {
    /**
     * m_7295_ returns this id and every TriggerInstance is given it, so both report the same id.
     */
    public static final ResourceLocation ID = new ResourceLocation("ramadancraft", "hear_drum");

    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player,
                                        DeserializationContext context) {
        return new TriggerInstance(player);
    }

    public void trigger(ServerPlayer player) {
        // The test accepts every instance, so only each instance's player predicate decides
        // whether the criterion is granted.
        this.m_66234_(player, instance -> true);
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public TriggerInstance(ContextAwarePredicate player) {
            super(HearDrumTrigger.ID, player);
        }
    }
}
