// Stand-in for Minecraft/Forge: ItemStack.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0); // EMPTY

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    /**
     * A new stack of a damageable item gets no tag here, while the game's constructor gives it a
     * Damage tag of 0.
     */
    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { // getItem
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_41619_() { // isEmpty
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    public int m_41613_() { // getCount
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) { // setCount
        this.count = count;
    }

    public void m_41774_(int amount) { // shrink
        m_41764_(count - amount);
    }

    public void m_41769_(int amount) { // grow
        m_41764_(count + amount);
    }

    public boolean m_150930_(Item item) { // is
        return m_41720_() == item;
    }

    public boolean is(Item item) {
        return m_150930_(item);
    }

    public ItemStack m_41777_() { // copy
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    public ItemStack copy() {
        return m_41777_();
    }

    public ItemStack m_255036_(int count) { // copyWithCount
        ItemStack copy = m_41777_();
        if (!copy.m_41619_()) copy.m_41764_(count);
        return copy;
    }

    public int m_41741_() { // getMaxStackSize
        return m_41720_().m_41459_();
    }

    public boolean m_41753_() { // isStackable
        return m_41741_() > 1 && !m_41763_();
    }

    // ----- tag -----

    public CompoundTag m_41783_() { // getTag
        return tag;
    }

    public boolean m_41782_() { // hasTag
        return tag != null && !tag.values.isEmpty();
    }

    public CompoundTag m_41784_() { // getOrCreateTag
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) { // isSameItem
        return a.m_41720_() == b.m_41720_();
    }

    /**
     * An empty tag counts as no tag here, while the game compares the tags as they are, so an
     * empty tag and a null tag differ there.
     */
    public static boolean m_41656_(ItemStack a, ItemStack b) { // isSameItemSameTags
        return m_150942_(a, b) && java.util.Objects.equals(a.m_41782_() ? a.tag : null, b.m_41782_() ? b.tag : null);
    }

    // ----- damage -----

    public boolean m_41763_() { // isDamageableItem
        return !m_41619_() && item.m_41462_() > 0;
    }

    public int m_41773_() { // getDamageValue
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void m_41721_(int damage) { // setDamageValue
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    public int m_41776_() { // getMaxDamage
        return m_41720_().m_41462_();
    }

    /** Adds damage (not in creative); at max damage the stack breaks: onBroken runs and it empties. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) { // hurtAndBreak
        // The stub adds damage on either side and ignores Unbreaking, while the game adds it only
        // on the server, lets Unbreaking skip points and awards the broken-item stat.
        if (!m_41763_()) return;
        if (entity instanceof Player player && player.m_150110_().f_35937_) return;
        m_41721_(m_41773_() + amount);
        if (m_41773_() >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    // ----- use flow -----

    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) { // use
        return m_41720_().m_7203_(level, player, hand);
    }

    public InteractionResult m_41661_(UseOnContext context) { // useOn
        return m_41720_().m_6225_(context);
    }

    public ItemStack m_41671_(Level level, LivingEntity entity) { // finishUsingItem
        return m_41720_().m_5922_(this, level, entity);
    }

    public int m_41779_() { // getUseDuration
        return m_41720_().m_8105_(this);
    }

    public boolean m_41614_() { // isEdible
        return m_41720_().m_41472_();
    }

    /** The food the item gives (Forge asks the item with the eater); null when not edible. */
    public FoodProperties getFoodProperties(LivingEntity entity) {
        return m_41720_().m_41473_();
    }

    public Component m_41786_() { // getHoverName
        return m_41720_().m_7626_(this);
    }

    // ----- save -----

    public CompoundTag m_41739_(CompoundTag out) { // save
        ResourceLocation id = BuiltInRegistries.ITEM.m_7981_(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        // Count is written, and read back in of, as an int here, while the game stores it as a
        // byte.
        out.m_128405_("Count", m_41613_());
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) { // of
        Item item = BuiltInRegistries.ITEM.m_7745_(new ResourceLocation(in.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").m_6426_();
        return stack;
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }

    /** Takes up to amount items off this stack into a new stack. */
    public ItemStack m_41620_(int amount) { // split
        int n = Math.min(amount, m_41613_());
        ItemStack taken = m_41777_();
        taken.m_41764_(n);
        m_41774_(n);
        return taken;
    }
}
