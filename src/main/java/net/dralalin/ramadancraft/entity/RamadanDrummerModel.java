/*
 * Defines and animates the drummer entity's cuboid model on top of HierarchicalModel.
 * createBodyLayer builds a mesh of eight named parts, all hung directly from the root, on a 128 by
 * 128 texture. The constructor receives the root baked from that layer and keeps it along with the
 * head part. Each frame, m_6973_ first runs m_233569_ over every part, then turns the head from
 * the look angles through applyHeadRotation, and finally plays the walk and the three state-driven
 * animations from RamadanDrummerAnimation. m_142109_ hands the stored root back to the superclass.
 */
package net.dralalin.ramadancraft.entity;

import net.dralalin.ramadancraft.entity.custom.RamadanDrummerEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class RamadanDrummerModel<T extends RamadanDrummerEntity> extends HierarchicalModel<T> {
    /**
     * Has the same namespace, path and layer name as ModModelLayers.DRUMMER_LAYER.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("ramadancraft", "ramadan_drummer"), "main");
    private final ModelPart root;
    private final ModelPart head;

    public RamadanDrummerModel(ModelPart root) {
        this.root = root;
        // The name must match the "head" part defined in createBodyLayer, so the root passed in
        // has to be baked from that layer definition.
        this.head = root.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Every m_171599_ call here adds a direct child of the root, so no part inherits another's
        // pose. The cube coordinates are offsets from the PartPose given at the end of each call.
        partdefinition.m_171599_("rightleg",
                CubeListBuilder.m_171558_().m_171514_(48, 46)
                        .m_171488_(-2.0F, -3.0F, -2.0F, 4.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-4.0F, 13.0F, 0.0F));

        partdefinition.m_171599_("leftleg",
                CubeListBuilder.m_171558_().m_171514_(0, 49)
                        .m_171488_(-2.0F, -3.0F, -2.0F, 4.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(4.0F, 13.0F, 0.0F));

        // The body's five cubes share one pose: a 12 by 15 by 4 torso block, thin slabs on its
        // back and front, and a 4 by 1 by 4 cap. The cap spans y -30 to -29 and touches the torso,
        // which starts at -29.
        partdefinition.m_171599_("body",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 15)
                        .m_171488_(-6.0F, -29.0F, -2.0F, 12.0F, 15.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(32, 31)
                        .m_171488_(-6.0F, -29.0F, 2.0F, 12.0F, 14.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(44, 64)
                        .m_171488_(-6.0F, -29.0F, -3.0F, 4.0F, 14.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(64, 9)
                        .m_171488_(2.0F, -29.0F, -3.0F, 4.0F, 14.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(30, 0)
                        .m_171488_(-2.0F, -30.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        partdefinition.m_171599_("leftarm",
                CubeListBuilder.m_171558_().m_171514_(30, 58)
                        .m_171488_(-1.0F, -3.0F, -2.0F, 3.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(7.0F, -2.0F, 0.0F));

        // The arms mirror each other in x but are not fully symmetric: the right arm's cube starts
        // at -2 with its pose at y -3, while the left arm's starts at -1 with its pose at y -2.
        partdefinition.m_171599_("rightarm",
                CubeListBuilder.m_171558_().m_171514_(16, 58)
                        .m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-7.0F, -3.0F, 0.0F));

        // The head is two stacked cubes, both centred on the part's x and z: an 8-unit cube
        // spanning y -5 to 3 and a 6-unit cube above it spanning -11 to -5.
        partdefinition.m_171599_("head",
                CubeListBuilder.m_171558_()
                        .m_171514_(32, 15)
                        .m_171488_(-4.0F, -5.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(24, 46)
                        .m_171488_( -3.0F, -11.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -9.0F, 0.0F));

        // Unlike the other parts, davul's pose takes six values rather than three, and all nine of
        // its cubes share that pose.
        partdefinition.m_171599_("davul",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171488_(-5.0F, -3.0F, -6.0F, 10.0F, 5.0F, 10.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 34)
                        .m_171488_(5.0F, -3.0F, -6.0F, 2.0F, 5.0F, 10.0F, new CubeDeformation(0.0F))
                        .m_171514_(40, 0)
                        .m_171488_(-7.0F, -3.0F, -6.0F, 2.0F, 5.0F, 10.0F, new CubeDeformation(0.0F))
                        .m_171514_(58, 31)
                        .m_171488_(-5.0F, -3.0F, -8.0F, 10.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(58, 38)
                        .m_171488_(-5.0F, -3.0F, 4.0F, 10.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(24, 34)
                        .m_171488_(5.0F, -3.0F, 4.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(28, 34)
                        .m_171488_(-6.0F, -3.0F, 4.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(24, 40)
                        .m_171488_(-6.0F, -3.0F, -7.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(28, 40)
                        .m_171488_(5.0F, -3.0F, -7.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(8.0F, 6.0F, -8.0F, 0.0F, -0.3927F, -0.6981F));

        // tokmak's 3 by 3 by 2 end cube is centred on the 1 by 1 by 8 shaft in x and y, and in z
        // it sits right after the shaft, spanning -9 to -7 against the shaft's -7 to 1.
        partdefinition.m_171599_("tokmak",
                CubeListBuilder.m_171558_()
                        .m_171514_(64, 0)
                        .m_171488_(-0.1896F, -0.7315F, -7.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(64, 45)
                        .m_171488_(-1.1896F, -1.7315F, -9.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-8.0F, 8.0F, -3.0F));

        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Runs m_233569_ on every part reached from the root before any rotation is written, so
        // the head rotation and the animations below act on the result of that pass.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.applyHeadRotation(netHeadYaw, headPitch, ageInTicks);
        // The walk cycle only plays while the drummer is not drumming
        if (!entity.isDrumming()) {
            // limbSwing and limbSwingAmount drive the walk here, with 2.0F and 2.5F passed as the
            // two extra factors.
            this.m_267799_(RamadanDrummerAnimation.walk, limbSwing, limbSwingAmount, 2.0F, 2.5F);
        }
        // The three state-driven animations run in this order each frame at factor 1.0, each tied
        // to its own AnimationState field on the entity and to ageInTicks; whether each one plays
        // depends on those states, not on this method.
        this.m_233385_(entity.idleAnimationState, RamadanDrummerAnimation.idle, ageInTicks, 1.0F);
        this.m_233385_(entity.walkingdrumAnimationState, RamadanDrummerAnimation.walking_drum, ageInTicks, 1.0F);
        this.m_233385_(entity.drumAnimationState, RamadanDrummerAnimation.drum, ageInTicks, 1.0F);
    }

    private void applyHeadRotation(float pNetHeadYaw, float pHeadPitch, float pAgeInTicks) {
        // m_14036_ receives the bounds -30 to 30 for yaw and -25 to 45 for pitch, so the pitch
        // range is not symmetric.
        pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -30.0F, 30.0F);
        pHeadPitch = Mth.m_14036_(pHeadPitch, -25.0F, 45.0F);
        // Converts degrees to radians: a yaw of 30 gives 30 × π/180 ≈ 0.5236, which is written to
        // f_104204_, while the pitch goes to f_104203_.
        this.head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
        this.head.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);
    }

    @Override
    public ModelPart m_142109_() {
        // Returns the same root the constructor stored, which m_6973_ walks at its start.
        return this.root;
    }
}
