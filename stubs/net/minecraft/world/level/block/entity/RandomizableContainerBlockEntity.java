// Stand-in for Minecraft 1.20.1: a container block entity whose items live in a list (and may come from a loot table).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    protected String lootTable;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract NonNullList<ItemStack> m_7086_(); // getItems

    protected abstract void m_6520_(NonNullList<ItemStack> items); // setItems

    /** Reads a loot table id if the tag names one; true means the items come from it. */
    protected boolean m_59631_(CompoundTag tag) { // tryLoadLootTable
        lootTable = tag.m_128441_("LootTable") ? tag.m_128461_("LootTable") : null;
        return lootTable != null;
    }

    protected boolean m_59634_(CompoundTag tag) { // trySaveLootTable
        if (lootTable == null) return false;
        tag.m_128359_("LootTable", lootTable);
        return true;
    }

    @Override
    public boolean m_7983_() { // isEmpty
        return m_7086_().stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) { // getItem
        return m_7086_().get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) { // removeItem
        ItemStack taken = ContainerHelper.m_18969_(m_7086_(), slot, amount);
        if (!taken.m_41619_()) m_6596_();
        return taken;
    }

    @Override
    public ItemStack m_8016_(int slot) { // removeItemNoUpdate
        return ContainerHelper.m_18966_(m_7086_(), slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) { // setItem
        m_7086_().set(slot, stack);
        if (stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) { // stillValid
        return f_58857_ != null && f_58857_.m_7702_(f_58858_) == this;
    }

    @Override
    public void m_6211_() { // clearContent
        m_7086_().clear();
    }
}
