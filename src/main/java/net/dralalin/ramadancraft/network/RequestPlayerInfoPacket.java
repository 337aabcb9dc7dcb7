/*
 * Lets a client ask the server for another player's fasting status by name. The server looks the
 * name up and replies through ModMessages with a PlayerInfoResponsePacket. When no player is found
 * it sends a fixed offline reply; otherwise it sends the target's current fasting capability
 * values flagged as online.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

// KLIENS -> SZERVER

public class RequestPlayerInfoPacket {
    /**
     * The limit 40 is passed to both the write and the read call, so the two sides agree on the
     * maximum length.
     */
    private final String targetName;

    public RequestPlayerInfoPacket(String targetName) {
        this.targetName = targetName;
    }

    public RequestPlayerInfoPacket(FriendlyByteBuf buf) {
        this.targetName = buf.m_130136_(40);
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130072_(targetName, 40);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer requester = ctx.get().getSender();
            // A request with no server-player sender is ignored without a reply.
            if (requester == null) return;

            MinecraftServer server = requester.m_20194_();
            if (server == null) return;

            ServerPlayer target = server.m_6846_().m_11255_(targetName);

            // The offline reply uses -1 for sevap points and 0 for the streak, and every flag is
            // false, including online.
            if (target == null) {
                // Játékos offline volt - azonnali válasz
                ModMessages.sendToPlayer(
                        new PlayerInfoResponsePacket(targetName, false, false, -1, 0, false, false),
                        requester
                );
                return;
            }

            // Lekérjük a cél játékos friss adatait
            target.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
                // If the target has no fasting capability, ifPresent skips this block and the
                // requester gets no response at all.
                ModMessages.sendToPlayer(
                        new PlayerInfoResponsePacket(
                                targetName,
                                data.isFasting(),
                                data.hasIntention(),
                                data.getSevapPoints(),
                                data.getFastingStreak(),
                                data.hasIftarWindow(),
                                true // online
                        ),
                        requester
                );
            });
        });
        ctx.get().setPacketHandled(true);
    }
}
