/*
 * Turns the level's day time into a 24-hour clock and maps fixed hours to prayer slots. The three
 * static lookups share one conversion: tick 0 of a day is 06:00, and every 1000 ticks is one hour.
 * getCurrentAdhanTime reports a slot only at minute 0 of its hour, while getCurrentPrayerTime
 * reports it for the whole hour. NONE covers every other time.
 */
package net.dralalin.ramadancraft.util;

import net.minecraft.world.level.Level;

public class PrayerTimeHelper {
    
    /**
     * Checks whether the time is exactly on the target hour (minute 0)
     */
    private static boolean isExactTime(int currentHour, int currentMinute, int targetHour) {
        return currentHour == targetHour && currentMinute == 0;
    }


    /**
     * Get the current adhan time enum if it's exact start
     */
    public static PrayerTime getCurrentAdhanTime(Level level) {
        long worldTime = level.m_46468_();
        // Only the position within the current day matters; for example, 30500 becomes 6500.
        long timeOfDay = worldTime % 24000L;
        
        // Shifts by six hours: 6500 gives (6+6)%24 = 12, and 23000 gives 29%24 = 5.
        int mcHour = (int) ((timeOfDay / 1000 + 6) % 24);
        // Each 1000-tick hour maps to 60 minutes with truncation, so 6500 gives 30. Ticks 0 to 16
        // of each hour all give minute 0.
        int mcMinute = (int) ((timeOfDay % 1000) * 60 / 1000);
        
        // Minute 0 lasts 17 ticks, so a caller checking every tick can get the same slot up to 17
        // times.
        if (mcMinute == 0) {
            if (mcHour == 5) return PrayerTime.FAJR;
            if (mcHour == 12) return PrayerTime.DHUHR;
            if (mcHour == 15) return PrayerTime.ASR;
            if (mcHour == 17) return PrayerTime.MAGHRIB;
            if (mcHour == 19) return PrayerTime.ISHA;
        }
        return PrayerTime.NONE;
    }
    
    /**
     * Prayer time enumeration
     */
    public enum PrayerTime {
        /**
         * The lookup methods compare against literal hours, not getHour, so any change here must
         * be matched there.
         */
        FAJR("İmsak", 5),
        DHUHR("Öğle", 12),
        ASR("İkindi", 15),
        MAGHRIB("Akşam", 17),
        ISHA("Yatsı", 19),
        /**
         * -1 can never equal a computed hour, which is always 0 to 23.
         */
        NONE("Yok", -1);
        
        private final String turkishName;
        private final int hour;
        
        PrayerTime(String turkishName, int hour) {
            this.turkishName = turkishName;
            this.hour = hour;
        }
        
        public String getTurkishName() {
            return turkishName;
        }
        
        public int getHour() {
            return hour;
        }
    }
    
    /**
     * Get the current prayer time based on Minecraft time of day
     */
    public static PrayerTime getCurrentPrayerTime(Level level) {
        long worldTime = level.m_46468_();
        long timeOfDay = worldTime % 24000L;
        
        int mcHour = (int) ((timeOfDay / 1000 + 6) % 24);
        
        if (isWithinHour(mcHour, 5)) return PrayerTime.FAJR;      // 05:00-05:59
        if (isWithinHour(mcHour, 12)) return PrayerTime.DHUHR;    // 12:00-12:59
        if (isWithinHour(mcHour, 15)) return PrayerTime.ASR;      // 15:00-15:59
        if (isWithinHour(mcHour, 17)) return PrayerTime.MAGHRIB;  // 17:00-17:59
        if (isWithinHour(mcHour, 19)) return PrayerTime.ISHA;     // 19:00-19:59
        
        return PrayerTime.NONE;
    }
    
    /**
     * Check if current hour is within the target hour
     */
    private static boolean isWithinHour(int currentHour, int targetHour) {
        return currentHour == targetHour;
    }
    
    /**
     * Get current Minecraft time as HH:MM
     */
    public static String getCurrentTimeString(Level level) {
        long worldTime = level.m_46468_();
        long timeOfDay = worldTime % 24000L;
        int mcHour = (int) ((timeOfDay / 1000 + 6) % 24);
        int mcMinute = (int) ((timeOfDay % 1000) * 60 / 1000);
        // Zero-padded: tick 6500 gives "12:30", and tick 18000 gives "00:00".
        return String.format("%02d:%02d", mcHour, mcMinute);
    }
}
