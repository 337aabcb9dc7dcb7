// Stand-in for Minecraft 1.20.1: an animation keyframe (time in seconds, x/y/z value, interpolation).
package net.minecraft.client.animation;

public record Keyframe(float timestamp, float[] target, AnimationChannel.Interpolations interpolation) {
}
