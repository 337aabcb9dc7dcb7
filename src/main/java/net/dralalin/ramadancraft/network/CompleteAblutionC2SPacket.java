/*
 * Carries a basin position and a success flag from client to server; the buffer constructor must
 * read the two values in the order toBytes writes them. On the server thread, a successful result
 * sets ablution on the sender's prayer capability, fires the ABLUTION_COMPLETED trigger and sends
 * a message. After that, the basin position is passed to AblutionBasinBlock.finishUse whether or
 * not success is set.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.advancements.ModCriteriaTriggers;
import net.dralalin.ramadancraft.block.AblutionBasinBlock;
import net.dralalin.ramadancraft.data.PrayerDataProvider;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class CompleteAblutionC2SPacket {
    private final BlockPos basinPos;
    private final boolean success;

    public CompleteAblutionC2SPacket(BlockPos basinPos, boolean success) {
        this.basinPos = basinPos;
        this.success = success;
    }

    public CompleteAblutionC2SPacket(FriendlyByteBuf buf) {
        this.basinPos = buf.m_130135_();
        this.success = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(basinPos);
        buf.writeBoolean(success);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();

        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // Without a sending player there is no capability or level to use, so neither the
            // grant nor finishUse runs.
            if(player == null) return;

            player.getCapability(PrayerDataProvider.PRAYER_DATA).ifPresent(data -> {
                if (success) {
                    data.setAblution(true);
                    ModCriteriaTriggers.ABLUTION_COMPLETED.trigger(player);
                    player.m_5661_(Component.m_237115_("message.ramadancraft.ablution.granted").m_130940_(ChatFormatting.AQUA), true);
                }
            });

            // This runs after the capability step, even when success is false or the capability is
            // absent, so finishUse is reached either way.
            AblutionBasinBlock.finishUse(player.m_9236_(), basinPos);
        });
        return true;
    }
}
