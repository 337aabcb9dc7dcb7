/*
 * Plays a drum beat and counts toward a nightly reward when the player holds a drum in the off
 * hand and a mallet in the main hand, whichever hand started the use. The server plays the beat.
 * During drumming time it counts hits in the drummer capability, and the 15th hit pays 100 sevap
 * points, records the day, resets the count, sends a message, fires an advancement and syncs
 * fasting data. The mallet hand then swings.
 */
package net.dralalin.ramadancraft.item.custom;

import net.dralalin.ramadancraft.advancements.ModCriteriaTriggers;
import net.dralalin.ramadancraft.data.DrummerDataProvider;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.event.ModEvents;
import net.dralalin.ramadancraft.sound.ModSounds;
import net.dralalin.ramadancraft.util.TimeHelper;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DrumItem extends Item {
    public DrumItem(Properties properties) {
        super(properties);
    }

    /**
     * Delegates to the static handleDrumming, which decides by what each hand holds.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return handleDrumming(level, player, hand);
    }

    public static InteractionResultHolder<ItemStack> handleDrumming(Level level, Player player, InteractionHand hand) {
        ItemStack main = player.m_21205_();
        ItemStack off = player.m_21206_();

        // The hands are fixed: a drum in the main hand with a mallet in the off hand fails this
        // check and returns pass.
        boolean hasDrum = off.m_41720_() instanceof DrumItem;
        boolean hasMallet = main.m_41720_() instanceof MalletItem;

        if (hasDrum && hasMallet) {
            if (!level.m_5776_()) {
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        ModSounds.DRUM_BEAT.get(), SoundSource.PLAYERS, 1.5f, 1.0f);
            }

            // Hits count only on the server and while TimeHelper.isDrummingTime holds.
            if (!level.m_5776_() && TimeHelper.isDrummingTime(level)) {
                player.getCapability(DrummerDataProvider.DRUMMER_DATA).ifPresent(drummer -> {
                    long currentDay = TimeHelper.getCurrentDay(level);

                    // After a reward, lastDrumDay equals today, so no more hits count until the
                    // next day. The count is reset only on reward, so 10 hits one night and 5 the
                    // next still reach 15.
                    if (drummer.getLastDrumDay() < currentDay) {
                        drummer.incrementHitCount();

                        if (drummer.getHitCount() >= 15) {
                            // The day and the reset are set only inside this lookup, so without a
                            // fasting capability the count keeps rising and the reward is retried
                            // on each hit.
                            player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(fasting -> {
                                fasting.addSevapPoints(100);
                                drummer.setLastDrumDay(currentDay);
                                drummer.resetHitCount();

                                player.m_5661_(Component.m_237115_("message.ramadancraft.drum_reward"), true);

                                if (player instanceof ServerPlayer sp) {
                                    ModCriteriaTriggers.NEW_DRUMMER.trigger(sp);
                                    ModEvents.syncToClient(sp, fasting);
                                }
                            });
                        }
                    }
                });
            }

            InteractionHand malletHand = main.m_41720_() instanceof MalletItem ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
            // Swings the hand that holds the mallet.
            player.m_21011_(malletHand, true);

            // Returns a sided success with the used hand's stack unchanged; the drum is not
            // consumed.
            return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
        }

        // If either item is missing, a pass result leaves the stack untouched.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }
}
