/*
 * Contract for a resettable drum hit counter, a last drum day, and copying both.
 */
package net.dralalin.ramadancraft.data;

public interface IDrummerData {
    int getHitCount();
    void incrementHitCount();
    void resetHitCount();
    void setHitCount(int hitCount);
    long getLastDrumDay();
    void setLastDrumDay(long day);
    void copyFrom(IDrummerData data);
}
