package net.dralalin.ramadancraft;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Boots the mod as the example start does: a new world with the player Dev for every test. */
public abstract class GameTestBase {
    private static final ForgeConfigSpec.DoubleValue[] CHANCES = {RamadanConfig.THIRST_IDLE_CHANCE,
            RamadanConfig.THIRST_WALK_CHANCE, RamadanConfig.THIRST_RUN_CHANCE};
    protected MinecraftServer server;
    protected ServerLevel level;
    protected ServerPlayer player;
    protected Minecraft mc;

    /** Thirst drops at random every tick; a test that wants it sets its chances itself. */
    @BeforeEach
    void startWorld() {
        for (ForgeConfigSpec.DoubleValue chance : CHANCES) chance.set(0.0);
        server = ModLoader.startServer();
        level = server.m_129783_();
        player = ModLoader.join(server, "Dev");
        mc = Minecraft.m_91087_();
    }

    @AfterEach
    void restoreThirstChances() {
        for (ForgeConfigSpec.DoubleValue chance : CHANCES) chance.set(chance.getDefault());
    }

    /** Runs a command line as the player, as typed in chat. */
    protected void command(String line) {
        server.m_129892_().m_230957_(player.m_20203_(), line);
    }

    protected void tick(int ticks) {
        ModLoader.tick(server, ticks);
    }

    /** Sets the day time so that the mod's clock (TimeHelper) reads hour:minute on day 0. */
    protected void setClock(int hour, int minute) {
        level.m_8615_(((hour + 18) % 24) * 1000L + (minute * 1000L + 59) / 60);
    }

    protected static String last(List<Component> messages) {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).getString();
    }
}
