/*
 * Carries the server's answer to a prayer-start request to the client: whether prayer may begin,
 * an optional error key, the mat's foot position and the prayer time. The buffer constructor reads
 * the fields in the order toBytes writes them. The handler then either opens PrayerScreen with
 * that position and time or shows the error to the local player.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.screen.PrayerScreen;
import net.dralalin.ramadancraft.util.PrayerTimeHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraftforge.network.NetworkEvent;

public class PrayerValidationS2CPacket {
    private final boolean canStart;
    /**
     * Null when the request was accepted; StartPrayerC2SPacket passes null only together with
     * canStart true.
     */
    private final String errorKey;
    private final BlockPos footPos;
    private final PrayerTimeHelper.PrayerTime prayerTime;
    
    public PrayerValidationS2CPacket(boolean canStart, String errorKey, BlockPos footPos, PrayerTimeHelper.PrayerTime prayerTime) {
        this.canStart = canStart;
        this.errorKey = errorKey;
        this.footPos = footPos;
        this.prayerTime = prayerTime;
    }
    
    public PrayerValidationS2CPacket(FriendlyByteBuf buf) {
        this.canStart = buf.readBoolean();
        // A leading boolean says whether a key follows, so the reader never consumes a string that
        // was not written.
        this.errorKey = buf.readBoolean() ? buf.m_130277_() : null;
        this.footPos = buf.m_130135_();
        this.prayerTime = buf.m_130066_(PrayerTimeHelper.PrayerTime.class);
    }
    
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(canStart);
        // The flag must come before the key and match the read side, or every later field would be
        // read from the wrong offset.
        buf.writeBoolean(errorKey != null);
        if (errorKey != null) {
            buf.m_130070_(errorKey);
        }
        buf.m_130064_(footPos);
        buf.m_130068_(prayerTime);
    }
    
    public void handle(Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() -> {
            if (canStart) {
                // Szerver jóváhagyta - megnyitjuk a GUI-t (csak kliens)
                if (Minecraft.m_91087_().f_91074_ != null) {
                    Minecraft.m_91087_().m_91152_(new PrayerScreen(Minecraft.m_91087_().f_91074_, prayerTime, footPos));
                }
            } else {
                // Szerver elutasította - hibaüzenet
                if (errorKey != null && Minecraft.m_91087_().f_91074_ != null) {
                    // A rejection with no key, or one arriving with no local player, is dropped
                    // silently; otherwise the key is sent to the player styled RED.
                    Minecraft.m_91087_().f_91074_.m_5661_(
                        Component.m_237115_(errorKey).m_130940_(ChatFormatting.RED),
                        true
                    );
                }
            }
        });
        supplier.get().setPacketHandled(true);
    }
}
