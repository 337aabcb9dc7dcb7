// Stand-in for Minecraft 1.20.1: a baked model part with its pose and named children (no geometry).
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public class ModelPart {
    public float f_104200_; // x
    public float f_104201_; // y
    public float f_104202_; // z
    public float f_104203_; // xRot
    public float f_104204_; // yRot
    public float f_104205_; // zRot
    private final PartPose initialPose;
    private final Map<String, ModelPart> children;

    public ModelPart(PartPose pose, Map<String, ModelPart> children) {
        this.initialPose = pose;
        this.children = children;
        m_233569_();
    }

    public ModelPart m_171324_(String name) { // getChild
        ModelPart child = this.children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public Stream<ModelPart> m_171331_() { // getAllParts: this part and all below it
        return Stream.concat(Stream.of(this), this.children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_233569_() { // resetPose
        this.f_104200_ = this.initialPose.x();
        this.f_104201_ = this.initialPose.y();
        this.f_104202_ = this.initialPose.z();
        this.f_104203_ = this.initialPose.xRot();
        this.f_104204_ = this.initialPose.yRot();
        this.f_104205_ = this.initialPose.zRot();
    }
}
