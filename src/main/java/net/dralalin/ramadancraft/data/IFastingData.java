/*
 * Contract for fasting state: flags for fasting, intention and an iftar window, sevap points, a
 * streak and the last intention day. It also covers copying from another instance and writing to
 * or reading from a CompoundTag.
 */
package net.dralalin.ramadancraft.data;

import net.minecraft.nbt.CompoundTag;

public interface IFastingData {
    boolean isFasting();
    void setFasting(boolean fasting);
    boolean hasIntention();
    void setIntention(boolean intention);
    int getSevapPoints();
    void setSevapPoints(int points);
    void addSevapPoints(int amount);
    void removeSevapPoints(int amount);
    long getLastIntentionDay();
    void setLastIntentionDay(long day);
    boolean hasIftarWindow();
    void setIftarWindow(boolean hasWindow);
    int getFastingStreak();
    void setFastingStreak(int streak);
    void incrementFastingStreak();
    void copyFrom(IFastingData data);
    void saveNBTData(CompoundTag nbt);
    void loadNBTData(CompoundTag nbt);
}
