// Stand-in for Minecraft/Forge: LivingEntity.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health;
    private float maxHealth = 20.0F;
    private boolean dead;
    protected ItemStack f_20935_ = ItemStack.f_41583_; // useItem
    protected int f_20936_; // useItemRemaining
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    private ItemStack mainHand = ItemStack.f_41583_;
    private ItemStack offHand = ItemStack.f_41583_;
    public boolean f_20911_; // swinging
    public float xxa; // strafe input
    public float zza; // forward input
    public InteractionHand f_20912_; // swingingArm

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = maxHealth;
    }

    @Override
    protected void m_8097_() { // defineSynchedData
    }

    @Override
    protected void m_7378_(CompoundTag tag) { // readAdditionalSaveData
        if (tag.m_128441_("Health")) health = tag.m_128457_("Health");
    }

    @Override
    protected void m_7380_(CompoundTag tag) { // addAdditionalSaveData
        tag.m_128350_("Health", health);
    }

    /** A tick: the entity's own step (aiStep), its effects run down, and an item in use counts down. */
    @Override
    public void m_8119_() { // tick
        super.m_8119_();
        m_8107_();
        activeEffects.values().removeIf(effect -> !effect.tick());
        if (m_6117_()) {
            if (--f_20936_ <= 0) m_8095_();
        }
    }

    public void m_8107_() { // aiStep
    }

    /** Getting off also moves the entity to where the vehicle lets its passengers off. */
    @Override
    public void m_8127_() { // stopRiding
        Entity vehicle = m_20202_();
        super.m_8127_();
        if (vehicle != null) {
            net.minecraft.world.phys.Vec3 to = vehicle.m_7688_(this);
            m_6021_(to.f_82479_, to.f_82480_, to.f_82481_);
        }
    }

    // ----- hands -----

    public ItemStack m_21120_(InteractionHand hand) { // getItemInHand
        return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return m_21120_(hand);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) { // setItemInHand
        if (hand == InteractionHand.MAIN_HAND) m_8061_(EquipmentSlot.MAINHAND, stack);
        else m_8061_(EquipmentSlot.OFFHAND, stack);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        m_21008_(hand, stack);
    }

    public ItemStack m_21205_() { // getMainHandItem
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() { // getOffhandItem
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    public ItemStack m_6844_(EquipmentSlot slot) { // getItemBySlot
        return slot == EquipmentSlot.MAINHAND ? mainHand : slot == EquipmentSlot.OFFHAND ? offHand : ItemStack.f_41583_;
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { // setItemSlot
        if (slot == EquipmentSlot.MAINHAND) mainHand = stack;
        else if (slot == EquipmentSlot.OFFHAND) offHand = stack;
    }

    public void m_21011_(InteractionHand hand, boolean updateSelf) { // swing
        f_20911_ = true;
        f_20912_ = hand;
    }

    public void swing(InteractionHand hand) {
        m_21011_(hand, false);
    }

    /** What a broken item in that hand tells the game (the break animation only). */
    public void m_21190_(InteractionHand hand) { // broadcastBreakEvent
    }

    // ----- using an item -----

    public void m_6672_(InteractionHand hand) { // startUsingItem
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        f_20935_ = stack;
        f_20936_ = stack.m_41779_();
        usedItemHand = hand;
    }

    public boolean m_6117_() { // isUsingItem
        return !f_20935_.m_41619_();
    }

    public InteractionHand m_7655_() { // getUsedItemHand
        return usedItemHand;
    }

    /** The use ran its full duration: the item finishes (Forge's Finish event may swap the result). */
    protected void m_8095_() { // completeUsingItem
        ItemStack copy = f_20935_.m_41777_();
        ItemStack result = f_20935_.m_41671_(m_9236_(), this);
        LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, copy, f_20936_, result);
        MinecraftForge.EVENT_BUS.post(event);
        result = event.getResultStack();
        if (result != f_20935_) m_21008_(usedItemHand, result);
        m_5810_();
    }

    public void m_5810_() { // stopUsingItem
        f_20935_ = ItemStack.f_41583_;
        f_20936_ = 0;
    }

    /** Eating: the food's effect on a player is in Player; here the stack shrinks (not in creative). */
    public ItemStack m_5584_(Level level, ItemStack stack) { // eat
        if (!(this instanceof Player player) || !player.m_150110_().f_35937_) stack.m_41774_(1);
        return stack;
    }

    // ----- effects -----

    public boolean m_7292_(MobEffectInstance effect) { // addEffect
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        if (old == null) {
            activeEffects.put(effect.m_19544_(), effect);
            return true;
        }
        return old.m_19558_(effect);
    }

    public boolean m_21023_(MobEffect effect) { // hasEffect
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) { // getEffect
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> m_21220_() { // getActiveEffects
        return activeEffects.values();
    }

    // ----- health -----

    public float m_21223_() { // getHealth
        return health;
    }

    public float getHealth() {
        return m_21223_();
    }

    public void m_21153_(float health) { // setHealth
        this.health = Math.max(0, Math.min(health, maxHealth));
    }

    public boolean m_21224_() { // isDeadOrDying
        return health <= 0;
    }

    @Override
    public boolean m_6084_() { // isAlive
        return super.m_6084_() && !m_21224_();
    }

    /** Takes the damage off the health (not when already dead); at zero the entity dies. */
    public boolean m_6469_(DamageSource source, float amount) { // hurt
        if (m_21224_() || m_9236_().f_46443_) return false;
        if (this instanceof Player player && player.m_150110_().f_35934_) return false;
        m_21153_(health - amount);
        if (m_21224_()) m_6667_(source);
        return true;
    }

    public boolean hurt(DamageSource source, float amount) {
        return m_6469_(source, amount);
    }

    /** Death: LivingDeathEvent (cancelling it keeps the entity alive), loot, then removal (not for players). */
    public void m_6667_(DamageSource source) { // die
        if (dead) return;
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
        m_7472_(source, 0, source.m_7639_() instanceof Player);
        if (!(this instanceof Player)) m_146870_();
    }

    @Override
    public void m_6074_() { // kill
        m_6469_(new DamageSource("genericKill", null), Float.MAX_VALUE);
    }

    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder m_21183_() { // createLivingAttributes
        return new net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder()
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_)
                .m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_);
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) { // dropCustomDeathLoot
    }
}
