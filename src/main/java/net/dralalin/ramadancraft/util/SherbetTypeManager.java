package net.dralalin.ramadancraft.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Şerbet tiplerini sayısal kimliklere eşleyen tablo.
 */
public class SherbetTypeManager {
    
    /**
     * The map is filled only in the static block below. Its keys are the SherbetRecipe ids plus
     * none and water.
     */
    private static final Map<String, Float> TYPE_TO_ID = new HashMap<>();
    
    static {
        // 0: Yok
        TYPE_TO_ID.put("none", 0.0f);
        
        // 1: Hurma şerbeti
        TYPE_TO_ID.put("date_sherbet", 1.0f);
        // 2: Elma şerbeti
        TYPE_TO_ID.put("apple_sherbet", 2.0f);
        // 3: Parlayan meyve şerbeti
        TYPE_TO_ID.put("glow_berries_sherbet", 3.0f);
        // 4: Nakarat meyvesi (Chorus) şerbeti
        TYPE_TO_ID.put("chorus_fruit_sherbet", 4.0f);
        
        // 5: Su
        TYPE_TO_ID.put("water", 5.0f);
    }
    
    /**
     * Verilen şerbet tipine karşılık gelen sayısal kimliği döner; bilinmeyen tipler için 0.
     */
    public static float getTypeID(String type) {
        // Unknown and null types both give 0, the same value as none, so callers cannot tell them
        // apart.
        return TYPE_TO_ID.getOrDefault(type, 0.0f);
    }
}
