/*
 * Carries the end of a failed or abandoned prayer from client to server. A single boolean is
 * written and read back in the same order. On the server's work queue, the handler may deduct
 * sevap points, syncs the fasting data to the sender and clears the praying state.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.PrayerDataProvider;
import net.dralalin.ramadancraft.event.ModEvents;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class FailPrayerC2SPacket {
    /**
     * True when the prayer was failed, false when the screen was only closed.
     */
    private final boolean penalty;

    public FailPrayerC2SPacket(boolean penalty) {
        this.penalty = penalty;
    }

    public FailPrayerC2SPacket(FriendlyByteBuf buf) {
        this.penalty = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(penalty);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // A packet with no sending player is dropped without touching any data.
            if (player == null) return;

            // A failed prayer costs a fixed 30 sevap points; a screen closed unfinished only clears
            // the praying state.
            player.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
                if (penalty) data.removeSevapPoints(30);
                // The sync runs with or without a penalty, so the client's copy matches after
                // every message.
                ModEvents.syncToClient(player, data);
            });
            // Cleared separately from the fasting data, so it still happens if the fasting
            // capability is absent.
            player.getCapability(PrayerDataProvider.PRAYER_DATA).ifPresent(data -> data.setActivePraying(false));
        });
        return true;
    }
}
