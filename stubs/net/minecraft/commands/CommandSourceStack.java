// Stand-in for Minecraft 1.20.1: who runs a command (level, entity, permission level) and the feedback it got.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CommandSourceStack {
    public final ServerLevel level;
    public final Entity entity; // null for the console
    public final int permissionLevel;
    public final List<Component> successMessages = new ArrayList<>();
    public final List<Component> failureMessages = new ArrayList<>();

    public CommandSourceStack(ServerLevel level, Entity entity, int permissionLevel) {
        this.level = level;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    public boolean m_6761_(int level) { // hasPermission
        return permissionLevel >= level;
    }

    public Entity m_81373_() { // getEntity
        return entity;
    }

    public ServerLevel m_81372_() { // getLevel
        return level;
    }

    /** Recorded, and shown in the chat of a player source. */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) { // sendSuccess
        Component component = message.get();
        successMessages.add(component);
        if (entity instanceof Player player) player.m_213846_(component);
    }

    public void m_81352_(Component message) { // sendFailure
        failureMessages.add(message);
        if (entity instanceof Player player) player.m_213846_(message);
    }
}
