/*
 * Tells the server that a player stopped using an ablution basin at a given position. The handler
 * ends that use in the sender's own level.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.block.AblutionBasinBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class StopAblutionC2SPacket {
    private final BlockPos basinPos;

    public StopAblutionC2SPacket(BlockPos basinPos) {
        this.basinPos = basinPos;
    }

    public StopAblutionC2SPacket(FriendlyByteBuf buf) {
        // Reads the position in the format toBytes writes it.
        this.basinPos = buf.m_130135_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(basinPos);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            // The basin is looked up in the sender's level, so the position only has meaning in
            // that dimension.
            AblutionBasinBlock.finishUse(player.m_9236_(), basinPos);
        });
        return true;
    }
}
