// Stand-in for Minecraft 1.20.1: a model; drawing is a no-op.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * A concrete no-op here, whereas the game's Model leaves renderToBuffer abstract.
 */
public abstract class Model {
    public RenderType m_103119_(ResourceLocation texture) { // renderType
        return new RenderType("entity_cutout_no_cull " + texture);
    }

    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) { // renderToBuffer
    }
}
