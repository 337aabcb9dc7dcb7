/*
 * Declares the mod's common configuration as a Forge config spec. A static initializer defines
 * each option in turn on one shared builder and stores the returned value handles in public static
 * fields for other code to read. SPEC is built last, and the mod constructor registers it as the
 * COMMON config. The two enums list the allowed values for the HUD corner and the adhan play mode.
 */
package net.dralalin.ramadancraft;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ramadancraft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RamadanConfig {
    /**
     * Every define call below uses this builder, and each option lands in whichever section is
     * pushed at that moment. The order of push, define and pop in the static block therefore sets
     * the file layout.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * This is assigned only at the end of the static block, after every value handle has been
     * defined on the builder.
     */
    public static final ForgeConfigSpec SPEC;

    public static ForgeConfigSpec.BooleanValue SHOW_CLOCK_HUD;
    public static ForgeConfigSpec.EnumValue<HudPosition> CLOCK_HUD_POSITION;

    public static ForgeConfigSpec.BooleanValue SHOW_THIRST_HUD;
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> FAST_BREAK_EXEMPT_ITEMS;
    public static ForgeConfigSpec.BooleanValue POTIONS_BREAK_FAST;
    public static ForgeConfigSpec.EnumValue<AdhanMode> ADHAN_PLAY_MODE;

    /// Değiştirilebilir İftar ve Sahur Saatleri 🎯
    public static ForgeConfigSpec.IntValue IFTAR_HOUR;
    public static ForgeConfigSpec.IntValue IFTAR_MINUTE;
    public static ForgeConfigSpec.IntValue SAHUR_HOUR;
    public static ForgeConfigSpec.IntValue SAHUR_MINUTE;

    public enum HudPosition {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    public enum AdhanMode {
        ALL,
        ONLY_IFTAR_SAHUR,
        NONE
    }

    public static ForgeConfigSpec.BooleanValue ENABLE_THIRST;
    public static ForgeConfigSpec.IntValue MAX_THIRST;
    public static ForgeConfigSpec.DoubleValue THIRST_IDLE_CHANCE;
    public static ForgeConfigSpec.DoubleValue THIRST_WALK_CHANCE;
    public static ForgeConfigSpec.DoubleValue THIRST_RUN_CHANCE;

    static {
        BUILDER.push("RamadanCraft Config");

        SHOW_CLOCK_HUD = BUILDER.define("showClockHUD", true);
        CLOCK_HUD_POSITION = BUILDER.defineEnum("clockHudPosition", HudPosition.TOP_RIGHT);
        SHOW_THIRST_HUD = BUILDER.define("showThirstHUD", true);

        // Hours range from 0 to 23 and minutes from 0 to 59. The defaults put iftar at 19:00 and
        // sahur at 05:00, and values outside these ranges fail the spec's range check.
        IFTAR_HOUR = BUILDER.defineInRange("iftarHour", 19, 0, 23);
        IFTAR_MINUTE = BUILDER.defineInRange("iftarMinute", 0, 0, 59);
        SAHUR_HOUR = BUILDER.defineInRange("sahurHour", 5, 0, 23);
        SAHUR_MINUTE = BUILDER.defineInRange("sahurMinute", 0, 0, 59);

        ENABLE_THIRST = BUILDER.define("enableThirst", true);
        // maxThirst is limited to 1 through 40. Each chance below is a number between 0.0 and 1.0
        // with a small default.
        MAX_THIRST = BUILDER.defineInRange("maxThirst", 20, 1, 40);
        THIRST_IDLE_CHANCE = BUILDER.defineInRange("thirstIdleChance", 0.0007, 0.0, 1.0);
        THIRST_WALK_CHANCE = BUILDER.defineInRange("thirstWalkChance", 0.0011, 0.0, 1.0);
        THIRST_RUN_CHANCE = BUILDER.defineInRange("thirstRunChance", 0.0013, 0.0, 1.0);

        // The path is the single key fastBreakExemptItems. The default list holds only
        // minecraft:milk_bucket, an empty list is accepted, and the validator accepts only String
        // entries.
        FAST_BREAK_EXEMPT_ITEMS = BUILDER
                .comment("Items that DO NOT break the fast when consumed (blacklist)")
                .defineListAllowEmpty(
                        java.util.Collections.singletonList("fastBreakExemptItems"),
                        () -> java.util.Collections.singletonList("minecraft:milk_bucket"),
                        obj -> obj instanceof String
                );
        POTIONS_BREAK_FAST = BUILDER
                .comment("Do potions break the fast when DRUNK? (splash/lingering never break)")
                .define("potionsBreakFast", true);

        // adhanPlayMode sits in a nested Mosque Loudspeaker section, and the following pop ends
        // that section before the spec is built.
        BUILDER.push("Mosque Loudspeaker");
        ADHAN_PLAY_MODE = BUILDER
                .comment("Ezan okuma modu: ALL (5 Vakit), ONLY_IFTAR_SAHUR (Sadece İftar ve Sahur), NONE (Kapalı)")
                .defineEnum("adhanPlayMode", AdhanMode.ONLY_IFTAR_SAHUR);
        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
