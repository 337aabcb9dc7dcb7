// Stand-in for Minecraft 1.20.1: an entity model with one root part that plays keyframe animations (applying them is a no-op).
package net.minecraft.client.model;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_(); // root

    protected void m_233385_(AnimationState state, AnimationDefinition animation, float ageInTicks, float speed) { // animate
    }

    protected void m_267799_(AnimationDefinition animation, float limbSwing, float limbSwingAmount,
                             float maxAnimationSpeed, float animationScaleFactor) { // animateWalk
    }
}
