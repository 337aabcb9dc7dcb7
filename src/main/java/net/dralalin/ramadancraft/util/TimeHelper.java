/*
 * Turns the level's tick counter into an hour and minute of the in-game clock and answers
 * time-window questions from it. These are fixed hour windows, the exact iftar and sahur minutes
 * set in RamadanConfig, and whether the current minute lies between iftar and sahur. Fasting time
 * is the complement of that intention window.
 */
package net.dralalin.ramadancraft.util;

import net.dralalin.ramadancraft.RamadanConfig;
import net.minecraft.world.level.Level;

public class TimeHelper {

    public static boolean isIftarWindow(Level level) {
        int[] time = getMinecraftTime(level);
        int hour = time[0];
        // İftar penceresi: 19:00-20:59 (Minecraft saati)
        return hour >= 19 && hour < 21;
    }

    public static int[] getMinecraftTime(Level level) {
        long worldTime = level.m_46468_();
        // Tick 0 of each 24000-tick day reads 06:00. For world time 13500, timeOfDay is 13500,
        // hour is (13 + 6) % 24 = 19 and minute is 500 * 60 / 1000 = 30, giving 19:30.
        long timeOfDay = worldTime % 24000L;
        int hour = (int) ((timeOfDay / 1000L + 6L) % 24L);
        int minute = (int) ((timeOfDay % 1000L) * 60L / 1000L);
        return new int[]{hour, minute};
    }

    /**
     * Davul vakti: 03:00-04:59 arası (Minecraft saati).
     */
    public static boolean isDrummingTime(Level level) {
        int[] time = getMinecraftTime(level);
        int hour = time[0];
        return hour >= 3 && hour < 5;
    }

    /**
     * İFTAR zamanı mı? Ayarlardaki saat ve dakikada true.
     */
    public static boolean isIftarTime(Level level) {
        int[] time = getMinecraftTime(level);
        int currentHour = time[0];
        int currentMinute = time[1];
        int iftarHour = RamadanConfig.IFTAR_HOUR.get();
        int iftarMinute = RamadanConfig.IFTAR_MINUTE.get();
        // One clock minute spans 16 or 17 ticks, so this stays true for that whole run, not just
        // for one tick.
        return currentHour == iftarHour && currentMinute == iftarMinute;
    }

    /**
     * SAHUR zamanı mı? Ayarlardaki saat ve dakikada true.
     */
    public static boolean isSahurTime(Level level) {
        int[] time = getMinecraftTime(level);
        int currentHour = time[0];
        int currentMinute = time[1];
        int sahurHour = RamadanConfig.SAHUR_HOUR.get();
        int sahurMinute = RamadanConfig.SAHUR_MINUTE.get();
        return currentHour == sahurHour && currentMinute == sahurMinute;
    }

    /**
     * Niyet edilebilir mi?
     * İftar ile sahur arasındaki zaman diliminde true.
     */
    public static boolean canMakeIntention(Level level) {
        int[] time = getMinecraftTime(level);
        int currentHour = time[0];
        int currentMinute = time[1];
        int iftarHour = RamadanConfig.IFTAR_HOUR.get();
        int iftarMinute = RamadanConfig.IFTAR_MINUTE.get();
        int sahurHour = RamadanConfig.SAHUR_HOUR.get();
        int sahurMinute = RamadanConfig.SAHUR_MINUTE.get();

        int currentTotalMinutes = currentHour * 60 + currentMinute;
        int iftarTotalMinutes = iftarHour * 60 + iftarMinute;
        int sahurTotalMinutes = sahurHour * 60 + sahurMinute;

        // When iftar comes later in the day than sahur, the window wraps past midnight. With iftar
        // 19:30 (1170) and sahur 04:00 (240), 23:00 (1380) and 02:00 (120) are inside and 12:00
        // (720) is not. Equal times put every minute inside.
        if (iftarTotalMinutes < sahurTotalMinutes) {
            return currentTotalMinutes >= iftarTotalMinutes && currentTotalMinutes < sahurTotalMinutes;
        } else {
            return currentTotalMinutes >= iftarTotalMinutes || currentTotalMinutes < sahurTotalMinutes;
        }
    }

    /**
     * Oruç vakti mi?
     * Niyet penceresinin dışındaysa true.
     */
    public static boolean isFastingTime(Level level) {
        return !canMakeIntention(level);
    }

    /**
     * The day count rolls over at tick 0, which the clock above shows as 06:00, not at midnight.
     */
    public static long getCurrentDay(Level level) {
        return level.m_46468_() / 24000L;
    }
}
