package net.dralalin.ramadancraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

/**
 * Admin commands that only move world time forward: set jumps to a clock time, add advances by a
 * duration.
 */
public class HourCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("hour")
                .requires(source -> source.m_6761_(2))
                
                .then(Commands.m_82127_("set")
                        .then(Commands.m_82129_("hour", IntegerArgumentType.integer(0, 23))
                                .then(Commands.m_82129_("minute", IntegerArgumentType.integer(0, 59))
                                        .executes(HourCommand::setTime))))
                
                .then(Commands.m_82127_("add")
                        .then(Commands.m_82129_("hour", IntegerArgumentType.integer(0, 120))
                                .then(Commands.m_82129_("minute", IntegerArgumentType.integer(0, 59))
                                        .executes(HourCommand::addTime)))));
    }

    /**
     * Moves to the next occurrence of the given clock time and never goes back, so the day count
     * only grows.
     */
    private static int setTime(CommandContext<CommandSourceStack> context) {
        int targetHour = IntegerArgumentType.getInteger(context, "hour");
        int targetMinute = IntegerArgumentType.getInteger(context, "minute");
        ServerLevel level = context.getSource().m_81372_();

        long currentTime = level.m_46468_();
        long timeOfDay = currentTime % 24000L;

        // Tick 0 of a Minecraft day is 06:00, so the clock hour is shifted by 18
        int targetMcHour = (targetHour + 18) % 24;

        // Example: 20:30 gives hour 14 and 14000 + 30*1000/60 = 14500 ticks. Minutes round up to
        // the minute's first tick, so the clock (which truncates) then reads the minute set.
        // 1000 ticks per in-game hour
        long targetTicks = (targetMcHour * 1000) + ((targetMinute * 1000 + 59) / 60);

        long tickDifference;
        // An equal time counts as a full day ahead: at 14500, setting 20:30 adds 24000. Wrap
        // example: current 18000, target 6000 gives 6000 + 6000 = 12000.
        if (targetTicks <= timeOfDay) {
            tickDifference = (24000L - timeOfDay) + targetTicks;
        } else {
            tickDifference = targetTicks - timeOfDay;
        }

        long newTime = currentTime + tickDifference;
        level.m_8615_(newTime);

        context.getSource().m_288197_(() -> Component.m_237110_(
                "command.ramadancraft.hour.set", String.format("%02d:%02d", targetHour, targetMinute)), true);

        return 1;
    }

    private static int addTime(CommandContext<CommandSourceStack> context) {
        int addHours = IntegerArgumentType.getInteger(context, "hour");
        int addMinutes = IntegerArgumentType.getInteger(context, "minute");
        ServerLevel level = context.getSource().m_81372_();

        long currentTime = level.m_46468_();
        // The clock's reading in whole minutes since the day's tick 0, plus the duration; the time
        // moves to that minute's first tick, so the clock reads the earlier reading plus the
        // duration. The hour range caps one call at five days.
        long minutes = (currentTime % 24000L) * 60 / 1000 + addHours * 60L + addMinutes;
        level.m_8615_(currentTime - currentTime % 24000L + minutes / 60 * 1000 + (minutes % 60 * 1000 + 59) / 60);

        context.getSource().m_288197_(() -> Component.m_237110_(
                "command.ramadancraft.hour.add", addHours, addMinutes), true);

        return 1;
    }
}
