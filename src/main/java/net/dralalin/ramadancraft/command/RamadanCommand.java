/*
 * Builds the ramadan command tree and runs its branches against each player's fasting capability.
 * The bare command and the info branch send OpenRamadanScreenS2CPacket to the running player's
 * client. The sevap branch checks, sets, adds or removes points. The reset branch clears fasting
 * state. Most actions have a self variant that needs a player source and an other variant that
 * resolves a player argument. Both variants funnel into one shared method that changes the data,
 * syncs it with ModEvents.syncToClient, reports back to the source and notifies the target when
 * the target is someone else.
 */
package net.dralalin.ramadancraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.event.ModEvents;
import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.network.OpenRamadanScreenS2CPacket;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class RamadanCommand {

    /**
     * The check and info branches have no requires gate. Set, add, remove and reset each carry the
     * requires check with level 2. Set accepts 0 to 999999, while add and remove accept 0 to
     * 10000, so a zero amount is accepted.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("ramadan")
                        .executes(RamadanCommand::openMainGui)

                        .then(Commands.m_82127_("info")
                                .executes(RamadanCommand::openInfoGuiSelf)
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .executes(RamadanCommand::openInfoGuiOther))
                        )

                        .then(Commands.m_82127_("sevap")
                                .then(Commands.m_82127_("check")
                                        .executes(RamadanCommand::checkSevap))
                                .then(Commands.m_82127_("set")
                                        .requires(source -> source.m_6761_(2))
                                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0, 999999))
                                                .executes(RamadanCommand::setSevapSelf)
                                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                        .executes(RamadanCommand::setSevapOther))))
                                .then(Commands.m_82127_("add")
                                        .requires(source -> source.m_6761_(2))
                                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0, 10000))
                                                .executes(RamadanCommand::addSevapSelf)
                                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                        .executes(RamadanCommand::addSevapOther))))
                                .then(Commands.m_82127_("remove")
                                        .requires(source -> source.m_6761_(2))
                                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0, 10000))
                                                .executes(RamadanCommand::removeSevapSelf)
                                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                                        .executes(RamadanCommand::removeSevapOther))))
                        )

                        .then(Commands.m_82127_("reset")
                                .requires(source -> source.m_6761_(2))
                                .executes(RamadanCommand::resetSelf)
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .executes(RamadanCommand::resetOther))
                        )
        );
    }

    /**
     * Returns 0 for non-player sources. The screen opens on the client of the player who ran the
     * command.
     */
    private static int openMainGui(CommandContext<CommandSourceStack> context) {
        if (!(context.getSource().m_81373_() instanceof ServerPlayer player)) return 0;
        // The false flag and null name select the main screen rather than the info screen.
        ModMessages.sendToPlayer(new OpenRamadanScreenS2CPacket(false, null), player);
        return 1;
    }

    private static int openInfoGuiSelf(CommandContext<CommandSourceStack> context) {
        if (!(context.getSource().m_81373_() instanceof ServerPlayer player)) return 0;
        // The true flag selects the info screen; the null name means the player's own data.
        ModMessages.sendToPlayer(new OpenRamadanScreenS2CPacket(true, null), player);
        return 1;
    }

    /**
     * The source must still be a player, because the screen opens on the sender's client; only the
     * target's display name travels in the packet.
     */
    private static int openInfoGuiOther(CommandContext<CommandSourceStack> context) {
        if (!(context.getSource().m_81373_() instanceof ServerPlayer player)) return 0;
        try {
            ServerPlayer target = EntityArgument.m_91474_(context, "player");
            String targetName = target.m_7755_().getString();
            ModMessages.sendToPlayer(new OpenRamadanScreenS2CPacket(true, targetName), player);
            return 1;
        } catch (Exception e) {
            // Any exception from resolving the player argument ends up here, so a failed lookup
            // reports player_not_found and returns 0.
            context.getSource().m_81352_(Component.m_237115_("command.ramadancraft.error.player_not_found"));
            return 0;
        }
    }

    private static int checkSevap(CommandContext<CommandSourceStack> context) {
        if (context.getSource().m_81373_() instanceof ServerPlayer player) {
            // If the player has no fasting capability, nothing is shown, yet the method still
            // returns 1.
            player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data ->
                    player.m_5661_(Component.m_237110_("command.ramadancraft.sevap.check",
                            Component.m_237113_(String.valueOf(data.getSevapPoints()))
                                    .m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD)), true));
            return 1;
        }
        return 0;
    }

    private static int setSevapSelf(CommandContext<CommandSourceStack> context) {
        // The self variants return 0 for non-player sources and never reach the shared method.
        if (context.getSource().m_81373_() instanceof ServerPlayer player) return setSevap(context, player, IntegerArgumentType.getInteger(context, "amount"));
        return 0;
    }

    private static int setSevapOther(CommandContext<CommandSourceStack> context) {
        // Unlike the self variants, the other variants do not require a player source, so a
        // non-player source can change a named player's points. The catch also covers any
        // exception from the shared method, not only from the lookup.
        try { return setSevap(context, EntityArgument.m_91474_(context, "player"), IntegerArgumentType.getInteger(context, "amount")); }
        catch (Exception e) { context.getSource().m_81352_(Component.m_237115_("command.ramadancraft.error.player_not_found")); return 0; }
    }

    /**
     * The same pattern is used by addSevap, removeSevap and reset: mutate, sync, report to the
     * source, then notify the target. The method returns 1 whether or not the target has the
     * capability.
     */
    private static int setSevap(CommandContext<CommandSourceStack> context, ServerPlayer target, int amount) {
        target.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
            data.setSevapPoints(amount);
            ModEvents.syncToClient(target, data);
            context.getSource().m_288197_(() -> Component.m_237110_("command.ramadancraft.sevap.set", target.m_5446_(), Component.m_237113_(String.valueOf(amount)).m_130940_(ChatFormatting.YELLOW)), false);
            // The notification goes out only when the source's entity is not the target. A source
            // with no entity always differs, so the target is always notified in that case.
            if (context.getSource().m_81373_() != target) target.m_5661_(Component.m_237110_("command.ramadancraft.sevap.set.notify", amount).m_130940_(ChatFormatting.GOLD), true);
        });
        return 1;
    }

    private static int addSevapSelf(CommandContext<CommandSourceStack> context) {
        if (context.getSource().m_81373_() instanceof ServerPlayer player) return addSevap(context, player, IntegerArgumentType.getInteger(context, "amount"));
        return 0;
    }

    private static int addSevapOther(CommandContext<CommandSourceStack> context) {
        try { return addSevap(context, EntityArgument.m_91474_(context, "player"), IntegerArgumentType.getInteger(context, "amount")); }
        catch (Exception e) { context.getSource().m_81352_(Component.m_237115_("command.ramadancraft.error.player_not_found")); return 0; }
    }

    /**
     * The "+" prefix is added to the displayed amount only; the stored total is changed by
     * addSevapPoints.
     */
    private static int addSevap(CommandContext<CommandSourceStack> context, ServerPlayer target, int amount) {
        target.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
            data.addSevapPoints(amount);
            ModEvents.syncToClient(target, data);
            context.getSource().m_288197_(() -> Component.m_237110_("command.ramadancraft.sevap.add", target.m_5446_(), Component.m_237113_("+" + amount).m_130940_(ChatFormatting.GREEN)), false);
            if (context.getSource().m_81373_() != target) target.m_5661_(Component.m_237110_("command.ramadancraft.sevap.add.notify", Component.m_237113_("+" + amount).m_130940_(ChatFormatting.GREEN)), true);
        });
        return 1;
    }

    private static int removeSevapSelf(CommandContext<CommandSourceStack> context) {
        if (context.getSource().m_81373_() instanceof ServerPlayer player) return removeSevap(context, player, IntegerArgumentType.getInteger(context, "amount"));
        return 0;
    }

    private static int removeSevapOther(CommandContext<CommandSourceStack> context) {
        try { return removeSevap(context, EntityArgument.m_91474_(context, "player"), IntegerArgumentType.getInteger(context, "amount")); }
        catch (Exception e) { context.getSource().m_81352_(Component.m_237115_("command.ramadancraft.error.player_not_found")); return 0; }
    }

    /**
     * The value shown is the requested amount with a "-" prefix, not the amount actually removed
     * from the stored points.
     */
    private static int removeSevap(CommandContext<CommandSourceStack> context, ServerPlayer target, int amount) {
        target.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
            data.removeSevapPoints(amount);
            ModEvents.syncToClient(target, data);
            context.getSource().m_288197_(() -> Component.m_237110_("command.ramadancraft.sevap.remove", target.m_5446_(), Component.m_237113_("-" + amount).m_130940_(ChatFormatting.RED)), false);
            if (context.getSource().m_81373_() != target) target.m_5661_(Component.m_237110_("command.ramadancraft.sevap.remove.notify", Component.m_237113_("-" + amount).m_130940_(ChatFormatting.RED)), true);
        });
        return 1;
    }

    private static int resetSelf(CommandContext<CommandSourceStack> context) {
        if (context.getSource().m_81373_() instanceof ServerPlayer player) return reset(context, player);
        return 0;
    }

    private static int resetOther(CommandContext<CommandSourceStack> context) {
        try { return reset(context, EntityArgument.m_91474_(context, "player")); }
        catch (Exception e) { context.getSource().m_81352_(Component.m_237115_("command.ramadancraft.error.player_not_found")); return 0; }
    }

    /**
     * Reset clears both flags, zeroes the points and clears the last intention day in one
     * capability update.
     */
    private static int reset(CommandContext<CommandSourceStack> context, ServerPlayer target) {
        target.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
            data.setFasting(false);
            data.setIntention(false);
            data.setSevapPoints(0);
            // Storing -1 makes the once-per-day comparison in IntentionCommand fail, so the player
            // can state an intention again the same day.
            data.setLastIntentionDay(-1L);
            // The sync follows every field change, so the client never sees a half-reset state.
            ModEvents.syncToClient(target, data);
            context.getSource().m_288197_(() -> Component.m_237110_("command.ramadancraft.reset", target.m_5446_()), false);
            if (context.getSource().m_81373_() != target) target.m_5661_(Component.m_237115_("command.ramadancraft.reset.notify").m_130940_(ChatFormatting.RED), true);
        });
        return 1;
    }
}
