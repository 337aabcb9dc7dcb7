/*
 * Creates nine named advancement triggers, each with its own id under the ramadancraft namespace.
 * Each one is registered with CriteriaTriggers, and the returned instance is kept in a static
 * field for game code to fire.
 */
package net.dralalin.ramadancraft.advancements;

import net.minecraft.advancements.CriteriaTriggers;

public class ModCriteriaTriggers {
    /**
     * All of these fields stay null until register runs from the common-setup queued task, so
     * firing any of them earlier throws a NullPointerException.
     */
    public static ModTriggers HARVEST_DATE;
    public static ModTriggers PERFECT_TABLE;
    public static ModTriggers DRINK_SHERBET;
    public static ModTriggers WAKE_UP_SAHUR;
    public static ModTriggers NEW_DRUMMER;
    public static ModTriggers ABLUTION_COMPLETED;
    public static ModTriggers PRAYER_COMPLETED;
    public static ModTriggers PATIENCE_STONE;
    public static ModTriggers MAKE_INTENTION;

    /**
     * Each name becomes the id ramadancraft:<name>, and advancement files must reference the
     * trigger by that same id.
     */
    public static void register() {
        HARVEST_DATE = CriteriaTriggers.m_10595_(new ModTriggers("harvest_date"));
        PERFECT_TABLE = CriteriaTriggers.m_10595_(new ModTriggers("perfect_table"));
        DRINK_SHERBET = CriteriaTriggers.m_10595_(new ModTriggers("drink_sherbet"));
        WAKE_UP_SAHUR = CriteriaTriggers.m_10595_(new ModTriggers("wake_up_sahur"));
        NEW_DRUMMER = CriteriaTriggers.m_10595_(new ModTriggers("new_drummer"));
        ABLUTION_COMPLETED = CriteriaTriggers.m_10595_(new ModTriggers("ablution_completed"));
        PRAYER_COMPLETED = CriteriaTriggers.m_10595_(new ModTriggers("prayer_completed"));
        PATIENCE_STONE = CriteriaTriggers.m_10595_(new ModTriggers("patience_stone"));
        MAKE_INTENTION = CriteriaTriggers.m_10595_(new ModTriggers("make_intention"));
    }
}
