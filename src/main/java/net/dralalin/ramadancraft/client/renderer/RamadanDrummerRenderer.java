/*
 * Renders the drummer mob through MobRenderer with RamadanDrummerModel and one fixed texture, and
 * adds no drawing of its own.
 */
package net.dralalin.ramadancraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.dralalin.ramadancraft.entity.RamadanDrummerModel;
import net.dralalin.ramadancraft.entity.custom.RamadanDrummerEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RamadanDrummerRenderer extends MobRenderer<RamadanDrummerEntity, RamadanDrummerModel<RamadanDrummerEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("ramadancraft", "textures/entity/ramadan_drummer.png");

    public RamadanDrummerRenderer(EntityRendererProvider.Context context) {
        // Bakes the model from the layer registered under RamadanDrummerModel.LAYER_LOCATION. The
        // 0.5F value is the shadow radius passed to MobRenderer.
        super(context, new RamadanDrummerModel<>(
                context.m_174023_(RamadanDrummerModel.LAYER_LOCATION)
        ), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(RamadanDrummerEntity entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(RamadanDrummerEntity entity, float entityYaw, float partialTick,
                        PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Only forwards to MobRenderer, so all drummer rendering stays the parent's default.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }
}
