// Stand-in for Minecraft/Forge: Entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Entity implements ICapabilityProvider {
    private final EntityType<?> type;
    private Level level;
    protected final SynchedEntityData f_19804_; // entityData
    protected final RandomSource f_19796_ = RandomSource.m_216327_(); // random
    public double f_19854_, f_19855_, f_19856_; // xo, yo, zo
    public boolean f_19794_; // noPhysics
    public int f_19797_; // tickCount
    public int tickCount; // the same count, under the name ModEvents reads
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean shiftKeyDown;
    private boolean sprinting;
    private boolean removed;
    protected UUID uuid = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    /** Capability providers attached to this entity (filled through AttachCapabilitiesEvent). */
    public final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private boolean capsValid = true;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_(); // defineSynchedData

    protected abstract void m_7378_(CompoundTag tag); // readAdditionalSaveData

    protected abstract void m_7380_(CompoundTag tag); // addAdditionalSaveData

    public Level m_9236_() { // level
        return level;
    }

    public Level level() {
        return m_9236_();
    }

    public MinecraftServer m_20194_() { // getServer
        return level.m_7654_();
    }

    public RandomSource m_217043_() { // getRandom
        return f_19796_;
    }

    public RandomSource getRandom() {
        return m_217043_();
    }

    public DamageSources damageSources() {
        return new DamageSources();
    }

    public UUID m_20148_() { // getUUID
        return uuid;
    }

    public Component m_7755_() { // getName
        return Component.m_237115_(type == null ? "entity.unknown" : type.m_20675_());
    }

    public Component m_5446_() { // getDisplayName
        // Just the name here; Minecraft adds team formatting and a hover tooltip.
        return m_7755_();
    }

    /** One game tick: remembers the old position; subclasses add their behaviour. */
    public void m_8119_() { // tick
        // Only the old position and the count are kept here; Minecraft's tick also runs the base
        // tick (fire, water, portals and the like).
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        f_19797_ = ++tickCount;
    }

    // ----- position and movement -----

    public void m_6034_(double x, double y, double z) { // setPos
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) { // moveTo
        m_6034_(x, y, z);
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /**
     * Only this entity moves here; Minecraft also resets the old position and carries the
     * passengers along.
     */
    public void m_6021_(double x, double y, double z) { // teleportTo
        m_6034_(x, y, z);
    }

    public double m_20185_() { // getX
        return x;
    }

    public double getX() {
        return m_20185_();
    }

    public double m_20186_() { // getY
        return y;
    }

    public double getY() {
        return m_20186_();
    }

    public double m_20189_() { // getZ
        return z;
    }

    public double getZ() {
        return m_20189_();
    }

    public float m_20270_(Entity other) { // distanceTo
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public Vec3 m_20182_() { // position
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() { // blockPosition
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos blockPosition() {
        return m_20183_();
    }

    public float m_146908_() { // getYRot
        return yRot;
    }

    public float getYRot() {
        return m_146908_();
    }

    public void m_146922_(float yRot) { // setYRot
        this.yRot = yRot;
    }

    public float m_146909_() { // getXRot
        return xRot;
    }

    public float getXRot() {
        return m_146909_();
    }

    public void m_146926_(float xRot) { // setXRot
        this.xRot = xRot;
    }

    public Vec3 m_20184_() { // getDeltaMovement
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) { // setDeltaMovement
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) { // setDeltaMovement
        m_20256_(new Vec3(x, y, z));
    }

    public AABB m_20191_() { // getBoundingBox
        float w = type == null ? 0.6F : type.width / 2, h = type == null ? 1.8F : type.height;
        return new AABB(x - w, y, z - w, x + w, y + h, z + w);
    }

    public float m_20192_() { // getEyeHeight
        return (type == null ? 1.8F : type.height) * 0.85F;
    }

    public Vec3 m_146892_() { // getEyePosition
        return new Vec3(x, y + m_20192_(), z);
    }

    public Vec3 getEyePosition() {
        return m_146892_();
    }

    /**
     * partialTicks is ignored; Minecraft blends the old and new positions by it.
     */
    public Vec3 m_20299_(float partialTicks) { // getEyePosition
        return m_146892_();
    }

    /** The unit vector the entity looks along, from its yaw and pitch in degrees. */
    public Vec3 m_20252_(float partialTicks) { // getViewVector
        // Ignores partialTicks; Minecraft blends the old and new rotations by it.
        float pitch = xRot * ((float) Math.PI / 180F), yaw = -yRot * ((float) Math.PI / 180F);
        double cosPitch = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
    }

    /** A block ray cast from the eye along the look, up to the given distance. */
    public HitResult m_19907_(double distance, float partialTicks, boolean fluids) { // pick
        Vec3 eye = m_20299_(partialTicks);
        Vec3 view = m_20252_(partialTicks);
        Vec3 end = eye.m_82520_(view.f_82479_ * distance, view.f_82480_ * distance, view.f_82481_ * distance);
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE,
                fluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
    }

    /**
     * Moves to the first standing place at or below (x, y, z): down until the block below is not
     * air. False, and no move, when there is none above the world's bottom.
     */
    public boolean m_20984_(double x, double y, double z, boolean broadcast) { // randomTeleport
        // Minecraft moves down past any block that does not block motion and then checks
        // collisions and liquids; here only air counts, and broadcast is ignored.
        BlockPos pos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        while (pos.m_123342_() > level.m_141937_() && level.m_8055_(pos.m_7495_()).m_60795_()) pos = pos.m_7495_();
        if (pos.m_123342_() <= level.m_141937_() || !level.m_8055_(pos).m_60795_()) return false;
        m_6021_(x, pos.m_123342_(), z);
        return true;
    }

    public boolean m_6144_() { // isShiftKeyDown
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) { // setShiftKeyDown
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    // ----- riding -----

    public boolean m_20329_(Entity vehicle) { // startRiding
        // Unlike Minecraft, riding loops are not checked, the vehicle is not asked whether it
        // takes this passenger, and the rider is put at the vehicle's spot at once.
        if (vehicle == this.vehicle || vehicle == this || !m_7341_(vehicle)) return false;
        if (this.vehicle != null) m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        m_6034_(vehicle.m_20185_(), vehicle.m_20186_(), vehicle.m_20189_());
        return true;
    }

    public void m_8127_() { // stopRiding
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.passengers.remove(this);
        }
    }

    public void m_20153_() { // ejectPassengers
        for (Entity passenger : new ArrayList<>(passengers)) passenger.m_8127_();
    }

    public List<Entity> m_20197_() { // getPassengers
        return List.copyOf(passengers);
    }

    public Entity m_20202_() { // getVehicle
        return vehicle;
    }

    public boolean m_20159_() { // isPassenger
        return vehicle != null;
    }

    /** Where a passenger gets off: on top of this entity by default. */
    public Vec3 m_7688_(LivingEntity passenger) { // getDismountLocationForPassenger
        return new Vec3(x, m_20191_().f_82292_, z);
    }

    protected boolean m_7341_(Entity vehicle) { // canRide
        return true;
    }

    // ----- life -----

    public void m_146870_() { // discard
        removed = true;
        invalidateCaps();
        m_20153_();
        m_8127_();
        level.entities.remove(this);
    }

    public boolean m_213877_() { // isRemoved
        return removed;
    }

    public boolean m_6084_() { // isAlive
        return !removed;
    }

    public void m_6074_() { // kill
        m_146870_();
    }

    public ItemEntity m_19983_(ItemStack stack) { // spawnAtLocation
        if (stack.m_41619_() || level.f_46443_) return null;
        // Unlike Minecraft, no pickup delay is set on the dropped item.
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) { // playSound
        // No silence check here, unlike Minecraft.
        level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
    }

    public SoundSource m_5720_() { // getSoundSource
        return SoundSource.NEUTRAL;
    }

    public Packet<ClientGamePacketListener> m_5654_() { // getAddEntityPacket
        return new ClientboundAddEntityPacket(this);
    }

    // ----- capabilities and saving -----

    /** A removed entity's capabilities answer nothing until revived. */
    public void invalidateCaps() {
        capsValid = false;
    }

    public void reviveCaps() {
        capsValid = true;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!capsValid) return LazyOptional.empty();
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    /** UUID, the capability providers under "ForgeCaps", then the subclass's data. */
    public CompoundTag m_20240_(CompoundTag tag) { // saveWithoutId
        // Only UUID, ForgeCaps and subclass data are written; Minecraft also saves position,
        // motion, rotation and more, and its load reads them back.
        tag.m_128362_("UUID", uuid);
        CompoundTag caps = new CompoundTag();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet()) {
            if (e.getValue() instanceof INBTSerializable<?> s) caps.m_128365_(e.getKey().toString(), (Tag) s.serializeNBT());
        }
        tag.m_128365_("ForgeCaps", caps);
        m_7380_(tag);
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_20258_(CompoundTag tag) { // load
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        CompoundTag caps = tag.m_128469_("ForgeCaps");
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet()) {
            if (e.getValue() instanceof INBTSerializable s && caps.m_128441_(e.getKey().toString())) {
                s.deserializeNBT((Tag) caps.values.get(e.getKey().toString()));
            }
        }
        m_7378_(tag);
    }
}
