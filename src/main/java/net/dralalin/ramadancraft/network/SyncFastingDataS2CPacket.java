/*
 * Copies six server-side fasting values into the client's fasting capability. The sender fills the
 * fields, and toBytes writes them as fixed-width primitives that the buffer constructor reads back
 * in the same order. The handler runs on the client main thread and writes each value into the
 * local player's capability through its setters.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

// SZERVER -> KLIENS
// Szinkronizálja a szerver fasting adatait a kliens oldali capabilitybe.

public class SyncFastingDataS2CPacket {
    private final boolean isFasting;
    private final boolean hasIntention;
    private final int sevapPoints;
    /**
     * Stored as a long to match writeLong and readLong; changing a field's type means changing the
     * writer and the reader together.
     */
    private final long lastIntentionDay;
    private final int fastingStreak;
    private final boolean hasIftarWindow;

    public SyncFastingDataS2CPacket(boolean isFasting, boolean hasIntention, int sevapPoints, long lastIntentionDay, int fastingStreak, boolean hasIftarWindow) {
        this.isFasting = isFasting;
        this.hasIntention = hasIntention;
        this.sevapPoints = sevapPoints;
        this.lastIntentionDay = lastIntentionDay;
        this.fastingStreak = fastingStreak;
        this.hasIftarWindow = hasIftarWindow;
    }

    /**
     * Fields are read in the order toBytes writes them: boolean, boolean, int, long, int, boolean.
     * That is 1+1+4+8+4+1 = 19 bytes.
     */
    public SyncFastingDataS2CPacket(FriendlyByteBuf buf) {
        this.isFasting = buf.readBoolean();
        this.hasIntention = buf.readBoolean();
        this.sevapPoints = buf.readInt();
        this.lastIntentionDay = buf.readLong();
        this.fastingStreak = buf.readInt();
        this.hasIftarWindow = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(isFasting);
        buf.writeBoolean(hasIntention);
        buf.writeInt(sevapPoints);
        buf.writeLong(lastIntentionDay);
        buf.writeInt(fastingStreak);
        buf.writeBoolean(hasIftarWindow);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // With no local player the update is dropped, not kept for later.
            if (Minecraft.m_91087_().f_91074_ != null) {
                // Szerver adatai kerülnek a kliens oldali capabilitybe.
                Minecraft.m_91087_().f_91074_.getCapability(FastingDataProvider.FASTING_DATA).ifPresent(data -> {
                    // All six values are overwritten, so the client holds exactly the server's
                    // snapshot. If the capability is absent, nothing changes.
                    data.setFasting(isFasting);
                    data.setIntention(hasIntention);
                    data.setSevapPoints(sevapPoints);
                    data.setLastIntentionDay(lastIntentionDay);
                    data.setFastingStreak(fastingStreak);
                    data.setIftarWindow(hasIftarWindow);
                });
            }
        });
        return true;
    }
}
