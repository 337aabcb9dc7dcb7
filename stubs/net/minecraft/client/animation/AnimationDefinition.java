// Stand-in for Minecraft 1.20.1: a keyframe animation (length, looping, channels per part name), kept as data.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keyframe animation kept as data; the builder groups channels under each bone name in the order
 * they are added.
 */
public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {

    public static class Builder {
        private final float length;
        private boolean looping;
        private final Map<String, List<AnimationChannel>> animations = new HashMap<>();

        private Builder(float length) {
            this.length = length;
        }

        public static Builder m_232275_(float length) { // withLength
            return new Builder(length);
        }

        public Builder m_232274_() { // looping
            this.looping = true;
            return this;
        }

        public Builder m_232279_(String bone, AnimationChannel channel) { // addAnimation
            this.animations.computeIfAbsent(bone, b -> new ArrayList<>()).add(channel);
            return this;
        }

        public AnimationDefinition m_232282_() { // build
            return new AnimationDefinition(this.length, this.looping, this.animations);
        }
    }
}
