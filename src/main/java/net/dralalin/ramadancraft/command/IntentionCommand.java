/*
 * Handles the intention command, which marks the running player as intending to fast and fasting
 * for the current day. The player's fasting capability is read, two gates are checked in order
 * (the time window from TimeHelper, then the once-per-day rule against the stored last intention
 * day), and only then are the flags set and synced to the client. Non-player sources and players
 * without the capability get no message, and the command still returns 1.
 */
package net.dralalin.ramadancraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.event.ModEvents;
import net.dralalin.ramadancraft.util.TimeHelper;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class IntentionCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("intention")
                .executes(IntentionCommand::execute));
    }

    private static int execute(CommandContext<CommandSourceStack> context) {
        if (context.getSource().m_81373_() instanceof ServerPlayer player) {
            player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
                // The time-window check runs first, so outside the window a player is told it is
                // the wrong time even if they already made an intention today.
                if (!TimeHelper.canMakeIntention(player.m_9236_())) {
                    player.m_5661_(Component.m_237115_("command.ramadancraft.intention.wrong_time"), true);
                    return;
                }

                long currentDay = TimeHelper.getCurrentDay(player.m_9236_());
                // Comparing against the stored day allows one intention per day; RamadanCommand's
                // reset stores -1 so the next intention is accepted.
                if (data.getLastIntentionDay() == currentDay) {
                    player.m_5661_(Component.m_237115_("command.ramadancraft.intention.already"), true);
                    return;
                }

                data.setIntention(true);
                data.setFasting(true);
                data.setLastIntentionDay(currentDay);
                // Syncing after all three setters means the client receives the finished state in
                // one update.
                ModEvents.syncToClient(player, data);
                player.m_5661_(Component.m_237115_("command.ramadancraft.intention.success"), true);
            });
        }
        return 1;
    }
}
