/*
 * A walking mob that drums during a fixed stretch of each in-game day. The server sets a synced
 * boolean from the day time, and both sides read it. While drumming, the server runs a 160-tick
 * counter that fires an advancement trigger for nearby players on three beats. On the client, tick
 * picks which of three animation states runs, and a separate counter plays a local drum sound on
 * the same three beats. Its goals make it float, stroll while avoiding water, look at players and
 * around, and use doors, and on death it drops a drum and a mallet.
 */
package net.dralalin.ramadancraft.entity.custom;

import net.dralalin.ramadancraft.advancements.ModCriteriaTriggers;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.sound.ModSounds;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.DoorInteractGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RamadanDrummerEntity extends PathfinderMob {

    /**
     * Only the server writes this flag, in m_8107_; both sides read it, and the client derives
     * animations and sound from it.
     */
    private static final EntityDataAccessor<Boolean> IS_DRUMMING =
            SynchedEntityData.m_135353_(RamadanDrummerEntity.class, EntityDataSerializers.f_135035_);
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState drumAnimationState = new AnimationState();
    public final AnimationState walkingdrumAnimationState = new AnimationState();
    /**
     * Client-side beat counter; it goes back to 0 whenever drumming stops.
     */
    private int rhythmTimer = 0;

    /**
     * Server-side beat counter, kept separate from rhythmTimer, so the two counters are not locked
     * to the same tick.
     */
    private int serverRhythmTimer = 0;

    public RamadanDrummerEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_DRUMMING, false);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if (!this.m_9236_().f_46443_) {
            // Day time modulo 24000 gives the tick within the current day; for example, 45500
            // becomes 21500, which lies inside the inclusive 21000 to 22500 window.
            long dayTime = this.m_9236_().m_46468_() % 24000L;
            boolean isSahurTime = dayTime >= 21000 && dayTime <= 22500;

            // Compares first, so the entry is written only when the mob enters or leaves the
            // window.
            if (this.isDrumming() != isSahurTime) {
                this.f_19804_.m_135381_(IS_DRUMMING, isSahurTime);
            }

            if (isSahurTime) {
                serverRhythmTimer++;
                // The counter runs from 1 to 159 and then wraps to 0, so the trigger fires at
                // ticks 40, 90 and 150 of each 160-tick cycle, three times per cycle.
                if (serverRhythmTimer >= 160) serverRhythmTimer = 0;

                if (serverRhythmTimer == 40 || serverRhythmTimer == 90 || serverRhythmTimer == 150) {
                    notifyNearbyPlayers();
                }
            } else {
                serverRhythmTimer = 0;
            }
        }
    }

    private void notifyNearbyPlayers() {
        // Searches the bounding box grown by 156 blocks on every side; only server players receive
        // the trigger.
        this.m_9236_().m_45976_(Player.class, this.m_20191_().m_82400_(156.0)).forEach(player -> {
            if (player instanceof ServerPlayer serverPlayer) {
                ModCriteriaTriggers.WAKE_UP_SAHUR.trigger(serverPlayer);
            }
        });
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        // Animation and sound updates run only on the client.
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
            this.handleSoundSynchronization();
        }
    }

    private void setupAnimationStates() {
        boolean isDrumming = this.isDrumming();
        boolean isMoving = this.isMoving();

        // While drumming, exactly one drum state runs: the walking drum when moving, the standing
        // drum otherwise. When not drumming, idle runs only while the mob stands still, and no
        // state runs while it walks.
        if (isDrumming) {
            if (isMoving) {
                // KOŞ VE DAVUL ÇAL
                this.walkingdrumAnimationState.m_216982_(this.f_19797_);
                this.drumAnimationState.m_216973_();
                this.idleAnimationState.m_216973_();
            } else {
                // DUR VE DAVUL ÇAL (SADECE DAVUL)
                this.drumAnimationState.m_216982_(this.f_19797_);
                this.walkingdrumAnimationState.m_216973_();
                this.idleAnimationState.m_216973_();
            }
        } else { // Davul çalmıyorsa
            this.drumAnimationState.m_216973_();
            this.walkingdrumAnimationState.m_216973_();

            if (!isMoving) {
                // DUR VE BEKLE
                this.idleAnimationState.m_216982_(this.f_19797_);
            } else {
                // YÜRÜ (NORMAL YÜRÜYÜŞ YERİNE BOŞ ANİMASYON VEYA DEFAULT KALMA)
                this.idleAnimationState.m_216973_();
            }
        }
    }

    private void handleSoundSynchronization() {
        if (!this.isDrumming()) {
            rhythmTimer = 0;
            return;
        }
        rhythmTimer++;
        // Wraps the same way as the server counter, so the sound plays on ticks 40, 90 and 150 of
        // each cycle, heard only on this client because the sound is local.
        if (rhythmTimer >= 160) rhythmTimer = 0;
        if (rhythmTimer == 40) playDrumSound();
        if (rhythmTimer == 90) playDrumSound();
        if (rhythmTimer == 150) playDrumSound();
    }

    private void playDrumSound() {
        this.m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), ModSounds.DRUM_BEAT.get(), SoundSource.NEUTRAL, 1.0F, 1.0F, false);
    }

    public boolean isDrumming() { return this.f_19804_.m_135370_(IS_DRUMMING); }

    public boolean isMoving() {
        // Uses horizontal squared speed only, so falling or jumping in place does not count as
        // moving.
        return this.m_20184_().m_165925_() > 0.000001;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        // 1. Enerjik yürüyüş
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        // 2. Etrafı gözlemle
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        // 3. Kapı açma yeteneği
        DoorInteractGoal doorGoal = new DoorInteractGoal(this) {
            @Override
            protected boolean m_25200_() {
                return super.m_25200_();
            }
        };
        this.f_21345_.m_25352_(5, doorGoal);
    }


    @Override
    protected void m_7472_(DamageSource pSource, int pLooting, boolean pRecentlyHit) {
        // Adds one drum and one mallet to whatever the parent drops, each time this death-loot
        // call runs.
        super.m_7472_(pSource, pLooting, pRecentlyHit);

        // Drop Ramadan Drum
        this.m_19983_(new ItemStack(ModItems.RAMADAN_DRUM.get(), 1));

        // Drop Drum Mallet
        this.m_19983_(new ItemStack(ModItems.DRUM_MALLET.get(), 1));
    }
}
