/*
 * Draws the mod's boat entities. The constructor builds one model per boat Type from that type's
 * model layer. Each frame, the render method looks up the entity's model, turns the pose stack by
 * the yaw and draws the model with a texture path built from the Type's name. The Type is read
 * from whichever of the two mod boat classes the entity is. Any other Boat is cast to
 * ModBoatEntity. The rotation sits between a push and a pop, so the base renderer's call
 * afterwards sees the unturned pose.
 */
package net.dralalin.ramadancraft.client.renderer;

import java.util.EnumMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.dralalin.ramadancraft.entity.ModModelLayers;
import net.dralalin.ramadancraft.entity.custom.ModBoatEntity;
import net.dralalin.ramadancraft.entity.custom.ModChestBoatEntity;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/**
 * Renders both mod boats. The model and texture are picked by the boat's Type, and chestBoat picks
 * the chest boat's layer and texture folder.
 */
public class ModBoatRenderer extends EntityRenderer<Boat> {
    private final boolean chestBoat;
    /**
     * The constructor fills this for every Type value, so a lookup by any Type finds a model.
     */
    private final Map<ModBoatEntity.Type, BoatModel> models = new EnumMap<>(ModBoatEntity.Type.class);

    public ModBoatRenderer(EntityRendererProvider.Context pContext, boolean pChestBoat) {
        super(pContext);
        this.chestBoat = pChestBoat;
        for (ModBoatEntity.Type type : ModBoatEntity.Type.values()) {
            ModelLayerLocation layer = getLayer(type, pChestBoat);
            // Chest boats get a ChestBoatModel and plain boats a BoatModel, each built from the
            // layer chosen for this type and flag.
            this.models.put(type, pChestBoat ? new ChestBoatModel(pContext.m_174023_(layer)) : new BoatModel(pContext.m_174023_(layer)));
        }
    }

    /**
     * The switch expression has no default, so adding a Type without a case here stops the build
     * instead of failing at run time.
     */
    private static ModelLayerLocation getLayer(ModBoatEntity.Type type, boolean chestBoat) {
        return switch (type) {
            case DATE_PALM -> chestBoat ? ModModelLayers.DATE_PALM_CHEST_BOAT_LAYER : ModModelLayers.DATE_PALM_BOAT_LAYER;
        };
    }

    private static ModBoatEntity.Type getType(Boat boat) {
        // The chest boat class is tested first. Any other Boat is cast to ModBoatEntity, which
        // throws for a boat of neither class.
        return boat instanceof ModChestBoatEntity chestBoat ? chestBoat.getModVariant() : ((ModBoatEntity) boat).getModVariant();
    }

    @Override
    public ResourceLocation m_5478_(Boat pEntity) {
        // A chest boat whose type name is n maps to ramadancraft:textures/entity/chest_boat/n.png,
        // and a plain one to textures/entity/boat/n.png.
        return new ResourceLocation("ramadancraft", "textures/entity/" + (this.chestBoat ? "chest_boat/" : "boat/")
                + getType(pEntity).getName() + ".png");
    }

    @Override
    public void m_7392_(Boat pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack,
                        MultiBufferSource pBuffer, int pPackedLight) {
        BoatModel model = this.models.get(getType(pEntity));
        pPoseStack.m_85836_();
        // The angle is 180 minus the yaw, so an entity yaw of 30 turns the model by 150 degrees.
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - pEntityYaw));
        // The render type comes from the same texture path the method above builds, so model and
        // texture always agree.
        model.m_7695_(pPoseStack, pBuffer.m_6299_(model.m_103119_(this.m_5478_(pEntity))), pPackedLight,
                OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        pPoseStack.m_85849_();
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
