/*
 * Registers the thirst command, which reads or changes a target player's thirst through the
 * PlayerThirstProvider capability. The info branch has no permission gate and reports a plain,
 * untranslated text line. The set, add and remove branches are gated by the requires check with
 * level 2. After each change they push the new value to the target's client in a
 * SyncThirstDataS2CPacket and send no confirmation to the source. None of the branches catch the
 * exception from resolving the player argument, so a failed lookup propagates to the dispatcher.
 * Every branch that reaches its body returns 1, whether or not the capability is present.
 */
package net.dralalin.ramadancraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.network.SyncThirstDataS2CPacket;
import net.dralalin.ramadancraft.thirst.PlayerThirst;
import net.dralalin.ramadancraft.thirst.PlayerThirstProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ThirstCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("thirst")
                .then(Commands.m_82127_("info")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(ctx -> {
                                    // The target player must be named even to check one's own
                                    // thirst; there is no self variant.
                                    ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                                    target.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
                                        // The maximum of 20 is written into the text rather than
                                        // read from PlayerThirst.MAX_THIRST.
                                        ctx.getSource().m_288197_(() -> Component.m_237113_("Thirst: " + thirst.getThirst() + " / 20"), false);
                                    });
                                    return 1;
                                })))
                .then(Commands.m_82127_("set")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("value", IntegerArgumentType.integer(PlayerThirst.MIN_THIRST, PlayerThirst.MAX_THIRST))
                                        .executes(ctx -> {
                                            // The value is already limited to
                                            // PlayerThirst.MIN_THIRST through MAX_THIRST by the
                                            // argument type.
                                            ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                                            int value = IntegerArgumentType.getInteger(ctx, "value");
                                            target.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
                                                thirst.setThirst(value);
                                                // The packet carries thirst.getThirst() read after
                                                // the change, so the client gets whatever value
                                                // setThirst stored rather than the raw argument.
                                                ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(thirst.getThirst()), target);
                                            });
                                            return 1;
                                        }))))
                .then(Commands.m_82127_("add")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("value", IntegerArgumentType.integer(1))
                                        .executes(ctx -> {
                                            // Add and remove take any value of at least 1 with no
                                            // upper bound in the argument; any limiting is left to
                                            // addThirst and removeThirst.
                                            ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                                            int value = IntegerArgumentType.getInteger(ctx, "value");
                                            target.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
                                                thirst.addThirst(value);
                                                // As with set, the synced value is read back after
                                                // the change.
                                                ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(thirst.getThirst()), target);
                                            });
                                            return 1;
                                        }))))
                .then(Commands.m_82127_("remove")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("value", IntegerArgumentType.integer(1))
                                        .executes(ctx -> {
                                            ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                                            int value = IntegerArgumentType.getInteger(ctx, "value");
                                            target.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
                                                thirst.removeThirst(value);
                                                // Without this packet the target's client would keep
                                                // showing the old thirst value.
                                                ModMessages.sendToPlayer(new SyncThirstDataS2CPacket(thirst.getThirst()), target);
                                            });
                                            return 1;
                                        }))))
        );
    }
}
