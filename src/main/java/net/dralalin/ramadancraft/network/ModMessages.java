/*
 * Creates the mod's single Forge SimpleChannel and registers every packet type on it, each with
 * its buffer constructor as decoder, toBytes as encoder, its handler and its allowed direction.
 * Three send helpers then use the same channel. register must run before any helper, since
 * INSTANCE stays null until then. Packet ids come from a counter in registration order, so client
 * and server must run the same register code for the ids to line up.
 */
package net.dralalin.ramadancraft.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {

    /**
     * Set once in register and then used by all three send helpers.
     */
    private static SimpleChannel INSTANCE;
    private static int packetId = 0;

    /**
     * Returns the current counter and then increments it, so the first message gets 0 and each
     * later call gets one more. A second call to register would continue counting from where the
     * first run ended.
     */
    private static int id() {
        return packetId++;
    }

    public static void register() {
        // The channel reports version "1.0", but both accepted-version predicates return true for
        // any string, so a peer with a different version string is not refused.
        SimpleChannel net = NetworkRegistry.ChannelBuilder
                .named(ResourceLocation.fromNamespaceAndPath("ramadancraft", "messages"))
                .networkProtocolVersion(() -> "1.0")
                .clientAcceptedVersions(s -> true)
                .serverAcceptedVersions(s -> true)
                .simpleChannel();

        // Assigned before any message is added, so the field holds the same channel the
        // registrations below go into.
        INSTANCE = net;

        // Id 0. PLAY_TO_CLIENT entries are received only by the client and PLAY_TO_SERVER entries
        // only by the server. consumerMainThread runs each handler on the receiving side's main
        // thread.
        net.messageBuilder(SyncFastingDataS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(SyncFastingDataS2CPacket::new).encoder(SyncFastingDataS2CPacket::toBytes)
                .consumerMainThread(SyncFastingDataS2CPacket::handle).add();

        net.messageBuilder(StartPrayerC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(StartPrayerC2SPacket::new).encoder(StartPrayerC2SPacket::toBytes)
                .consumerMainThread(StartPrayerC2SPacket::handle).add();

        net.messageBuilder(SyncThirstDataS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(SyncThirstDataS2CPacket::new).encoder(SyncThirstDataS2CPacket::toBytes)
                .consumerMainThread(SyncThirstDataS2CPacket::handle).add();

        net.messageBuilder(OpenAblutionScreenS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(OpenAblutionScreenS2CPacket::new).encoder(OpenAblutionScreenS2CPacket::toBytes)
                .consumerMainThread(OpenAblutionScreenS2CPacket::handle).add();

        net.messageBuilder(StopAblutionC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(StopAblutionC2SPacket::new)
                .encoder(StopAblutionC2SPacket::toBytes)
                .consumerMainThread(StopAblutionC2SPacket::handle)
                .add();

        net.messageBuilder(FailPrayerC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(FailPrayerC2SPacket::new)
                .encoder(FailPrayerC2SPacket::toBytes)
                .consumerMainThread(FailPrayerC2SPacket::handle)
                .add();

        net.messageBuilder(HarvestDateBunchC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(HarvestDateBunchC2SPacket::new)
                .encoder(HarvestDateBunchC2SPacket::toBytes)
                .consumerMainThread(HarvestDateBunchC2SPacket::handle)
                .add();

        net.messageBuilder(PurchaseBuffC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(PurchaseBuffC2SPacket::new)
                .encoder(PurchaseBuffC2SPacket::toBytes)
                .consumerMainThread(PurchaseBuffC2SPacket::handle)
                .add();

        net.messageBuilder(SyncSevapS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(SyncSevapS2CPacket::new)
                .encoder(SyncSevapS2CPacket::toBytes)
                .consumerMainThread(SyncSevapS2CPacket::handle)
                .add();

        // Id 9; its handler performs the ablution grant and the finishUse call on the server.
        net.messageBuilder(CompleteAblutionC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(CompleteAblutionC2SPacket::new)
                .encoder(CompleteAblutionC2SPacket::toBytes)
                .consumerMainThread(CompleteAblutionC2SPacket::handle)
                .add();

        net.messageBuilder(PrayerValidationS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(PrayerValidationS2CPacket::new)
                .encoder(PrayerValidationS2CPacket::toBytes)
                .consumerMainThread(PrayerValidationS2CPacket::handle)
                .add();

        // CompletePrayerC2SPacket (İstemci -> Sunucu)
        net.messageBuilder(CompletePrayerC2SPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(CompletePrayerC2SPacket::new)
                .encoder(CompletePrayerC2SPacket::toBytes)
                .consumerMainThread(CompletePrayerC2SPacket::handle)
                .add();

        // PrayerRewardS2CPacket (Sunucu -> İstemci)
        net.messageBuilder(PrayerRewardS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(PrayerRewardS2CPacket::new)
                .encoder(PrayerRewardS2CPacket::toBytes)
                .consumerMainThread(PrayerRewardS2CPacket::handle)
                .add();

        // Id 13. The order of these calls fixes every id, so a new message belongs after the last
        // one to keep existing ids unchanged.
        net.messageBuilder(RequestPlayerInfoPacket.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(RequestPlayerInfoPacket::new)
                .encoder(RequestPlayerInfoPacket::toBytes)
                .consumerMainThread(RequestPlayerInfoPacket::handle)
                .add();

        net.messageBuilder(OpenRamadanScreenS2CPacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(OpenRamadanScreenS2CPacket::new)
                .encoder(OpenRamadanScreenS2CPacket::toBytes)
                .consumerMainThread(OpenRamadanScreenS2CPacket::handle)
                .add();

        // PlayerInfoResponsePacket kaydı
        net.messageBuilder(PlayerInfoResponsePacket.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(PlayerInfoResponsePacket::new)
                .encoder(PlayerInfoResponsePacket::toBytes)
                .consumerMainThread(PlayerInfoResponsePacket::handle)
                .add();
    }

    /**
     * Sends to the single connection of the given player; it can only work on the server after
     * register has run.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    /**
     * Sends the same message to every connected player at once.
     */
    public static <MSG> void sendToAllClients(MSG message) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }

    /**
     * Sends from the client to the server, for PLAY_TO_SERVER messages such as
     * CompletePrayerC2SPacket.
     */
    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.send(PacketDistributor.SERVER.noArg(), message);
    }
}
