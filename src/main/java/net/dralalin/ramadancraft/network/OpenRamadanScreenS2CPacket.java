package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.screen.RamadanInfoScreen;
import net.dralalin.ramadancraft.screen.RamadanMainScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.Nullable;

/**
 * Opens the /ramadan main screen, or the info screen (targetName null = own info), on the client of
 * the player who ran the command.
 */
public class OpenRamadanScreenS2CPacket {
    private final boolean info;
    private final String targetName;

    public OpenRamadanScreenS2CPacket(boolean info, @Nullable String targetName) {
        this.info = info;
        this.targetName = targetName;
    }

    public OpenRamadanScreenS2CPacket(FriendlyByteBuf buf) {
        this.info = buf.readBoolean();
        // An empty name stands for null: no player name is empty.
        String name = buf.m_130136_(40);
        this.targetName = name.isEmpty() ? null : name;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(info);
        buf.m_130072_(targetName == null ? "" : targetName, 40);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() ->
                Minecraft.m_91087_().m_91152_(info ? new RamadanInfoScreen(targetName) : new RamadanMainScreen()));
        supplier.get().setPacketHandled(true);
    }
}
