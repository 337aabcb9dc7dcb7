/*
 * Sends a buff choice as the int ordinal of SupplicationsMenu.BuffType. On the server, the choice
 * reaches purchaseBuff only while the sender's f_36096_ field holds a SupplicationsMenu.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.screen.SupplicationsMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class PurchaseBuffC2SPacket {
    /**
     * An ordinal ties the wire format to the enum's order, so reordering BuffType changes which
     * buff a number means.
     */
    private final int buffOrdinal;

    public PurchaseBuffC2SPacket(int buffOrdinal) {
        this.buffOrdinal = buffOrdinal;
    }

    public PurchaseBuffC2SPacket(FriendlyByteBuf buf) {
        this.buffOrdinal = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(buffOrdinal);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            if (player.f_36096_ instanceof SupplicationsMenu menu) {
                // An ordinal outside the enum's range throws here, inside the queued work.
                menu.purchaseBuff(SupplicationsMenu.BuffType.values()[buffOrdinal]);
            }
        });
        return true;
    }
}
