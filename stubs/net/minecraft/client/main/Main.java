// Stand-in for the game's client start: loads the mod with an integrated server, one world and the player Dev; standard input is the player's chat and commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/**
 * Runs headless from standard input, unlike the game's client entry, which opens a window: each
 * line runs as command or chat, then one tick.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = ModLoader.startServer();
        ServerPlayer player = ModLoader.join(server, "Dev");
        ModLoader.tick(server, 1);
        int chat = 0, actionBar = 0;
        System.out.println("World ready. A line starting with / is a command, any other line is chat.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            if (line.startsWith("/")) server.m_129892_().m_230957_(player.m_20203_(), line);
            else server.m_6846_().chat(player, line);
            ModLoader.tick(server, 1);
            chat = print(player.chatMessages, chat, "");
            actionBar = print(player.actionBarMessages, actionBar, "[action bar] ");
        }
        server.stop();
    }

    private static int print(List<Component> messages, int from, String prefix) {
        for (int i = from; i < messages.size(); i++) System.out.println(prefix + messages.get(i).getString());
        return messages.size();
    }
}
