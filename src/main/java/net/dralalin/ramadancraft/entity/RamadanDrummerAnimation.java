/*
 * Builds five keyframe animations once, when the class is initialized, for model parts named by
 * the strings body, head, davul, tokmak, rightarm, leftarm, rightleg and leftleg. Each animation
 * comes from one builder chain. m_232275_ takes a starting value, each m_232279_ binds a part name
 * to a new AnimationChannel holding a target and its keyframes, and m_232282_ ends the chain with
 * the AnimationDefinition stored in a field. A part can get two or three channels, one per target.
 * Every keyframe time falls on a grid of 1/24, for example 0.4583 ≈ 11/24. Part names are plain
 * literals, so nothing here checks them against a model.
 */
package net.dralalin.ramadancraft.entity;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The class has only static fields and no instance members, so it is used through its fields. All
 * five fields are assigned in one static block, in the order idle, walk, drum, attack,
 * walking_drum, which differs from the order they are declared in. Java requires each blank static
 * final field to be assigned exactly once there, so dropping or repeating an assignment fails to
 * compile. An exception thrown while any chain runs makes initialization of the whole class fail.
 */
public class RamadanDrummerAnimation {

    /**
     * Rest loop with 4.0 passed to m_232275_. body and head bob in step, while tokmak and rightarm
     * make one slow swing over the whole length.
     */
    public static final AnimationDefinition idle;
    /**
     * Walking cycle with 1.7083 (about 41/24) passed to m_232275_. Its leg channels reappear
     * unchanged in walking_drum, so a gait change made here must be copied there to keep the two
     * matching.
     */
    public static final AnimationDefinition walk;
    /**
     * Standing drum cycle with 2.0 passed to m_232275_: a small lean, a wind-up and a strike,
     * marked by a short 1.1 pulse on davul's f_232252_ channel.
     */
    public static final AnimationDefinition drum;
    /**
     * Walking drum cycle with 2.0 passed to m_232275_. It is declared before attack but assigned
     * after it, and it combines walk's leg motion with a strike by tokmak and both arms at 1.6667.
     */
    public static final AnimationDefinition walking_drum;
    /**
     * Single swing with 0.6667 (16/24) passed to m_232275_. It has channels only for tokmak and
     * rightarm, so this definition leaves every other part without keyframes.
     */
    public static final AnimationDefinition attack;

    static {
        // Every keyframe here sits on a whole-number time. body and head share timing: 0 at 0, 2
        // and 4, and lowest at 1 and 3. head dips to -0.3 against body's -0.2, so it sinks 0.1
        // further at each low. tokmak and rightarm peak once, at 2.0, on f_232251_ (-7.5 and
        // -5.5), and tokmak also shifts -0.5 in z on f_232250_ at that moment. davul and leftarm
        // key only 0..2, around non-zero rests: davul at (-1, -1, -1) with z easing to 0 at 1.0,
        // and leftarm at -20 rising to -12.5.
        idle = AnimationDefinition.Builder.m_232275_(4.0F).m_232274_()
                .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{
                                new Keyframe(0.0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.0f, KeyframeAnimations.m_253126_(0f, -0.2f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(2.0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(3.0f, KeyframeAnimations.m_253126_(0f, -0.2f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(4.0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{
                                new Keyframe(0.0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.0f, KeyframeAnimations.m_253126_(0f, -0.3f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(2.0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(3.0f, KeyframeAnimations.m_253126_(0f, -0.3f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(4.0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("davul", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{
                                new Keyframe(0.0f, KeyframeAnimations.m_253126_(-1f, -1f, -1f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.0f, KeyframeAnimations.m_253126_(-1f, -1f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(2.0f, KeyframeAnimations.m_253126_(-1f, -1f, -1f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("tokmak", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                new Keyframe(0.0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(2.0f, KeyframeAnimations.m_253186_(-7.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(4.0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("tokmak", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{
                                new Keyframe(0.0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(2.0f, KeyframeAnimations.m_253126_(0f, 0f, -0.5f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(4.0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("rightarm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                new Keyframe(0.0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(2.0f, KeyframeAnimations.m_253186_(-5.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(4.0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("leftarm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                new Keyframe(0.0f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.0f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(2.0f, KeyframeAnimations.m_253186_(-20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232282_();

        // Keyframes sit at 0, 11/24, 22/24, 33/24 and 41/24. The last gap (0.3333) is therefore
        // shorter than the first three (about 0.4583 each), and every channel returns to zero at
        // 1.7083, the value passed to m_232275_. The legs move in opposite phase: rightleg rotates
        // to -22.5 then 15, while leftleg rotates to 15 then -22.5. The offset (0, 0.7, 2.4) that
        // rightleg reaches at 1.375 is the one leftleg reaches at 0.4583. leftarm follows
        // rightleg's signs (-22.5, 20), while rightarm swings the other way (25, -27.5).
        walk = AnimationDefinition.Builder.m_232275_(1.7083F).m_232274_()
                .m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0f, 1f, -1f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253126_(0f, 0.7f, 2.4f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("davul", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253186_(7.9133f, -0.7790f, 5.3614f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("davul", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0f, 0f, -2f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253126_(0f, -1f, 4f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("tokmak", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253186_(17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("tokmak", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0f, 0f, 6), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253126_(0f, 2f, -4), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("leftarm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("rightarm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253186_(-27.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0f, 0.7f, 2.4f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232282_();

        // The keyframes fall into two phases. From 0 to 0.5833 (14/24), body and head sink 0.2,
        // davul shifts 0.25 in x, and tokmak, rightarm and leftarm tilt slightly in z, all
        // returning to zero at 1.25 except body and head. From 1.25, tokmak and rightarm share the
        // wind-up key (-47.5, 0, 15) at 1.5 and then split at 1.75. leftarm holds (-22.4164,
        // 2.1109, 4.5336) from 1.4583 to 1.7917 through two equal keys. Channels with one zero
        // keyframe stay constant. The last key of body and head is the -0.2 at 0.5833, and
        // rightarm's last rotation key is (-5, 0, 0) at 2.0.
        drum = net.minecraft.client.animation.AnimationDefinition.Builder.m_232275_(2.0F)
                .m_232274_()
                // 1. Body rotation
                .m_232279_("body",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232251_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                // 2. Body position
                .m_232279_("body",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232250_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.5833F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, -0.2F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                // 3. Head position
                .m_232279_("head",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232250_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.5833F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, -0.2F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                // 4. Davul rotation
                .m_232279_("davul",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232251_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                // 5. Davul position
                .m_232279_("davul",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232250_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.5833F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0.25F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.25F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.5F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(-1F, 0F, -2F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.75F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(-1F, 0F, -2F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.9583F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                // 6. Davul scale (vurma animasyonu)
                .m_232279_("davul",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232252_,
                                new net.minecraft.client.animation.Keyframe(1.75F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D ),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                // 1.7917 sn'de büyüt (1.1x)
                                new net.minecraft.client.animation.Keyframe(1.7917F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253004_( 1.1F, 1.1F, 1.1F ),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                // 1.8333 sn'de eski boyuta döndür
                                new net.minecraft.client.animation.Keyframe(1.8333F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253004_( 1.0D, 1.0D, 1.0D ),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                // 7. Tokmak rotation
                .m_232279_("tokmak",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232251_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.5833F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 5F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.25F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.5F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(-47.5F, 0F, 15F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.75F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(-36.1369F, -11.0901F, 59.5124F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(2.0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                // 8. Tokmak position
                .m_232279_("tokmak",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232250_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.5833F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(-1F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.25F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.5F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(-1F, 4F, -6F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.75F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(6F, 4.2F, -4F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(2.0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                // 9. Left arm rotation
                .m_232279_("leftarm",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232251_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.5833F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, -2.5F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.25F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F,  0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.4583F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(-22.4164F, 2.1109F, 4.5336F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.7917F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(-22.4164F, 2.1109F, 4.5336F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.9583F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_))
                )
                // 10. Left arm position
                .m_232279_("leftarm",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232250_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                // 11. Sağ kol
                .m_232279_("rightarm",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232251_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.5833F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 5F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.25F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.5F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(-47.5F, 0F, 15F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(1.75F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(-38.8201F, -29.8742F, -16.7602F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(2.0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(-5.0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_))
                )
                .m_232279_("rightarm", new net.minecraft.client.animation.AnimationChannel(
                        net.minecraft.client.animation.AnimationChannel.Targets.f_232250_,
                        new net.minecraft.client.animation.Keyframe(0F,
                                net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                .m_232282_();

        // Keyframes sit at 0, 5/24 (0.2083), 11/24 (0.4583) and 16/24 (0.6667), and the last
        // matches the value passed to m_232275_. tokmak and rightarm carry identical f_232251_
        // keyframes at every time, so both turn together through (-23.7788, 42.3192, 18.8368) and
        // (-58.9098, -10.02, 40.945) and then back to zero. Editing one without the other makes
        // them drift apart mid-swing. Only tokmak moves on f_232250_, peaking at (-2, 7, -7).
        // rightarm's f_232250_ channel is zero at both of its keys.
        attack = net.minecraft.client.animation.AnimationDefinition.Builder.m_232275_(0.6667F)
                // 1. Tokmak rotation
                .m_232279_("tokmak",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232251_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.2083F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(-23.7788F, 42.3192F, 18.8368F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.4583F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(-58.9098F, -10.02F, 40.945F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.6667F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                // 2. Tokmak position
                .m_232279_("tokmak",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232250_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.2083F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(-6F, 2F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.4583F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(-2F, 7F, -7F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.6667F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                // 3. Sağ kol
                .m_232279_("rightarm",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232251_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.2083F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(-23.7788F, 42.3192F, 18.8368F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.4583F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(-58.9098F, -10.02F, 40.945F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.6667F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253186_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                .m_232279_("rightarm",
                        new net.minecraft.client.animation.AnimationChannel(
                                net.minecraft.client.animation.AnimationChannel.Targets.f_232250_,
                                new net.minecraft.client.animation.Keyframe(0F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_),
                                new net.minecraft.client.animation.Keyframe(0.6667F,
                                        net.minecraft.client.animation.KeyframeAnimations.m_253126_(0F, 0F, 0F),
                                        net.minecraft.client.animation.AnimationChannel.Interpolations.f_232229_)))
                .m_232282_();

        // The value passed to m_232275_ is 2.0, but the leg channels, copied unchanged from walk,
        // end at 1.7083 (41/24); only tokmak and the arms have keys up to 2.0. davul's f_232251_
        // and f_232250_ channels match walk's except that their last key moves from 1.7083 to
        // 1.625, exactly where davul's f_232252_ channel begins. The 1.1 pulse at 1.6667 coincides
        // with the strike keys of tokmak, leftarm and rightarm. Moving one of those times without
        // the others shifts the pulse off the strike. leftarm's first four keys repeat walk's.
        walking_drum = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_()
                .m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0f, 1f, -1f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253126_(0f, 0.7f, 2.4f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("davul", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253186_(7.9133f, -0.7790f, 5.3614f), AnimationChannel.Interpolations.f_232229_),
                                // Son keyframe 1.625 sn'de
                                new Keyframe(1.625F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("davul", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0f, 0f, -2f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253126_(0f, -1f, 4f), AnimationChannel.Interpolations.f_232229_),
                                // Son keyframe 1.625 sn'de
                                new Keyframe(1.625F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("davul", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                        new Keyframe[]{
                                // 1.625 sn'de başla
                                new Keyframe(1.625F, KeyframeAnimations.m_253004_(1.0D, 1.0D, 1.0D), AnimationChannel.Interpolations.f_232229_),
                                // 1.6667 sn'de büyüt
                                new Keyframe(1.6667F, KeyframeAnimations.m_253004_( 1.1F, 1.1F, 1.1F), AnimationChannel.Interpolations.f_232229_),
                                // Son olarak 1.7083 sn'de orijinal boyuta döndür
                                new Keyframe(1.7083F, KeyframeAnimations.m_253004_( 1.0D, 1.0D, 1.0D), AnimationChannel.Interpolations.f_232229_)
                        }))

                // A) TOKMAK ROTASYONU
                .m_232279_("tokmak", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                // Başlangıç pozisyonu (0 sn)
                                new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),

                                // 1. sallanma noktası (0.4583 sn)
                                new Keyframe(0.4583F, KeyframeAnimations.m_253186_(16.9384f, -4.4638f, 14.3350f), AnimationChannel.Interpolations.f_232229_),

                                // 2. sallanma noktası (0.9167 sn)
                                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),

                                // Davulu vurma pozisyonuna getir (1.6667 sn)
                                new Keyframe(1.6667F, KeyframeAnimations.m_253186_(-3.9352f, -65.8115f, -14.7457f), AnimationChannel.Interpolations.f_232229_),

                                // Başlangıç pozisyonuna dön (2.0 sn)
                                new Keyframe(2.0F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))

                // B) TOKMAK POZİSYONU
                .m_232279_("tokmak", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{
                                // Başlangıç pozisyonu (0 sn)
                                new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),

                                // 1. sallanma noktası (0.4583 sn)
                                new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0f, 0f, 6f), AnimationChannel.Interpolations.f_232229_),

                                // 2. sallanma noktası (0.9167 sn)
                                new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253126_(-4f, 3f, -4f), AnimationChannel.Interpolations.f_232229_),

                                // Davulu vurma pozisyonuna getir (1.6667 sn)
                                new Keyframe(1.6667F, KeyframeAnimations.m_253126_(5.87f, 2.6f, -4.13f), AnimationChannel.Interpolations.f_232229_),

                                // Başlangıç pozisyonuna dön (2.0 sn)
                                new Keyframe(2.0F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))

                // C) SOL KOL ROTASYONU
                .m_232279_("leftarm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                // Başlangıç pozisyonu (0 sn)
                                new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),

                                // 1. sallanma noktası (0.4583 sn) - kolların zır zır zır edeceği ilk pozisyon AĞAĞI
                                new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),

                                // 2. sallanma noktası (0.9167 sn) - başlangıç pozisyonuna dön
                                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),

                                // 3. sallanma noktası (1.3750 sn) - ikinci darbe YUKARI
                                new Keyframe(1.3750F, KeyframeAnimations.m_253186_(20f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),

                                // Davulu vurma pozisyonuna getir (1.6667 sn) - daha az ileri
                                new Keyframe(1.6667F, KeyframeAnimations.m_253186_(-9.33f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),

                                // Başlangıç pozisyonuna dön (2.0 sn)
                                new Keyframe(2.0F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))

                // D) SAĞ KOL ROTASYONU
                .m_232279_("rightarm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                // Başlangıç pozisyonu (0 sn)
                                new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),

                                // 1. sallanma noktası (0.4583 sn) - kolların zır zır zır edeceği ilk pozisyon YUKARI
                                new Keyframe(0.4583F, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),

                                // 2. sallanma noktası (0.9167 sn) - başlangıç pozisyonuna dön
                                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),

                                // 3. sallanma noktası (1.3750 sn) - ikinci darbe
                                new Keyframe(1.3750F, KeyframeAnimations.m_253186_(-25.2577f, 11.2531f, 22.471f), AnimationChannel.Interpolations.f_232229_),

                                // Davulu vurma pozisyonuna getir (1.6667 sn) - daha az öne gidip oynasın
                                new Keyframe(1.6667F, KeyframeAnimations.m_253186_(-29.0170f, -4.5557f, -29.2457f), AnimationChannel.Interpolations.f_232229_),

                                // Başlangıç pozisyonuna dön (2.0 sn)
                                new Keyframe(2.0F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))

                // E) SOL BACAK
                .m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253186_(15f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253186_(-22.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe[]{
                                new Keyframe(0.0000F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0f, 0.7f, 2.4f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(0.9167F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.3750F, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232229_),
                                new Keyframe(1.7083F, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
                        }))
                .m_232282_();
    }
}
