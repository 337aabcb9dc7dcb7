package net.dralalin.ramadancraft.block.entity;

import net.dralalin.ramadancraft.RamadanConfig;
import net.dralalin.ramadancraft.sound.ModSounds;
import net.dralalin.ramadancraft.util.PrayerTimeHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MosqueLoudspeakerBlockEntity extends BlockEntity {

    private String lastPlayedPrayer = "";
    /**
     * A starting day of -1 matches no real day index, so the first prayer found is played.
     */
    private long lastPlayedDay = -1;

    public MosqueLoudspeakerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MOSQUE_LOUDSPEAKER_BE.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, MosqueLoudspeakerBlockEntity be) {
        if (level.f_46443_) return; // Sadece sunucu tarafı

        // Every 10 ticks: fewer than the 17 ticks the adhan minute lasts, so none is missed
        if (level.m_46467_() % 10 != 0) return;

        // Config okuma
        RamadanConfig.AdhanMode mode = RamadanConfig.ADHAN_PLAY_MODE.get();

        // Eğer ezan kapalıysa çık
        if (mode == RamadanConfig.AdhanMode.NONE) return;

        PrayerTimeHelper.PrayerTime currentPrayer = PrayerTimeHelper.getCurrentAdhanTime(level);
        // Day index from the day time, for example 50000 / 24000 gives day 2. Together with the
        // prayer name, it allows one play per prayer per day.
        long currentDay = level.m_46468_() / 24000L;

        if (currentPrayer != PrayerTimeHelper.PrayerTime.NONE) {
            // Aynı günde aynı vakitte bir daha çalma
            if (be.lastPlayedPrayer.equals(currentPrayer.name()) && be.lastPlayedDay == currentDay) {
                return;
            }

            boolean shouldPlay = false;

            if (mode == RamadanConfig.AdhanMode.ALL) {
                shouldPlay = true;
            } else if (mode == RamadanConfig.AdhanMode.ONLY_IFTAR_SAHUR) {
                // Sadece ISHA ve FAJR vakitlerinde
                if (currentPrayer == PrayerTimeHelper.PrayerTime.ISHA || currentPrayer == PrayerTimeHelper.PrayerTime.FAJR) {
                    shouldPlay = true;
                }
            }

            // Prayers skipped under ONLY_IFTAR_SAHUR leave the last-played fields unchanged, so
            // they are checked again every 10 ticks without playing. Volume 8.0 is heard about 128
            // blocks away, at 16 blocks per unit.
            if (shouldPlay) {
                // Uzaktan duyulması için yüksek sesle oynatıyoruz
                level.m_6263_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                        ModSounds.RAMADAN_ADHAN.get(), SoundSource.BLOCKS, 8.0F, 1.0F);

                // Recorded only after playing, so a prayer that was not played is never marked.
                be.lastPlayedPrayer = currentPrayer.name();
                be.lastPlayedDay = currentDay;
                be.m_6596_();
            }
        }
    }
}
