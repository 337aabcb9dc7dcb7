// Stand-in for Minecraft 1.20.1: one animated property of a model part (target and keyframes), kept as data.
package net.minecraft.client.animation;

public record AnimationChannel(Targets target, Keyframe... keyframes) {

    public enum Targets {
        f_232250_, // POSITION
        f_232251_, // ROTATION
        f_232252_  // SCALE
    }

    public enum Interpolations {
        f_232229_  // LINEAR
    }
}
