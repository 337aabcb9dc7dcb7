// Stand-in for Minecraft/Forge: AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final int f_38840_; // containerId
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_(); // slots
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;
    /**
     * The same menu on the other side (the client's, for a server menu), set when its screen opens;
     * broadcastChanges copies the slots and data slots to it, as the game's packets would.
     */
    public AbstractContainerMenu remote;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() { // getType
        return menuType;
    }

    protected Slot m_38897_(Slot slot) { // addSlot
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected DataSlot m_38895_(DataSlot dataSlot) { // addDataSlot
        dataSlots.add(dataSlot);
        return dataSlot;
    }

    public Slot m_38853_(int index) { // getSlot
        return f_38839_.get(index);
    }

    public static void m_38869_(Container container, int size) { // checkContainerSize
        if (container.m_6643_() < size) {
            throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
        }
    }

    /** True while the block at the access's position is still the block and the player within 8 blocks of it. */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) { // stillValid
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60734_() == block
                && player.m_20182_().m_82557_(new net.minecraft.world.phys.Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5)) <= 64.0, true);
    }

    /** Shift-click on a slot: what moved (empty when nothing did). */
    public abstract ItemStack m_7648_(Player player, int index); // quickMoveStack

    public abstract boolean m_6875_(Player player); // stillValid

    /** Copies the slots and data slots to the other side's menu (see remote). */
    public void m_38946_() { // broadcastChanges
        if (remote == null) return;
        for (int i = 0; i < f_38839_.size() && i < remote.f_38839_.size(); i++) {
            ItemStack here = f_38839_.get(i).m_7993_();
            ItemStack there = remote.f_38839_.get(i).m_7993_();
            if (here != there && (!ItemStack.m_41656_(here, there) || here.m_41613_() != there.m_41613_())) {
                remote.f_38839_.get(i).m_5852_(here.m_41777_());
            }
        }
        for (int i = 0; i < dataSlots.size() && i < remote.dataSlots.size(); i++) {
            remote.dataSlots.get(i).m_6422_(dataSlots.get(i).m_6501_());
        }
    }

    public ItemStack m_142621_() { // getCarried
        return carried;
    }

    /**
     * A click on a slot. QUICK_MOVE runs quickMoveStack until it moves nothing more. PICKUP with
     * button 0 takes the slot's stack onto the cursor, or puts the cursor's stack into the slot
     * (merging or swapping); with button 1 it takes half, or puts one item.
     */
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) { // clicked
        if (slotId < 0 || slotId >= f_38839_.size()) return;
        Slot slot = f_38839_.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && ItemStack.m_150942_(slot.m_7993_(), moved)) {
                moved = m_7648_(player, slotId);
            }
            return;
        }
        if (clickType != ClickType.PICKUP) return;
        ItemStack inSlot = slot.m_7993_();
        if (carried.m_41619_()) {
            if (inSlot.m_41619_()) return;
            int amount = button == 0 ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2;
            carried = slot.m_6201_(amount);
            slot.m_142406_(player, carried);
        } else if (slot.m_5857_(carried)) {
            int amount = button == 0 ? carried.m_41613_() : 1;
            if (inSlot.m_41619_()) {
                int put = Math.min(amount, slot.m_5866_(carried));
                slot.m_5852_(carried.m_255036_(put));
                carried.m_41774_(put);
            } else if (ItemStack.m_41656_(inSlot, carried)) {
                int put = Math.min(amount, slot.m_5866_(inSlot) - inSlot.m_41613_());
                if (put > 0) {
                    inSlot.m_41769_(put);
                    carried.m_41774_(put);
                    slot.m_5852_(inSlot); // the grown stack is set back, as the game's safeInsert does
                }
            } else if (button == 0 && carried.m_41613_() <= slot.m_5866_(carried)) {
                slot.m_5852_(carried);
                carried = inSlot;
            }
            if (carried.m_41619_()) carried = ItemStack.f_41583_;
        }
    }

    /**
     * Moves the stack into the slots from start (inclusive) to end (exclusive), backwards when
     * reverse: first onto stacks of the same item and tag, then into empty slots that accept it,
     * each slot up to its limit. True when anything moved.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) { // moveItemStackTo
        boolean moved = false;
        if (stack.m_41753_()) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack here = slot.m_7993_();
                if (!here.m_41619_() && ItemStack.m_41656_(stack, here)) {
                    int max = Math.min(slot.m_5866_(stack), stack.m_41741_());
                    int put = Math.min(stack.m_41613_(), max - here.m_41613_());
                    if (put > 0) {
                        here.m_41769_(put);
                        stack.m_41774_(put);
                        slot.m_6654_();
                        moved = true;
                    }
                }
            }
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                int put = Math.min(stack.m_41613_(), slot.m_5866_(stack));
                slot.m_5852_(stack.m_255036_(put));
                stack.m_41774_(put);
                moved = true;
                break;
            }
        }
        return moved;
    }
}
