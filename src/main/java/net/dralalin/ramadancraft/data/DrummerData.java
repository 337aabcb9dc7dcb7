/*
 * Keeps a drum hit counter and the last recorded drum day as plain mutable fields behind
 * IDrummerData, with copyFrom taking both values from another instance.
 */
package net.dralalin.ramadancraft.data;

public class DrummerData implements IDrummerData {

    private int hitCount = 0;
    /**
     * Starts at -1 until setLastDrumDay or copyFrom stores a day.
     */
    private long lastDrumDay = -1;

    @Override
    public int getHitCount() { return hitCount; }

    @Override
    public void incrementHitCount() { this.hitCount++; }

    @Override
    public void resetHitCount() { this.hitCount = 0; }

    @Override
    public void setHitCount(int hitCount) { this.hitCount = hitCount; }

    @Override
    public long getLastDrumDay() { return lastDrumDay; }

    @Override
    public void setLastDrumDay(long day) { this.lastDrumDay = day; }

    @Override
    public void copyFrom(IDrummerData source) {
        this.hitCount = source.getHitCount();
        this.lastDrumDay = source.getLastDrumDay();
    }
}
