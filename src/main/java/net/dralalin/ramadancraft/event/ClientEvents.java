/*
 * Registers client-side rendering pieces with Forge and sends the date-harvest request from the
 * client. ClientModBusEvents runs on the mod event bus during startup to add two standalone
 * models, three model layer definitions and the entity and block entity renderers.
 * ClientForgeEvents listens on the Forge bus for right-clicks on blocks and sends
 * HarvestDateBunchC2SPacket to the server. The last send time lives in a static field, so all
 * clicks share one 200 ms throttle. registerWoodTypes adds the date palm wood type to Sheets, but
 * only when other code calls it.
 */
package net.dralalin.ramadancraft.event;

import net.dralalin.ramadancraft.block.DateBunchBlock;
import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.block.entity.ModBlockEntities;
import net.dralalin.ramadancraft.client.renderer.ModBoatRenderer;
import net.dralalin.ramadancraft.client.renderer.RamadanDrummerRenderer;
import net.dralalin.ramadancraft.client.renderer.ServingPlateRenderer;
import net.dralalin.ramadancraft.client.renderer.SherbetBrewerRenderer;
import net.dralalin.ramadancraft.entity.ModEntities;
import net.dralalin.ramadancraft.entity.ModModelLayers;
import net.dralalin.ramadancraft.entity.RamadanDrummerModel;
import net.dralalin.ramadancraft.network.HarvestDateBunchC2SPacket;
import net.dralalin.ramadancraft.network.ModMessages;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ClientEvents {



    /**
     * Client-only handlers on the MOD bus, where Forge posts its registration events, as opposed
     * to the gameplay events handled further down.
     */
    @Mod.EventBusSubscriber(modid = "ramadancraft", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModBusEvents {
        @SubscribeEvent
        public static void onRegisterAdditionalModels(ModelEvent.RegisterAdditional event) {
            // These locations are added to model loading directly, so they are baked even though
            // no block state points at them.
            event.register(new ResourceLocation("ramadancraft", "block/sherbet_brewer_krank"));
            event.register(new ResourceLocation("ramadancraft", "block/sherbet_brewer_piston"));
        }

        @SubscribeEvent
        public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // Both boat layers reuse the vanilla boat and chest boat layer builders by method
            // reference; only the drummer has its own body layer.
            event.registerLayerDefinition(ModModelLayers.DATE_PALM_BOAT_LAYER, BoatModel::m_246613_);
            event.registerLayerDefinition(ModModelLayers.DATE_PALM_CHEST_BOAT_LAYER, ChestBoatModel::m_247175_);
            event.registerLayerDefinition(ModModelLayers.DRUMMER_LAYER, RamadanDrummerModel::createBodyLayer);
        }

        @SubscribeEvent
        public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // NoopRenderer draws nothing, so the chair entity stays invisible.
            event.registerEntityRenderer(ModEntities.CHAIR_ENTITY.get(), NoopRenderer::new);
            event.registerEntityRenderer(ModEntities.RAMADAN_DRUMMER.get(), RamadanDrummerRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.SERVING_PLATE_BE.get(), ServingPlateRenderer::new);
            // These two use the static BlockEntityRenderers and EntityRenderers registration
            // methods instead of the event object; the boolean given to ModBoatRenderer is false
            // for the plain boat and true for the chest boat.
            BlockEntityRenderers.m_173590_(ModBlockEntities.SHERBET_BREWER_BE.get(), SherbetBrewerRenderer::new);
            EntityRenderers.m_174036_(ModEntities.MOD_BOAT.get(), pContext -> new ModBoatRenderer(pContext, false));
            EntityRenderers.m_174036_(ModEntities.MOD_CHEST_BOAT.get(), pContext -> new ModBoatRenderer(pContext, true));
            event.registerBlockEntityRenderer(ModBlockEntities.MOD_SIGN.get(), SignRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.MOD_HANGING_SIGN.get(), HangingSignRenderer::new);
        }

    }

    /**
     * Has no bus argument, so these client-only handlers go on the default Forge event bus.
     */
    @Mod.EventBusSubscriber(modid = "ramadancraft", value = Dist.CLIENT)
    public static class ClientForgeEvents {
        /**
         * Static, so one timestamp covers every click. Starting at 0 means the first click always
         * clears the cooldown, because the current time minus 0 is far above 200.
         */
        private static long lastPacketTime = 0;
        /**
         * In milliseconds, since it is compared with System.currentTimeMillis differences.
         */
        private static final long PACKET_COOLDOWN = 200;

        @SubscribeEvent
        public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
            // Returns early unless the level's f_46443_ flag is set, so no packet is sent from any
            // other level.
            if (!event.getLevel().f_46443_) {
                return;
            }
            // The event can fire once per hand, so only the main-hand firing is handled. Without
            // this, one click could send two requests.
            if (event.getHand() != InteractionHand.MAIN_HAND) {
                return;
            }
            BlockPos pos = event.getPos();
            BlockState state = event.getLevel().m_8055_(pos);
            // The required item may be in either hand, even though only the main-hand event gets
            // this far.
            boolean hasShears = event.getEntity().m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42574_) ||
                    event.getEntity().m_21120_(InteractionHand.OFF_HAND).m_150930_(Items.f_42574_);
            if (!hasShears) {
                return;
            }

            boolean isDateBunch = state.m_60734_() instanceof DateBunchBlock;
            // A DateBunchBlock with AGE 0 to 3 sends nothing, while AGE 4 or more goes on. Blocks
            // of any other type pass this check.
            if (isDateBunch && state.m_61143_(DateBunchBlock.AGE) < 4) {
                return;
            }
            long currentTime = System.currentTimeMillis();
            // Example: a send at 1000 ms blocks a click at 1150 ms (difference 150), and a click
            // at 1200 ms goes through (difference 200).
            if (currentTime - lastPacketTime < PACKET_COOLDOWN) {
                return;
            }
            ModMessages.sendToServer(new HarvestDateBunchC2SPacket(pos));
            // Updated only after a send, so dropped clicks do not push the cooldown further out.
            lastPacketTime = currentTime;
        }
    }

    /**
     * Has no event annotation, so the wood type is added to Sheets only when other code calls
     * this.
     */
    public static void registerWoodTypes() {
        Sheets.addWoodType(ModBlocks.DATE_PALM_WOOD_TYPE);
    }
}
