// Stand-in for Minecraft 1.20.1: a model layer (mesh and texture size) that bakes into a ModelPart.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {

    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) { // create
        return new LayerDefinition(mesh, textureWidth, textureHeight);
    }

    public ModelPart bakeRoot() {
        return this.mesh.m_171576_().bake();
    }
}
