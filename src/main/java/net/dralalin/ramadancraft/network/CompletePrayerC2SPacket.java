/*
 * Receives a finished prayer's time, best combo and mistake count from the client and, on the
 * server thread, turns them into sevap points for the sender. The reward is 75 times a combo
 * factor, a mistake factor and a group factor that counts nearby players who are also praying. The
 * points are added to the fasting capability, the prayer time is marked, and the PRAYER_COMPLETED
 * trigger fires. The points and factors then go back to the client in a PrayerRewardS2CPacket.
 * Nothing happens unless the prayer capability reports an active prayer not yet marked for this
 * time.
 */
package net.dralalin.ramadancraft.network;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import net.dralalin.ramadancraft.advancements.ModCriteriaTriggers;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.PrayerData;
import net.dralalin.ramadancraft.data.PrayerDataProvider;
import net.dralalin.ramadancraft.util.PrayerTimeHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class CompletePrayerC2SPacket {

    private final PrayerTimeHelper.PrayerTime prayerTime;
    private final int maxCombo;
    private final int mistakes;

    public CompletePrayerC2SPacket(PrayerTimeHelper.PrayerTime prayerTime, int maxCombo, int mistakes) {
        this.prayerTime = prayerTime;
        this.maxCombo = maxCombo;
        this.mistakes = mistakes;
    }

    /**
     * Reads the enum first and then the two ints, the same order toBytes writes them.
     */
    public CompletePrayerC2SPacket(FriendlyByteBuf buf) {
        this.prayerTime = buf.m_130066_(PrayerTimeHelper.PrayerTime.class);
        this.maxCombo = buf.readInt();
        this.mistakes = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130068_(prayerTime);
        buf.writeInt(maxCombo);
        buf.writeInt(mistakes);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;
            // Only a started prayer whose time is not yet marked is rewarded.
            PrayerData prayer = player.getCapability(PrayerDataProvider.PRAYER_DATA).orElse(null);
            if (prayer == null || !prayer.isActivePraying() || prayer.hasPrayed(prayerTime)) return;

            // --- SEVAP HESAPLAMA MANTIĞI ---
            int baseSevap = 75; // Tek namaz için baz puan

            // Combo Çarpanı Hesapla
            float comboBonus = 1.0f;
            // Thresholds are checked from the highest down, so the first match wins: 15 or more
            // gives 1.3, 10 to 14 gives 1.2, 5 to 9 gives 1.1, and under 5 stays 1.0.
            if (maxCombo >= 15) comboBonus = 1.3f;
            else if (maxCombo >= 10) comboBonus = 1.2f;
            else if (maxCombo >= 5) comboBonus = 1.1f;

            // Hata Cezası Hesapla
            int mistakeCount = Math.max(0, mistakes);
            // A negative count from the client is first clamped to 0, so it can't push the factor
            // above 1. From 7 mistakes on, 1 - 7*0.15 is below zero, the factor clamps to 0, and
            // the total becomes 0.
            float mistakePenalty = Math.max(0.0f, 1.0f - (mistakeCount * 0.15f)); // Her hata %15 azaltır

            // Jamaah Bonusu Hesapla ve oyuncu sayısını da al
            JamaahResult jamaahResult = calculateJamaahBonus(player);
            // The helper returns both the factor and the count from one pass over the level's
            // players.
            float jamaahBonus = jamaahResult.multiplier;
            int prayingPlayersCount = jamaahResult.playerCount;

            // Final Puanı
            int totalSevap = (int) (baseSevap * comboBonus * mistakePenalty * jamaahBonus);

            // Oyuncuya Puanı Ver
            player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
                // Example: maxCombo 12, 2 mistakes and one counted player give 75 * 1.2 * 0.7 *
                // 1.1 = 69.3, which the int cast truncates to 69 points.
                data.addSevapPoints(totalSevap);
            });

            // Prayer Verisini Güncelle
            prayer.markPrayed(prayerTime);
            // This is called after markPrayed and after the points are added, so the prayer state
            // changes only once the reward has been granted.
            prayer.completePrayer();

            ModCriteriaTriggers.PRAYER_COMPLETED.trigger(player);

            // Geri bildirim mesajı
            player.m_5661_(Component.m_237110_("message.ramadancraft.prayer.sevap_gained",
                    Component.m_237113_("+" + totalSevap).m_130940_(ChatFormatting.GREEN)), true);

            // İstemciye ANA ÖDÜL PAKETİNİ GÖNDER
            ModMessages.sendToPlayer(
                    new PrayerRewardS2CPacket(totalSevap, comboBonus, mistakePenalty, jamaahBonus, prayingPlayersCount),
                    player
            );


        });
        return true;
    }

    // Jamaah Bonusunu hesaplayan ve sonucu döndüren yardımcı metot
    private JamaahResult calculateJamaahBonus(ServerPlayer player) {
        // An AtomicInteger is used because the counter is incremented inside the ifPresent lambda,
        // where a plain local int can't be reassigned.
        AtomicInteger prayingPlayers = new AtomicInteger(0);

        ServerLevel level = (ServerLevel) player.m_9236_();
        BlockPos currentPlayerPos = player.m_20183_();

        // Only players returned by level.m_6907_() are checked, and the sender is skipped by
        // comparing m_20148_() values, so the sender never counts toward the bonus.
        for (ServerPlayer otherPlayer : level.m_6907_()) {
            if (otherPlayer.m_20148_().equals(player.m_20148_())) continue;

            otherPlayer.getCapability(PrayerDataProvider.PRAYER_DATA).ifPresent(data -> {

                // Players whose prayer capability is absent or not actively praying are not
                // counted.
                if (!data.isActivePraying()) return;

                // There are two tests. When prayerFinishTime is positive, the other player's last
                // prayer position is compared with the sender's position via m_123331_ against
                // 2500, and a null position never counts. Otherwise, m_20270_ between the two
                // players must be at most 50.0.
                if (data.prayerFinishTime > 0) {
                    BlockPos hisMatPos = data.getLastPrayerPos();
                    if (hisMatPos != null && currentPlayerPos.m_123331_(hisMatPos) <= 2500) {
                        prayingPlayers.incrementAndGet();
                    }
                } else {
                    double distance = otherPlayer.m_20270_(player);
                    if (distance <= 50.0) {
                        prayingPlayers.incrementAndGet();
                    }
                }
            });
        }

        int count = prayingPlayers.get();
        // Each counted player adds 0.10 with no upper cap: 3 players give 1.3, and 0 players give
        // 1.0.
        float multiplier = 1.0f + (count * 0.10f);

        return new JamaahResult(multiplier, count);
    }

    // Hesaplama sonucunu taşımak için iç sınıf
    private static class JamaahResult {
        /**
         * This multiplier goes into the reward product; playerCount is passed on unchanged to
         * PrayerRewardS2CPacket.
         */
        float multiplier;
        int playerCount;

        JamaahResult(float multiplier, int playerCount) {
            this.multiplier = multiplier;
            this.playerCount = playerCount;
        }
    }


}
