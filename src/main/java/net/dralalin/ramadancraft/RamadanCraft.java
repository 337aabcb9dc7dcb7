/*
 * Mod entry point. The constructor attaches every deferred register to the mod event bus, adds the
 * common-setup and entity-attribute listeners, subscribes this instance to the Forge bus for
 * command registration, and registers RamadanConfig.SPEC as the common config. Common setup then
 * registers the advancement triggers, the network channel and the date palm wood type on the main
 * thread. A nested client-only subscriber sets block render layers, binds the sherbet brewer
 * renderer, the two menu screens and the sherbet jug's model properties, and adds the clock and
 * thirst HUD overlays.
 */
package net.dralalin.ramadancraft;

import com.mojang.logging.LogUtils;

import net.dralalin.ramadancraft.advancements.ModCriteriaTriggers;
import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.block.ModWoodTypes;
import net.dralalin.ramadancraft.block.entity.ModBlockEntities;
import net.dralalin.ramadancraft.client.ClockHudOverlay;
import net.dralalin.ramadancraft.client.ThirstHudOverlay;
import net.dralalin.ramadancraft.client.renderer.SherbetBrewerRenderer;
import net.dralalin.ramadancraft.command.HourCommand;
import net.dralalin.ramadancraft.command.IntentionCommand;
import net.dralalin.ramadancraft.command.RamadanCommand;
import net.dralalin.ramadancraft.command.ThirstCommand;
import net.dralalin.ramadancraft.entity.ModEntities;
import net.dralalin.ramadancraft.entity.custom.RamadanDrummerEntity;
import net.dralalin.ramadancraft.item.ModCreativeModeTabs;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.item.SherbetJugItem;
import net.dralalin.ramadancraft.network.ModMessages;
import net.dralalin.ramadancraft.screen.ModMenuTypes;
import net.dralalin.ramadancraft.screen.SherbetBrewerScreen;
import net.dralalin.ramadancraft.screen.SupplicationsScreen;
import net.dralalin.ramadancraft.sound.ModSounds;
import net.dralalin.ramadancraft.util.HearDrumTrigger;
import net.dralalin.ramadancraft.worldgen.ModFeatures;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("ramadancraft")
public class RamadanCraft
{
    public static final String MOD_ID = "ramadancraft";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Forge passes in the loading context. The registers must be attached to the mod bus here,
     * before the registry events fire, or their entries are never added.
     */
    public RamadanCraft(FMLJavaModLoadingContext context)
    {
        IEventBus modEventBus = context.getModEventBus();

        // Önce ana kayıtlar
        ModItems.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModFeatures.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

        // Ortak yükleme olayını dinle
        modEventBus.addListener(this::commonSetup);
        // Entity attributes are needed on every side, a dedicated server too.
        modEventBus.addListener(this::entityAttributeEvent);

        // Forge olaylarını dinlemesi için kaydet
        MinecraftForge.EVENT_BUS.register(this);

        // Config'i kaydet
        context.registerConfig(ModConfig.Type.COMMON, RamadanConfig.SPEC);
    }

    /**
     * Runs during mod loading on the mod bus. All of its work is deferred through enqueueWork, so
     * the ModCriteriaTriggers fields and the network channel exist only after that queued task has
     * finished.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        // --- Network ---
        event.enqueueWork(() -> {
            // enqueueWork runs this on the main thread after the parallel setup phase. The trigger
            // registry, the network channel and the Sheets wood-type table are shared static state.
            // --- Advancement Triggers ---
            ModCriteriaTriggers.register();
            // HearDrumTrigger is registered next to the nine ModCriteriaTriggers triggers, and the
            // instance this call returns is not stored here.
            CriteriaTriggers.m_10595_(new HearDrumTrigger());
            ModMessages.register();
            // --- Wood Types ---
            Sheets.addWoodType(ModWoodTypes.DATE_PALM);
        });
    }

    /**
     * Gives the drummer entity type its attributes, built from
     * RamadanDrummerEntity.createAttributes. The type is resolved with get() here because its
     * registry object is filled by the time this event fires.
     */
    private void entityAttributeEvent(EntityAttributeCreationEvent event) {
        event.put(ModEntities.RAMADAN_DRUMMER.get(), RamadanDrummerEntity.createAttributes().m_22265_());
    }

    /**
     * This is reached through the MinecraftForge.EVENT_BUS.register(this) call in the constructor.
     * Each command class adds its nodes to the dispatcher this event supplies.
     */
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        IntentionCommand.register(event.getDispatcher());
        HourCommand.register(event.getDispatcher());
        RamadanCommand.register(event.getDispatcher());
        ThirstCommand.register(event.getDispatcher());
    }

    /**
     * Loaded only on the physical client and subscribed to the mod bus, so the client-only classes
     * referenced here are never touched on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * Render layers are set directly in the event handler. Renderer, screen and item-property
         * registration goes through enqueueWork and runs on the main thread.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Cutouts
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.DATE_PALM_LEAVES.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.DATE_PALM_DOOR.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.DATE_PALM_TRAPDOOR.get(), RenderType.m_110463_());

            // Translucent
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SHERBET_BREWER.get(), RenderType.m_110466_());

            // Each screen factory passes the menu, inventory and title straight to the screen
            // constructor, tying a registered menu type to the screen the client opens for it.
            event.enqueueWork(() -> {
                BlockEntityRenderers.m_173590_(ModBlockEntities.SHERBET_BREWER_BE.get(), SherbetBrewerRenderer::new);
                MenuScreens.m_96206_(ModMenuTypes.SHERBET_BREWER_MENU.get(), (menu, inventory, title) -> new SherbetBrewerScreen(menu, inventory, title));
                MenuScreens.m_96206_(ModMenuTypes.SUPPLICATIONS_MENU.get(), (menu, inventory, title) -> new SupplicationsScreen(menu, inventory, title));

                // The sherbet jug gets two model properties, ramadancraft:sherbet_type and
                // ramadancraft:fill_level. Their values come from SherbetJugItem, and item model
                // overrides can select on them.
                net.minecraft.client.renderer.item.ItemProperties.register(ModItems.SHERBET_JUG.get(),
                    new ResourceLocation(MOD_ID, "sherbet_type"),
                    SherbetJugItem.getSherbetTypeProperty()
                );

                net.minecraft.client.renderer.item.ItemProperties.register(ModItems.SHERBET_JUG.get(),
                    new ResourceLocation(MOD_ID, "fill_level"),
                    SherbetJugItem.getFillLevelProperty()
                );
            });
        }

        /**
         * The clock overlay is drawn above every other HUD layer, and the thirst bar is layered
         * directly above the vanilla food bar.
         */
        @SubscribeEvent
        public static void registerGuiOverlays(RegisterGuiOverlaysEvent event) {
            event.registerAboveAll("clock", ClockHudOverlay.HUD_CLOCK);
            event.registerAbove(VanillaGuiOverlay.FOOD_LEVEL.id(), "thirst", ThirstHudOverlay.HUD_THIRST);
        }
    }


    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {}
}
