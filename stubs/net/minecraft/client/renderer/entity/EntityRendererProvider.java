// Stand-in for Minecraft 1.20.1: builds an entity renderer from the renderer context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context); // create

    class Context {
        /** Bakes a layer registered through EntityRenderersEvent.RegisterLayerDefinitions; throws if none is. */
        public ModelPart m_174023_(ModelLayerLocation layer) { // bakeLayer
            return EntityModelSet.bakeLayer(layer);
        }
    }
}
