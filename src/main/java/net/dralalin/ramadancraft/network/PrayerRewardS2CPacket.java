/*
 * Returns the reward breakdown computed by CompletePrayerC2SPacket to the client: the total, the
 * combo, mistake and group factors, and the counted players. The client passes it to
 * PrayerScreen.setRewardDetails when that screen is current.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.screen.PrayerScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class PrayerRewardS2CPacket {

    private final int totalSevap;
    private final float comboBonus;
    private final float mistakePenalty;
    private final float jamaahBonus;
    private final int prayingPlayers; // Cemaatte namaz kılan oyuncu sayısı

    public PrayerRewardS2CPacket(int total, float combo, float penalty, float jamaah, int players) {
        this.totalSevap = total;
        this.comboBonus = combo;
        this.mistakePenalty = penalty;
        this.jamaahBonus = jamaah;
        this.prayingPlayers = players;
    }

    /**
     * The order is int, three floats, int, matching toBytes; changing one side without the other
     * shifts every later value.
     */
    public PrayerRewardS2CPacket(FriendlyByteBuf buf) {
        this.totalSevap = buf.readInt();
        this.comboBonus = buf.readFloat();
        this.mistakePenalty = buf.readFloat();
        this.jamaahBonus = buf.readFloat();
        this.prayingPlayers = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.totalSevap);
        buf.writeFloat(this.comboBonus);
        buf.writeFloat(this.mistakePenalty);
        buf.writeFloat(this.jamaahBonus);
        buf.writeInt(this.prayingPlayers);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() -> {
            // If another screen, or none, is showing when the packet arrives, the values are
            // dropped.
            if (Minecraft.m_91087_().f_91080_ instanceof PrayerScreen prayerScreen) {
                prayerScreen.setRewardDetails(totalSevap, comboBonus, mistakePenalty, jamaahBonus, prayingPlayers);
            }
        });
        supplier.get().setPacketHandled(true);
    }
}
