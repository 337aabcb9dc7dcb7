// Stand-in for Minecraft 1.20.1: the (integrated) server: its levels, players, commands, task queue and tick count.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.fml.LogicalSide;

public class MinecraftServer {
    private final net.minecraft.commands.Commands commands = new net.minecraft.commands.Commands();
    /** The levels, the overworld first. */
    public final List<ServerLevel> levels = new ArrayList<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>(); // other threads queue work too
    private int tickCount;

    public net.minecraft.commands.Commands m_129892_() { // getCommands
        return commands;
    }

    public ServerLevel m_129783_() { // overworld
        return levels.get(0);
    }

    public PlayerList m_6846_() { // getPlayerList
        return playerList;
    }

    public PlayerList getPlayerList() {
        return m_6846_();
    }

    /** Queues the task for the next tick. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs the queued tasks, the ones they queue included. */
    public void runAllTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
    }

    /**
     * One server tick: ServerTickEvent START, the queued tasks, each level's tick inside its
     * LevelTickEvent and its players' PlayerTickEvent (START before, END after), ServerTickEvent END.
     */
    public void tickServer() {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        runAllTasks();
        for (ServerLevel level : levels) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level));
            List<ServerPlayer> players = level.m_6907_();
            for (ServerPlayer p : players) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, p));
            level.tick();
            for (ServerPlayer p : players) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, p));
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    /** The structure templates, host data a test may set. */
    public final net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager structureTemplates =
            new net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager();

    public net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager m_236738_() { // getStructureManager
        return structureTemplates;
    }

    /** Start: the commands are registered (RegisterCommandsEvent), then ServerStartingEvent is posted. */
    public void start() {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
    }

    public void stop() {
        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this));
    }
}
