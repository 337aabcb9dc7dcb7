/*
 * Makes eating a date while fasting end the fast and give a sevap reward. When use finishes on a
 * level whose f_46443_ flag is off and the user is a ServerPlayer, it reads the player's fasting
 * capability. If the player is fasting, it clears fasting and intention, adds 50 points, shows a
 * chat message and syncs the data to the client. In every case the result comes from Item's own
 * m_5922_.
 */
package net.dralalin.ramadancraft.item;

import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.event.ModEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class DateItem extends Item {
    public DateItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public @NotNull ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Other living entities, and calls where f_46443_ is set, skip straight to the default
        // handling. ifPresent also does nothing when the player has no fasting capability.
        if (!level.f_46443_ && entity instanceof ServerPlayer player) {
            player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
                if (data.isFasting()) {
                    data.setFasting(false);
                    data.setIntention(false);
                    // A fixed bonus, shown to the player as "+50".
                    int dateBonus = 50;
                    data.addSevapPoints(dateBonus);

                    // The message is built from two translation keys with the number between them,
                    // the number in gold and the second key in yellow. The false argument is
                    // passed as is.
                    player.m_5661_(Component.m_237115_("message.ramadancraft.date_iftar")
                            .m_130946_(" ")
                            .m_7220_(Component.m_237113_("+" + dateBonus).m_130940_(ChatFormatting.GOLD))
                            .m_130946_(" ")
                            .m_7220_(Component.m_237115_("message.ramadancraft.sevap").m_130940_(ChatFormatting.YELLOW)), false);
                    // Sent after the points and flags change, so the client sees the ended fast
                    // and the new total.
                    ModEvents.syncToClient(player, data);
                }
            });
        }
        // Item's own m_5922_ still handles the stack, whether or not a fast ended.
        return super.m_5922_(stack, level, entity);
    }
}
