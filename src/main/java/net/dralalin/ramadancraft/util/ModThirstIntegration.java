/*
 * Links eating and drinking to two thirst systems: the mod's own per-player thirst capability, and
 * Tough as Nails thirst when that mod is loaded. TOUGH_AS_NAILS is read once when the class
 * initializes. It gates both the canteen entry in DRINK_VALUES and every TaN call, and those calls
 * all go through the nested wrapper. isDrinkItem and getDrinkValue sort stacks by registry id, and
 * shouldBreakFast combines them with two config values to decide whether consuming a stack ends a
 * fast.
 */
package net.dralalin.ramadancraft.util;

import java.util.HashMap;
import java.util.Map;

import net.dralalin.ramadancraft.RamadanConfig;
import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.network.SyncThirstDataS2CPacket;
import net.dralalin.ramadancraft.thirst.PlayerThirstProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import toughasnails.api.thirst.IThirst;
import toughasnails.api.thirst.ThirstHelper;

/**
 * Tough as Nails entegrasyonu.
 */
public class ModThirstIntegration {

    /**
     * The static block below and each TaN method read this flag.
     */
    public static final boolean TOUGH_AS_NAILS = ModList.get().isLoaded("toughasnails");

    /** İçecek item'larının verdiği thirst miktarı */
    private static final Map<ResourceLocation, Integer> DRINK_VALUES = new HashMap<>();

    static {
        // Minecraft iksir (su)
        DRINK_VALUES.put(new ResourceLocation("minecraft", "potion"), 6);
        // Tough as Nails canteen (su şişesi)
        if (TOUGH_AS_NAILS) {
            // This entry is added only when TaN is present. Without TaN a canteen has no entry,
            // and isDrinkItem returns false for it.
            DRINK_VALUES.put(new ResourceLocation("toughasnails", "canteen"), 10);
        }
    }

    // ================================================================
    // RamadanCraft thirst — her zaman çalışır
    // ================================================================

    public static void addRamadanThirst(Player player, int amount) {
        // Does nothing if the player has no such capability. On a ServerPlayer the resulting value
        // is sent to that client; on the client side only the local copy changes.
        player.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
            thirst.addThirst(amount);
            if (player instanceof ServerPlayer sp) {
                ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(thirst.getThirst()), sp);
            }
        });
    }

    // ================================================================
    // Tough as Nails thirst — sadece TaN yüklüyse
    // ================================================================

    /** TaN thirst bar'ına ekler */
    public static void addTANThirst(Player player, int amount) {
        // Returns before reaching the wrapper when TaN is absent, so TaN API types are only
        // touched when the mod is loaded.
        if (!TOUGH_AS_NAILS) return;
        ToughAsNailsSafeWrapper.addThirst(player, amount);
    }

    /** TaN hydration seviyesini artırır */
    public static void addTANHydration(Player player, float amount) {
        if (!TOUGH_AS_NAILS) return;
        ToughAsNailsSafeWrapper.addHydration(player, amount);
    }

    /** TaN thirst + hydration'ı aynı anda uygular */
    public static void applyToughAsNailsStats(Player player, int thirstAmount, float hydrationAmount) {
        // Both changes go to a single IThirst lookup. Nothing happens if TaN is absent or has no
        // thirst data for the player.
        if (!TOUGH_AS_NAILS) return;
        ToughAsNailsSafeWrapper.applyAll(player, thirstAmount, hydrationAmount);
    }

    // ================================================================
    // Itemlerin tanınması
    // ================================================================

    /** İçecek olarak sayılıyor mu? (su şişesi + TaN item'ları) */
    public static boolean isDrinkItem(ItemStack stack) {
        // Empty stacks and items with no registry id are never drinks.
        if (stack.m_41619_()) return false;
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (id == null) return false;

        // İksir mi? (su şişesi)
        if (id.m_135827_().equals("minecraft") && id.m_135815_().equals("potion")) {
            // A minecraft:potion counts only when PotionUtils reports Potions.f_43599_. Any other
            // potion returns false without consulting DRINK_VALUES.
            return PotionUtils.m_43579_(stack) == Potions.f_43599_; // sadece su şişesi
        }
        // TaN item'ları
        return DRINK_VALUES.containsKey(id);
    }

    /** Bu item thirst barına kaç puan ekler */
    public static int getDrinkValue(ItemStack stack) {
        // Examples: a qualifying potion gives 6, a canteen gives 10 when TaN is loaded, and any
        // stack that fails isDrinkItem gives 0.
        if (!isDrinkItem(stack)) return 0;
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        return id != null ? DRINK_VALUES.getOrDefault(id, 0) : 0;
    }

    /** Bu item orucu bozar mı? */
    public static boolean shouldBreakFast(ItemStack stack) {
        if (stack.m_41619_()) return false;
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (id == null) return false;

        // The exemption list is matched against the full "namespace:path" string, such as
        // "minecraft:apple". The checks run in order and the first true result wins. Because the
        // exemption test comes first, a listed item never breaks the fast. The potion rule
        // compares only the path, so an item named "potion" in any namespace qualifies. With
        // POTIONS_BREAK_FAST off, a potion that passes isDrinkItem still breaks the fast.
        String itemId = id.toString();
        // Konfigde istisna listesinde mi?
        if (RamadanConfig.FAST_BREAK_EXEMPT_ITEMS.get().contains(itemId)) return false;

        // Yemek bozar
        if (stack.m_41614_()) return true;
        // İksir bozar (config'e göre)
        if (RamadanConfig.POTIONS_BREAK_FAST.get() &&
                id.m_135815_().equals("potion")) return true;
        // İçecek bozar
        if (isDrinkItem(stack)) return true;
        // TaN items bozar
        if (TOUGH_AS_NAILS && id.m_135827_().equals("toughasnails")) return true;

        // Only non-exempt stacks that pass none of the checks above reach this line.
        return false;
    }

    // ================================================================
    // TaN wrapper
    // ================================================================

    /**
     * TaN API'sine yalnızca bu iç sınıftan erişilir; çağrılar TaN yüklüyse yapılır.
     */
    private static class ToughAsNailsSafeWrapper {
        /**
         * Each wrapper method gets the player's IThirst from ThirstHelper and skips the change
         * when it is null.
         */
        static void addThirst(Player player, int amount) {
            IThirst thirst = ThirstHelper.getThirst(player);
            if (thirst != null) {
                thirst.addThirst(amount);
            }
        }

        static void addHydration(Player player, float amount) {
            IThirst thirst = ThirstHelper.getThirst(player);
            if (thirst != null) {
                thirst.addHydration(amount);
            }
        }

        /**
         * Uses the same lookup, and applies thirst before hydration on the one instance.
         */
        static void applyAll(Player player, int thirstAmount, float hydrationAmount) {
            IThirst thirst = ThirstHelper.getThirst(player);
            if (thirst != null) {
                thirst.addThirst(thirstAmount);
                thirst.addHydration(hydrationAmount);
            }
        }
    }
}
