// Stand-in for Minecraft 1.20.1: the chest boat model (no geometry).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

/**
 * Its mesh lacks the chest parts the game's adds.
 */
public class ChestBoatModel extends BoatModel {
    public ChestBoatModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition m_247175_() { // createBodyModel
        return LayerDefinition.m_171565_(new MeshDefinition(), 128, 128);
    }
}
