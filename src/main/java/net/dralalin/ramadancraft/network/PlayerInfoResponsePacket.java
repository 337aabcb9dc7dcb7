/*
 * Carries one player's fasting status from the server to a client, which hands it to an open
 * RamadanInfoScreen. The found flag chooses between passing the five values to receiveData and
 * calling receiveNotFound.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.screen.RamadanInfoScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class PlayerInfoResponsePacket {
    private final String targetName;
    private final boolean isFasting;
    private final boolean hasIntention;
    private final int sevapPoints;
    private final int fastingStreak;
    private final boolean hasIftarWindow;
    private final boolean found;

    public PlayerInfoResponsePacket(String targetName, boolean isFasting, boolean hasIntention, int sevapPoints, int fastingStreak, boolean hasIftarWindow, boolean found) {
        this.targetName = targetName;
        this.isFasting = isFasting;
        this.hasIntention = hasIntention;
        this.sevapPoints = sevapPoints;
        this.fastingStreak = fastingStreak;
        this.hasIftarWindow = hasIftarWindow;
        this.found = found;
    }

    /**
     * Reads fields in exactly the order toBytes writes them. The name read passes the same limit,
     * 40, that the writer uses, and the two limits must stay equal.
     */
    public PlayerInfoResponsePacket(FriendlyByteBuf buf) {
        this.targetName = buf.m_130136_(40);
        this.isFasting = buf.readBoolean();
        this.hasIntention = buf.readBoolean();
        this.sevapPoints = buf.readInt();
        this.fastingStreak = buf.readInt();
        this.hasIftarWindow = buf.readBoolean();
        this.found = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130072_(targetName, 40);
        buf.writeBoolean(isFasting);
        buf.writeBoolean(hasIntention);
        buf.writeInt(sevapPoints);
        buf.writeInt(fastingStreak);
        buf.writeBoolean(hasIftarWindow);
        buf.writeBoolean(found);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // A late reply for a name the screen no longer shows is dropped.
            if (Minecraft.m_91087_().f_91080_ instanceof RamadanInfoScreen infoScreen && targetName.equals(infoScreen.getTargetName())) {
                // When found is false, the other fields are still decoded from the buffer but
                // ignored here.
                if (found) {
                    // Gönderilen 5 değer aynı sırayla aktarılır
                    infoScreen.receiveData(isFasting,hasIntention, sevapPoints,fastingStreak,hasIftarWindow);
                } else {
                    infoScreen.receiveNotFound();
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }


}
