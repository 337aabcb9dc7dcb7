// Stand-in for Minecraft 1.20.1: the boat model (no geometry).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.vehicle.Boat;

/**
 * Keeps no parts from its root, unlike the game's, which poses paddles.
 */
public class BoatModel extends EntityModel<Boat> {
    public BoatModel(ModelPart root) {
    }

    public static LayerDefinition m_246613_() { // createBodyModel
        return LayerDefinition.m_171565_(new MeshDefinition(), 128, 64);
    }

    @Override
    public void m_6973_(Boat entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
