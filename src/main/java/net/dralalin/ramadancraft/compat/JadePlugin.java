/*
 * Registers the two Jade providers. On the common side, ServingPlateProvider is added as a server
 * data provider for the plate block entity. On the client, both providers are added as tooltip
 * components for their block classes. The two ResourceLocation constants are the IDs each provider
 * returns from getUid.
 */
package net.dralalin.ramadancraft.compat;

import net.dralalin.ramadancraft.block.DateBunchBlock;
import net.dralalin.ramadancraft.block.ServingPlateBlock;
import net.dralalin.ramadancraft.block.entity.ServingPlateBlockEntity;
import net.minecraft.resources.ResourceLocation;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class JadePlugin implements IWailaPlugin {

    // ID Tanımları (Yerel olarak)
    public static final ResourceLocation DATE_BUNCH_GROWTH = new ResourceLocation("ramadancraft", "date_bunch_growth");
    public static final ResourceLocation SERVING_PLATE_CONTENT = new ResourceLocation("ramadancraft", "serving_plate_content");

    @Override
    public void register(IWailaCommonRegistration registration) {
        // Without this registration appendServerData never runs, and the plate tooltip finds none
        // of its keys in the server data.
        registration.registerBlockDataProvider(ServingPlateProvider.INSTANCE, ServingPlateBlockEntity.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerBlockComponent(DateBunchProvider.INSTANCE, DateBunchBlock.class);
        registration.registerBlockComponent(ServingPlateProvider.INSTANCE, ServingPlateBlock.class);
    }
}
