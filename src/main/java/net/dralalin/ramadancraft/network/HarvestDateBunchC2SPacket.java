/*
 * Sends a date bunch position from client to server. On the server thread, the handler reads the
 * block at that position in the sender's level. It passes the click to the bunch's block entity
 * only when both the block and its entity are the date bunch kinds.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.block.DateBunchBlock;
import net.dralalin.ramadancraft.block.entity.DateBunchBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;

public class HarvestDateBunchC2SPacket {
    private final BlockPos pos;

    public HarvestDateBunchC2SPacket(BlockPos pos) {
        this.pos = pos;
    }

    public HarvestDateBunchC2SPacket(FriendlyByteBuf buf) {
        // Reads the position in the format toBytes writes it.
        this.pos = buf.m_130135_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            Level level = player.m_9236_();
            BlockState state = level.m_8055_(pos);
            // Both checks are needed: a block replaced or removed since the click yields no date
            // bunch block or entity, and then nothing happens.
            if (state.m_60734_() instanceof DateBunchBlock && level.m_7702_(pos) instanceof DateBunchBlockEntity bunch) {
                // Passes on the state already read, so the entity works from the state that passed
                // the check.
                bunch.onRightClick(player, level, pos, state);
            }
        });
        return true;
    }
}
