/*
 * Tells a client to open an AblutionScreen for the block position carried in the packet; that
 * position is the only payload.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.screen.AblutionScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class OpenAblutionScreenS2CPacket {
    private final BlockPos pos;

    public OpenAblutionScreenS2CPacket(BlockPos pos) {
        this.pos = pos;
    }

    public OpenAblutionScreenS2CPacket(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
    }

    /**
     * The screen is created inside enqueueWork so it runs on the client main thread, while the
     * packet is marked handled straight away.
     */
    public void handle(Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() -> {
            // İstemci tarafında çalışan kod
            Minecraft.m_91087_().m_91152_(new AblutionScreen(pos));
        });
        supplier.get().setPacketHandled(true);
    }
}
