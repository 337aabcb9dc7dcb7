/*
 * Sends one sevap value from server to client as a four-byte int, written by writeInt and read
 * back by readInt. The handler queues work on the client main thread that checks whether the open
 * screen is a SupplicationsScreen.
 */
package net.dralalin.ramadancraft.network;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.screen.SupplicationsScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SyncSevapS2CPacket {

	private final int sevap;
	
	public SyncSevapS2CPacket(int sevap) {
        this.sevap = sevap;  
    }
	
	public SyncSevapS2CPacket(FriendlyByteBuf buf) {
        this.sevap = buf.readInt();
    }
	
	public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(sevap);
    }
	
	public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        
        context.enqueueWork(() -> {
				// Ellenőrizzük, hogy éppen a SupplicationsScreen van-e nyitva (jelenleg nem történik semmi)
                Screen currentScreen = Minecraft.m_91087_().f_91080_;
				if (currentScreen instanceof SupplicationsScreen screen) {
				}
			
        });
        
        return true;
    }
}
