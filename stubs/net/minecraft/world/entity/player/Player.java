// Stand-in for Minecraft/Forge: Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
    /** Chat lines the player was shown (displayClientMessage without action bar, sendSystemMessage). */
    public final List<Component> chatMessages = new ArrayList<>();
    /** Lines the player was shown above the hotbar. */
    public final List<Component> actionBarMessages = new ArrayList<>();
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    protected FoodData f_36097_ = new FoodData(); // foodData
    /** The open menu; null while none is open. */
    public AbstractContainerMenu f_36096_; // containerMenu
    private GameType gameType = GameType.SURVIVAL;

    /** The player type is null: players are not registered entity types. Capabilities attach here. */
    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
        super((EntityType<? extends LivingEntity>) null, level);
        this.gameProfile = gameProfile;
        this.uuid = gameProfile.getId();
        m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0);
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(Entity.class, this, capabilities));
    }

    /** A tick; on the server a sneaking rider gets off its vehicle, as the game's ride tick does. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_ && m_6144_() && m_20159_()) {
            m_8127_();
            m_20260_(false);
        }
    }

    // ----- input, as the game drives it (call on the side whose player clicks) -----

    /**
     * Right-click on a block with a hand: RightClickBlock is posted (cancelled: its cancellation
     * result); unless sneaking with something in hand, the block's use runs; when that does not
     * consume the click and the hand holds an item, the item's useOn runs (in creative the stack
     * keeps its count).
     */
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = m_21120_(hand); // taken before the event, as the game's packet handler does
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(this, hand, hit.m_82425_(), hit);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        boolean skipBlock = m_6144_() && (!m_21205_().m_41619_() || !m_21206_().m_41619_());
        if (!skipBlock) {
            InteractionResult result = m_9236_().m_8055_(hit.m_82425_()).m_60664_(m_9236_(), this, hand, hit);
            if (result.m_19077_()) return result;
        }
        if (stack.m_41619_()) return InteractionResult.PASS;
        int count = stack.m_41613_();
        InteractionResult result = stack.m_41661_(new UseOnContext(this, hand, hit));
        if (m_7500_()) stack.m_41764_(count);
        return result;
    }

    /**
     * Right-click with the item in a hand (in the air, or after a block click passed):
     * RightClickItem is posted (cancelled: its cancellation result), then the item's use; the
     * stack it gives back goes into the hand.
     */
    public InteractionResult useItem(InteractionHand hand) {
        if (m_5833_()) return InteractionResult.PASS;
        ItemStack stack = m_21120_(hand); // taken before the event, as the game's packet handler does
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(this, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        if (stack.m_41619_()) return InteractionResult.PASS;
        int count = stack.m_41613_();
        InteractionResultHolder<ItemStack> holder = stack.m_41682_(m_9236_(), this, hand);
        ItemStack result = holder.m_19095_();
        if (result == stack && result.m_41613_() == count && !m_6117_()) return holder.m_19089_();
        if (m_7500_() && result == stack) result.m_41764_(count);
        m_21008_(hand, result.m_41619_() ? ItemStack.f_41583_ : result);
        return holder.m_19089_();
    }

    /** A right-click as the game tries it: each hand on the block (when one was hit), then each hand's item use. */
    public InteractionResult rightClick(BlockHitResult hit) {
        for (InteractionHand hand : InteractionHand.values()) {
            if (hit != null) {
                InteractionResult result = useItemOn(hand, hit);
                if (result.m_19077_() || result == InteractionResult.FAIL) return result;
            }
            InteractionResult result = useItem(hand);
            if (result.m_19077_()) return result;
        }
        return InteractionResult.PASS;
    }

    /** A right-click where the player looks: the game's pick (reach, no fluids) gives the block hit, if any. */
    public InteractionResult rightClick() {
        net.minecraft.world.phys.HitResult hit = m_19907_(m_7500_() ? 5.0 : 4.5, 0, false);
        return rightClick(hit.m_6662_() == net.minecraft.world.phys.HitResult.Type.BLOCK ? (BlockHitResult) hit : null);
    }

    /** Left-click on a block: LeftClickBlock is posted and, unless cancelled, the block's attack runs. */
    public void attackBlock(BlockPos pos, Direction face) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(this, pos, face))) return;
        m_9236_().m_8055_(pos).m_60686_(m_9236_(), pos, this);
    }

    /** Breaking a block, as the server's game mode does: playerWillDestroy, removal, then (not in creative) the drops. */
    public void destroyBlock(BlockPos pos) {
        net.minecraft.world.level.block.state.BlockState state = m_9236_().m_8055_(pos);
        state.m_60734_().m_5707_(m_9236_(), pos, state, this);
        if (m_9236_().m_7471_(pos, false) && !m_7500_()) net.minecraft.world.level.block.Block.m_49950_(state, m_9236_(), pos);
    }

    /** A melee hit with the bare hand (the game's base attack damage, 1): the target is hurt by this player. */
    public void m_5706_(Entity target) { // attack
        if (target instanceof LivingEntity living) living.m_6469_(new net.minecraft.world.damagesource.DamageSource("player", this), 1.0F);
    }

    public GameProfile m_36316_() { // getGameProfile
        return gameProfile;
    }

    @Override
    public Component m_7755_() { // getName
        return Component.m_237113_(gameProfile.getName());
    }

    public Component getName() {
        return m_7755_();
    }

    public Inventory m_150109_() { // getInventory
        return inventory;
    }

    public Abilities m_150110_() { // getAbilities
        return abilities;
    }

    public FoodData m_36324_() { // getFoodData
        return f_36097_;
    }

    public GameType gameType() {
        return gameType;
    }

    /** Sets the game mode and the abilities that follow from it. */
    public void setGameType(GameType type) {
        this.gameType = type;
        abilities.f_35937_ = type == GameType.CREATIVE;
        abilities.f_35934_ = type == GameType.CREATIVE || type == GameType.SPECTATOR;
        abilities.f_35936_ = abilities.f_35934_;
        abilities.f_35938_ = type == GameType.SURVIVAL || type == GameType.CREATIVE;
    }

    public boolean m_7500_() { // isCreative
        return gameType == GameType.CREATIVE;
    }

    public boolean isCreative() {
        return m_7500_();
    }

    public boolean m_5833_() { // isSpectator
        return gameType == GameType.SPECTATOR;
    }

    public boolean isSpectator() {
        return m_5833_();
    }

    /** Within reach (5 blocks in creative, 4.5 otherwise) plus the padding, from the eye to the block's centre. */
    public boolean canReach(BlockPos pos, double padding) {
        double reach = (m_7500_() ? 5.0 : 4.5) + padding;
        return m_146892_().m_82557_(new net.minecraft.world.phys.Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5)) < reach * reach;
    }

    /** Shows a message: above the hotbar when actionBar, otherwise in chat (recorded). */
    public void m_5661_(Component message, boolean actionBar) { // displayClientMessage
        (actionBar ? actionBarMessages : chatMessages).add(message);
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        m_5661_(message, actionBar);
    }

    public void m_213846_(Component message) { // sendSystemMessage
        chatMessages.add(message);
    }

    public boolean m_36391_(boolean canAlwaysEat) { // canEat
        return abilities.f_35934_ || canAlwaysEat || f_36097_.m_38721_();
    }

    /** Eating raises food and saturation, then the stack shrinks (LivingEntity). */
    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) { // eat
        f_36097_.m_38712_(stack.m_41720_(), stack);
        return super.m_5584_(level, stack);
    }

    /** Drops the stack in front of the player as an item entity (server side). */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) { // drop
        if (stack.m_41619_() || m_9236_().f_46443_) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) { // getItemBySlot
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            case FEET -> inventory.f_35975_.get(0);
            case LEGS -> inventory.f_35975_.get(1);
            case CHEST -> inventory.f_35975_.get(2);
            case HEAD -> inventory.f_35975_.get(3);
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { // setItemSlot
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            case FEET -> inventory.f_35975_.set(0, stack);
            case LEGS -> inventory.f_35975_.set(1, stack);
            case CHEST -> inventory.f_35975_.set(2, stack);
            case HEAD -> inventory.f_35975_.set(3, stack);
        }
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    @Override
    public float m_20192_() {
        return 1.62F;
    }
}
