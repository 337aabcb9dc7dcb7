/*
 * Runs on the server when a client asks to start praying on a prayer mat. It first checks that a
 * prayer time is active, that the mat is within reach and that the block is a PrayerMatBlock. It
 * then loads the player's prayer data and rejects with a PrayerValidationS2CPacket error key if
 * this prayer was already done, ablution is missing or the first slot is filled. On success it
 * moves the player onto the mat's foot block, marks active praying there, and sends a success
 * packet that makes the client open the prayer screen.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.block.PrayerMatBlock;
import net.dralalin.ramadancraft.data.PrayerDataProvider;
import net.dralalin.ramadancraft.util.PrayerTimeHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.network.NetworkEvent;

public class StartPrayerC2SPacket {
    /**
     * May point at either half of the two-block mat; the handler and teleportPlayerToMat both turn
     * it into the foot block.
     */
    private final BlockPos matPos;
    
    public StartPrayerC2SPacket(BlockPos matPos) {
        this.matPos = matPos;
    }
    
    public StartPrayerC2SPacket(FriendlyByteBuf buf) {
        this.matPos = buf.m_130135_();
    }
    
    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(matPos);
    }
    
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;
            
            // Validáció a szerveren
            PrayerTimeHelper.PrayerTime currentPrayer = PrayerTimeHelper.getCurrentPrayerTime(player.m_9236_());
            // These early checks return without any reply, so the client gets no message outside a
            // prayer time, out of reach, or on a different block.
            if (currentPrayer == PrayerTimeHelper.PrayerTime.NONE) return;
            
            if (!player.canReach(matPos, 1.5)) return;
            
            BlockState state = player.m_9236_().m_8055_(matPos);
            if (!(state.m_60734_() instanceof PrayerMatBlock)) return;
            
            BedPart part = state.m_61143_(BlockStateProperties.f_61391_);
            Direction facing = state.m_61143_(BlockStateProperties.f_61374_);
            // A FOOT part is used as it is, and a HEAD part is moved one step using facing. Both
            // halves therefore give the same footPos, which serves as the mat's key.
            BlockPos footPos = part == BedPart.FOOT ? matPos : matPos.m_121945_(facing.m_122424_());
            
            player.getCapability(PrayerDataProvider.PRAYER_DATA).ifPresent(data -> {
                // The day number is the level time integer-divided by 24000, so 50000 gives day 2.
                // checkNewDay receives it before hasPrayed is asked.
                long currentDay = player.m_9236_().m_46468_() / 24000L;
                data.checkNewDay(currentDay);
                
                // Ellenőrzés
                if (data.hasPrayed(currentPrayer)) {
                    ModMessages.sendToPlayer(new PrayerValidationS2CPacket(false, "message.ramadancraft.prayer.already_prayed", footPos, currentPrayer), player);
                    // Every rejection releases the mat by its foot position, the same key that
                    // setActivePraying uses, once the click's own server use has reserved it.
                    player.m_20194_().execute(() -> PrayerMatBlock.releaseMat(footPos));
                    return;
                }
                
                if (!data.hasAblution()) {
                    ModMessages.sendToPlayer(new PrayerValidationS2CPacket(false, "message.ramadancraft.prayer.no_ablution", footPos, currentPrayer), player);
                    player.m_20194_().execute(() -> PrayerMatBlock.releaseMat(footPos));
                    return;
                }
                
                // The third check needs the first entry of this inventory list to be empty; any
                // item there leads to the remove_shoes rejection.
                if (!player.m_150109_().f_35975_.get(0).m_41619_()) {
                    ModMessages.sendToPlayer(new PrayerValidationS2CPacket(false, "message.ramadancraft.prayer.remove_shoes", footPos, currentPrayer), player);
                    player.m_20194_().execute(() -> PrayerMatBlock.releaseMat(footPos));
                    return;
                }
                
                // Validáció sikeres - teleportáljuk a játékost
                teleportPlayerToMat(state, matPos, player);
                data.setActivePraying(true, footPos);
                
                // Mindent ellenőriztünk, küldünk egy "Sikeres" üzenetet, ami megnyitja a GUI-t
                ModMessages.sendToPlayer(new PrayerValidationS2CPacket(true, null, footPos, currentPrayer), player);
            });
        });
        return true;
    }
    
    private void teleportPlayerToMat(BlockState state, BlockPos pos, ServerPlayer player) {
        BedPart part = state.m_61143_(BlockStateProperties.f_61391_);
        Direction facing = state.m_61143_(BlockStateProperties.f_61374_);
        BlockPos footPos = part == BedPart.FOOT ? pos : pos.m_121945_(facing.m_122424_());
        
        // The player is centred on the foot block, 0.5 in on x and z and 0.1 above its base, so a
        // foot at (10, 64, -3) gives (10.5, 64.1, -2.5).
        double x = footPos.m_123341_() + 0.5;
        double y = footPos.m_123342_() + 0.1;
        double z = footPos.m_123343_() + 0.5;
        
        // Each horizontal facing maps to a fixed yaw, for example NORTH to 180.0F; any other
        // direction keeps the player's current value.
        float yaw = switch(facing) {
        case NORTH -> 180.0F;
        case SOUTH -> 0.0F;
        case WEST -> 90.0F;
        case EAST -> -90.0F;
        default -> player.m_146908_();
        };
        
        // The rotation is set first, so the teleport sends it to the client with the position.
        player.m_146922_(yaw);
        player.m_146926_(20.0F);
        player.m_6021_(x, y, z);
        player.m_20260_(true);
    }
}
