package net.dralalin.ramadancraft.data;

import java.util.EnumSet;

import net.dralalin.ramadancraft.util.PrayerTimeHelper;
import net.minecraft.core.BlockPos;

public class PrayerData {

    /**
     * -1 so the first checkNewDay with any real day clears prayedToday.
     */
    long lastPrayerDay = -1;
    /**
     * Package-visible so PrayerDataProvider can persist it as a bit mask.
     */
    EnumSet<PrayerTimeHelper.PrayerTime> prayedToday = EnumSet.noneOf(PrayerTimeHelper.PrayerTime.class);
    private boolean hasAblution = false;
    private boolean isActivePraying = false;
    long prayerStartTime = 0L;
    public long prayerFinishTime = 0L;
    BlockPos lastPrayerPos = null;

    public PrayerData() {
    }

    /**
     * Clears the day's prayers only when the day changes. Repeated calls for the same day keep
     * them.
     */
    public void checkNewDay(long currentDay) {
        if (currentDay != lastPrayerDay) {
            // Reset prayer state for the new day
            prayedToday.clear();
            lastPrayerDay = currentDay;
        }
    }

    public void newDay(long currentDay) {
    }

    public boolean hasPrayed(PrayerTimeHelper.PrayerTime time) {
        return prayedToday.contains(time);
    }

    public void markPrayed(PrayerTimeHelper.PrayerTime time) {
        prayedToday.add(time);
    }

    public boolean hasAblution() {
        return hasAblution;
    }

    public void setAblution(boolean hasAblution) {
        this.hasAblution = hasAblution;
    }

    /**
     * Not a pure getter: once a finished prayer's 30-second buffer runs out, this call clears the
     * active flag and the finish time.
     */
    public boolean isActivePraying() {
        // Check if prayer is marked as finished and if buffer time has passed
        if (!isActivePraying) return false;

        // If prayer is finished, check if buffer time has passed (30 seconds)
        if (prayerFinishTime > 0) {
            // Wall-clock time, so the buffer keeps counting across saves and reloads.
            long currentTime = System.currentTimeMillis();
            long timeSinceFinish = currentTime - prayerFinishTime;

            // 30 seconds buffer = 30000 milliseconds
            if (timeSinceFinish > 30000) {
                // Buffer time has passed, reset prayer state
                isActivePraying = false;
                prayerFinishTime = 0L;
                return false;
            }

            // Still within buffer time, return true to maintain visibility
            return true;
        }

        // Prayer is active and not finished
        return true;
    }

    /**
     * Passing false zeroes both timestamps but keeps lastPrayerPos.
     */
    public void setActivePraying(boolean praying, net.minecraft.core.BlockPos pos) {
        this.isActivePraying = praying;
        if (praying) {
            // Set prayer start time using system time
            this.prayerStartTime = System.currentTimeMillis();
            // Reset finish time when starting a new prayer
            this.prayerFinishTime = 0L;
            // Save the prayer position
            this.lastPrayerPos = pos;
        } else {
            // Reset both start and finish time when manually setting to false
            this.prayerStartTime = 0L;
            this.prayerFinishTime = 0L;
        }
    }

    // Overload without a prayer position
    public void setActivePraying(boolean praying) {
        setActivePraying(praying, null);
    }

    /**
     * Get the last prayer position
     */
    public net.minecraft.core.BlockPos getLastPrayerPos() {
        return lastPrayerPos;
    }

    /**
     * Complete the prayer but maintain visibility for 30 seconds
     */
    public void completePrayer() {
        // Mark the current time as prayer finish time
        // but keep isActivePraying true for visibility
        this.prayerFinishTime = System.currentTimeMillis();
    }

    /**
     * Get the prayer start time
     */
    public long getPrayerStartTime() {
        return prayerStartTime;
    }

    /**
     * Replaces this object's day and active-prayer state with the other's.
     */
    public void copyFrom(PrayerData other) {
        this.lastPrayerDay = other.lastPrayerDay;
        // Copy the set so both instances don't share it
        this.prayedToday = other.prayedToday.clone();
        this.hasAblution = other.hasAblution;
        this.isActivePraying = other.isActivePraying;
        this.prayerStartTime = other.prayerStartTime;
        this.prayerFinishTime = other.prayerFinishTime;
    }
}
