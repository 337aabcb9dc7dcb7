/*
 * Carries the server's thirst value as one int to the client. There it is stored in
 * ClientThirstData for client code to read.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.client.ClientThirstData;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SyncThirstDataS2CPacket {
    private final int thirst;

    public SyncThirstDataS2CPacket(int thirst) {
        this.thirst = thirst;
    }

    public SyncThirstDataS2CPacket(FriendlyByteBuf buf) {
        this.thirst = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(thirst);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // Queued rather than set at once, so the store happens on the main client thread
            // rather than the network thread.
            ClientThirstData.setThirst(thirst);
        });
        return true;
    }
}
