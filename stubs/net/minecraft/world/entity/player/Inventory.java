// Stand-in for Minecraft/Forge: Inventory.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_); // items (0-8 hotbar)
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_); // armor (0 feet .. 3 head)
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_); // offhand
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_; // selected
    public final Player f_35978_; // player

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /**
     * Minecraft returns empty when the selected index is outside the hotbar; here any main slot is
     * read, and a negative index throws.
     */
    public ItemStack m_36056_() { // getSelected
        return f_35974_.get(f_35977_);
    }

    /**
     * Puts the stack into stacks of the same item first, then into empty slots; what fits leaves
     * the given stack. True when all of it went in.
     */
    public boolean m_36054_(ItemStack stack) { // add
        if (stack.m_41619_()) return false;
        // Minecraft tries the selected slot, then the offhand, before other slots with room; this
        // stub merges only into main slots, in order.
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack here = f_35974_.get(i);
            if (!here.m_41619_() && ItemStack.m_41656_(here, stack) && here.m_41753_()) {
                int move = Math.min(stack.m_41613_(), here.m_41741_() - here.m_41613_());
                if (move > 0) {
                    here.m_41769_(move);
                    stack.m_41774_(move);
                }
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                int move = Math.min(stack.m_41613_(), stack.m_41741_());
                f_35974_.set(i, stack.m_255036_(move));
                stack.m_41774_(move);
            }
        }
        return stack.m_41619_();
    }

    /** Adds what fits and drops the rest at the player's feet. */
    public void m_150079_(ItemStack stack) { // placeItemBackInInventory
        if (!m_36054_(stack) && !stack.m_41619_()) f_35978_.m_36176_(stack, false);
    }

    @Override
    public int m_6643_() {
        return f_35974_.size() + f_35975_.size() + f_35976_.size();
    }

    @Override
    public boolean m_7983_() {
        for (NonNullList<ItemStack> list : compartments) for (ItemStack s : list) if (!s.m_41619_()) return false;
        return true;
    }

    private NonNullList<ItemStack> listOf(int slot) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) return list;
            slot -= list.size();
        }
        return null;
    }

    private int indexIn(int slot) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) return slot;
            slot -= list.size();
        }
        return -1;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        NonNullList<ItemStack> list = listOf(slot);
        return list == null ? ItemStack.f_41583_ : list.get(indexIn(slot));
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack here = m_8020_(slot);
        if (here.m_41619_() || amount <= 0) return ItemStack.f_41583_;
        ItemStack taken = here.m_255036_(Math.min(amount, here.m_41613_()));
        here.m_41774_(taken.m_41613_());
        if (here.m_41619_()) m_6836_(slot, ItemStack.f_41583_);
        return taken;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack here = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return here;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        NonNullList<ItemStack> list = listOf(slot);
        if (list != null) list.set(indexIn(slot), stack);
    }

    /**
     * Empty here; Minecraft counts each change.
     */
    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        // Minecraft instead requires the owner not removed and the given player within 8 blocks.
        return player == f_35978_;
    }

    @Override
    public void m_6211_() {
        for (NonNullList<ItemStack> list : compartments) list.replaceAll(s -> ItemStack.f_41583_);
    }
}
