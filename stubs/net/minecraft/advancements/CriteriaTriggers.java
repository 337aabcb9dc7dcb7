// Stand-in for Minecraft 1.20.1: the registered criterion triggers, and a record of the ones fired.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.resources.ResourceLocation;

public class CriteriaTriggers {
    public static final Map<ResourceLocation, CriterionTrigger<?>> CRITERIA = new HashMap<>();

    /** Every trigger fired, as "<trigger id> <player name>", in order. */
    public static final List<String> FIRED = new ArrayList<>();

    public static final ConsumeItemTrigger f_10592_ = m_10595_(new ConsumeItemTrigger()); // CONSUME_ITEM

    public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) { // register
        if (CRITERIA.containsKey(trigger.m_7295_())) {
            throw new IllegalArgumentException("Duplicate criterion id " + trigger.m_7295_());
        }
        CRITERIA.put(trigger.m_7295_(), trigger);
        return trigger;
    }
}
