package net.dralalin.ramadancraft.util;

import net.minecraft.server.level.ServerPlayer;

/**
 * Zorluk seviyesine göre oruç tamamlama ödülü ve oruç bozma cezası.
 *
 * Ödül:
 *   PEACEFUL/EASY  → 200 ChP / gün
 *   NORMAL         → 150 ChP / gün
 *   HARD           → 100 ChP / gün
 *
 * Ceza:
 *   PEACEFUL       → 100 ceza
 *   EASY           → 300 ceza
 *   NORMAL         → 400 ceza
 *   HARD           → 500 ceza
 */
public class RewardHelper {

    /**
     * The switch lists all four difficulties and has no default. A difficulty value not listed
     * here would make it throw instead of returning.
     */
    public static int getFastCompletionReward(ServerPlayer player) {
        return switch (player.m_9236_().m_46791_()) {
            case PEACEFUL -> 200;
            case EASY     -> 200;
            case NORMAL   -> 150;
            case HARD     -> 100;
        };
    }

    /**
     * Penalties rise with difficulty while rewards fall. On HARD the penalty of 500 is five times
     * the reward of 100.
     */
    public static int getFastBreakingPenalty(ServerPlayer player) {
        return switch (player.m_9236_().m_46791_()) {
            case PEACEFUL -> 100;   // Barışçıl modda küçük ceza
            case EASY     -> 300;
            case NORMAL   -> 400;
            case HARD     -> 500;
        };
    }
}
