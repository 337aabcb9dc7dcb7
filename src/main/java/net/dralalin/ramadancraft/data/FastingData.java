/*
 * Holds fasting state: fasting and intention flags, a sevap point total, a fasting streak, an
 * iftar-window flag and the last intention day. Getters and setters change single fields. copyFrom
 * takes every field from another IFastingData. saveNBTData and loadNBTData move the same six
 * fields into and out of a CompoundTag supplied by the caller, under matching keys.
 */
package net.dralalin.ramadancraft.data;

import net.minecraft.nbt.CompoundTag;

public class FastingData implements IFastingData {
    private boolean isFasting = false;
    private boolean hasIntention = false;
    private int sevapPoints = 0;
    /**
     * Holds -1 until a day is stored through setLastIntentionDay, copyFrom or loadNBTData.
     */
    private long lastIntentionDay = -1;
    private int fastingStreak = 0;
    private boolean hasIftarWindow = false;

    @Override
    public boolean isFasting() { return isFasting; }
    @Override
    public void setFasting(boolean fasting) { this.isFasting = fasting; }
    @Override
    public boolean hasIntention() { return hasIntention; }
    @Override
    public void setIntention(boolean intention) { this.hasIntention = intention; }
    @Override
    public int getSevapPoints() { return sevapPoints; }
    @Override
    public void setSevapPoints(int points) { this.sevapPoints = points; }
    /**
     * Adds with no bound check, so the floor of zero applies only through removeSevapPoints.
     */
    @Override
    public void addSevapPoints(int amount) { this.sevapPoints += amount; }
    /**
     * Clamps at zero: with 5 points, removing 8 gives max(0, -3) = 0 rather than -3.
     */
    @Override
    public void removeSevapPoints(int amount) { this.sevapPoints = Math.max(0, sevapPoints - amount); }
    @Override
    public boolean hasIftarWindow() { return hasIftarWindow; }
    @Override
    public void setIftarWindow(boolean hasWindow) { this.hasIftarWindow = hasWindow; }
    @Override
    public int getFastingStreak() { return fastingStreak; }
    @Override
    public void setFastingStreak(int streak) { this.fastingStreak = streak; }
    @Override
    public void incrementFastingStreak() { this.fastingStreak++; }

    @Override
    public void copyFrom(IFastingData source) {
        // Every field is overwritten, so this object ends as a full copy of the source's state.
        this.isFasting = source.isFasting();
        this.hasIntention = source.hasIntention();
        this.sevapPoints = source.getSevapPoints();
        this.lastIntentionDay = source.getLastIntentionDay();
        this.hasIftarWindow = source.hasIftarWindow();
        this.fastingStreak = source.getFastingStreak();
    }

    @Override
    public void saveNBTData(CompoundTag nbt) {
        // Each key written here is read back under the same name in loadNBTData, so a key renamed
        // on only one side no longer matches on reload.
        nbt.m_128379_("isFasting", isFasting);
        nbt.m_128379_("hasIntention", hasIntention);
        nbt.m_128405_("sevapPoints", sevapPoints);
        nbt.m_128356_("lastIntentionDay", lastIntentionDay);
        nbt.m_128379_("hasIftarWindow", hasIftarWindow);
        nbt.m_128405_("fastingStreak", fastingStreak);
    }

    @Override
    public void loadNBTData(CompoundTag nbt) {
        isFasting = nbt.m_128471_("isFasting");
        hasIntention = nbt.m_128471_("hasIntention");
        sevapPoints = nbt.m_128451_("sevapPoints");
        lastIntentionDay = nbt.m_128454_("lastIntentionDay");
        hasIftarWindow = nbt.m_128471_("hasIftarWindow");
        fastingStreak = nbt.m_128451_("fastingStreak");
    }

    @Override
    public long getLastIntentionDay() { return lastIntentionDay; }

    @Override
    public void setLastIntentionDay(long day) { this.lastIntentionDay = day; }
}
