// Stand-in for Forge 47: an item handler over a vanilla container.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
    private final Container inv;

    public InvWrapper(Container inv) {
        this.inv = inv;
    }

    @Override
    public int getSlots() {
        return inv.m_6643_();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return inv.m_8020_(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !inv.m_7013_(slot, stack)) return stack;
        ItemStack here = inv.m_8020_(slot);
        int limit = Math.min(getSlotLimit(slot), stack.m_41741_());
        if (!here.m_41619_() && !ItemStack.m_41656_(here, stack)) return stack;
        int put = Math.min(stack.m_41613_(), limit - here.m_41613_());
        if (put <= 0) return stack;
        if (!simulate) {
            if (here.m_41619_()) inv.m_6836_(slot, stack.m_255036_(put));
            else here.m_41769_(put);
            inv.m_6596_();
        }
        return put == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - put);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack here = inv.m_8020_(slot);
        if (amount <= 0 || here.m_41619_()) return ItemStack.f_41583_;
        int take = Math.min(amount, here.m_41613_());
        if (simulate) return here.m_255036_(take);
        ItemStack taken = inv.m_7407_(slot, take);
        inv.m_6596_();
        return taken;
    }

    @Override
    public int getSlotLimit(int slot) {
        return inv.m_6893_();
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return inv.m_7013_(slot, stack);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        inv.m_6836_(slot, stack);
    }
}
