// Stand-in for Minecraft 1.20.1: a player argument (a name, @s or @p), resolved against the server's players.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {

    public static EntityArgument m_91466_() { // player
        return new EntityArgument();
    }

    @Override
    public String parse(String word) throws CommandSyntaxException {
        if (word.startsWith("@") && !word.equals("@s") && !word.equals("@p")) {
            throw new CommandSyntaxException("Unknown selector type '" + word + "'");
        }
        return word;
    }

    /** @s is the source itself, @p the player nearest to the source's entity; else the player of that name. */
    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException { // getPlayer
        CommandSourceStack source = context.getSource();
        String selector = context.getArgument(name, String.class);
        ServerPlayer found = null;
        if (selector.equals("@s")) {
            if (source.m_81373_() instanceof ServerPlayer self) found = self;
        } else if (selector.equals("@p")) {
            for (ServerPlayer player : source.m_81372_().m_7654_().m_6846_().m_11314_()) {
                if (found == null || (source.m_81373_() != null
                        && player.m_20270_(source.m_81373_()) < found.m_20270_(source.m_81373_()))) {
                    found = player;
                }
            }
        } else {
            found = source.m_81372_().m_7654_().m_6846_().m_11255_(selector);
        }
        if (found == null) throw new CommandSyntaxException("No player was found");
        return found;
    }
}
