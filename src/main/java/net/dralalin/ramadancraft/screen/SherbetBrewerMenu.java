/*
 * Container menu joining the sherbet brewer block entity's three slots to the player's inventory.
 * Slots are added in a fixed order: indices 0, 1 and 2 are the water, main and side ingredient
 * slots, 3 to 29 the main inventory and 30 to 38 the hotbar, and m_7648_ relies on that split.
 * Ingredient slots consult the block entity's getProducedSherbet value: "none" accepts any
 * recipe's ingredient for that slot's role, and any other id accepts only that recipe's.
 * Shift-clicks from the player side route water items to slot 0 and ingredients through
 * shiftToSlot, which fills slot 1 or 2 up to 5 items.
 */
package net.dralalin.ramadancraft.screen;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.block.entity.SherbetBrewerBlockEntity;
import net.dralalin.ramadancraft.util.SherbetRecipe;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;

public class SherbetBrewerMenu extends AbstractContainerMenu {
    private final SherbetBrewerBlockEntity blockEntity;
    private final Level level;

    public SherbetBrewerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // Builds the menu from a network buffer: a value read from extraData is used to look up
        // the block entity in the player's current level.
        this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public SherbetBrewerMenu(int id, Inventory inv, BlockEntity entity) {
        super(ModMenuTypes.SHERBET_BREWER_MENU.get(), id);
        m_38869_(inv, 3);
        // The cast throws ClassCastException if the looked-up entity is not a
        // SherbetBrewerBlockEntity.
        blockEntity = ((SherbetBrewerBlockEntity) entity);
        this.level = inv.f_35978_.m_9236_();

        // Slots wrap the block entity through InvWrapper, so slot index N here reads and writes
        // the block entity's container index N.
        IItemHandler itemHandler = new InvWrapper(blockEntity);

        // 0: Su Slotu
        this.m_38897_(new WaterSlot(itemHandler, 0, 26, 30, blockEntity));
        // 1: Ana Malzeme Slotu
        this.m_38897_(new IngredientSlot(itemHandler, 1, 80, 30, true, blockEntity));
        // 2: Yan Malzeme Slotu
        this.m_38897_(new IngredientSlot(itemHandler, 2, 134, 30, false, blockEntity));

        // Player slots must be added after the three machine slots for the index < 3 test in
        // m_7648_ to hold.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);
    }

    private static class WaterSlot extends SlotItemHandler {
        private final SherbetBrewerBlockEntity be;

        public WaterSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition, SherbetBrewerBlockEntity be) {
            super(itemHandler, index, xPosition, yPosition);
            this.be = be;
        }

        @Override
        public boolean m_5857_(@NotNull ItemStack stack) {
            // Accepts any of four item types when a stack is placed into the slot directly.
            return stack.m_150930_(Items.f_42447_) || stack.m_150930_(Items.f_42589_) || stack.m_150930_(Items.f_42446_) || stack.m_150930_(Items.f_42590_);
        }

        @Override
        public int m_6641_() {
            // Returns 1, where IngredientSlot returns 5.
            return 1;
        }
    }

    private static class IngredientSlot extends SlotItemHandler {
        private final boolean isMain;
        private final SherbetBrewerBlockEntity be;

        public IngredientSlot(IItemHandler handler, int index, int x, int y, boolean isMain, SherbetBrewerBlockEntity be) {
            super(handler, index, x, y);
            this.isMain = isMain;
            this.be = be;
        }

        @Override
        public boolean m_5857_(@NotNull ItemStack stack) {
            // A locked id that matches no SherbetRecipe falls through the loop and rejects every
            // stack.
            String locked = be.getProducedSherbet();
            if (!locked.equals("none")) {
                for (SherbetRecipe r : SherbetRecipe.values()) {
                    if (r.getSherbetId().equals(locked)) {
                        return isMain ? stack.m_150930_(r.getMainIngredient()) : stack.m_150930_(r.getSideIngredient());
                    }
                }
                return false;
            }
            // Genel kontrol: Herhangi bir ingredient olabilir
            for (SherbetRecipe r : SherbetRecipe.values()) {
                if (isMain && stack.m_150930_(r.getMainIngredient())) return true;
                if (!isMain && stack.m_150930_(r.getSideIngredient())) return true;
            }
            return false;
        }

        @Override
        public int m_6641_() {
            return 5;
        }


        @Override
        public int m_5866_(@NotNull ItemStack stack) {
            // Returns the same fixed 5 that shiftToSlot hard-codes as the slot capacity.
            return 5;
        }

        @Override
        public void m_6654_() {
            be.m_6596_(); // a stack shrunk in place (partial shift-click out) updates the brewer's amounts
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack result = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        // An empty or missing slot is skipped, and result stays the empty stack.
        if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            // The copy keeps the pre-move count; comparing it with slotStack afterward shows
            // whether anything moved.
            result = slotStack.m_41777_();

            // Indices below 3 are machine slots; their stacks go into the player slots, from 3 to
            // the end, via m_38903_.
            if (index < 3) {
                // Makinedeki slotlardan çıkanlar
                if (!this.m_38903_(slotStack, 3, this.f_38839_.size(), true))
                    return ItemStack.f_41583_;
            } else {
                // Oyuncu envanterinden makineye
                boolean moved = false;
                // Read once, so the whole routing uses the same lock; with a lock set, only that
                // recipe's ingredients are routed.
                String locked = blockEntity.getProducedSherbet();

                // 1. Su kontrolü (0. slot)
                if (!moved && (slotStack.m_150930_(Items.f_42447_) || slotStack.m_150930_(Items.f_42589_))) {
                    moved = this.m_38903_(slotStack, 0, 1, false);
                }

                // 2. Ana veya Yan Malzeme (1 veya 2. slotlar)
                if (!moved) {
                    // The loop stops at the first recipe whose main or side ingredient matches;
                    // main is tested first, so an item that is that recipe's main ingredient goes
                    // to slot 1.
                    for (SherbetRecipe r : SherbetRecipe.values()) {
                        if (locked.equals("none") || r.getSherbetId().equals(locked)) {
                            if (slotStack.m_150930_(r.getMainIngredient())) {
                                moved = shiftToSlot(1, slotStack);
                                break;
                            }
                            if (slotStack.m_150930_(r.getSideIngredient())) {
                                moved = shiftToSlot(2, slotStack);
                                break;
                            }
                        }
                    }
                }

                // An item matching no route returns empty and leaves its slot untouched.
                if (!moved) return ItemStack.f_41583_;
            }

            // A fully moved stack clears the source slot; a partly moved one calls m_6654_, which
            // IngredientSlot overrides to call be.m_6596_().
            if (slotStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // Equal counts mean nothing moved, so empty is returned.
            if (slotStack.m_41613_() == result.m_41613_()) return ItemStack.f_41583_;
            slot.m_142406_(player, slotStack);
        }
        return result;
    }

    private boolean shiftToSlot(int slotIndex, ItemStack stack) {
        int current = this.f_38839_.get(slotIndex).m_7993_().m_41613_();
        // For example, if the slot holds 3 and the stack has 10, then canAdd is 2 and the stack
        // keeps 8. A full slot, or one holding another item, returns false and moves nothing.
        int canAdd = Math.min(5 - current, stack.m_41613_());
        // The slot is written through m_5852_ without calling its m_5857_ check, so callers pass
        // only stacks already matched to a recipe.
        if (canAdd <= 0 || (current > 0 && !this.f_38839_.get(slotIndex).m_7993_().m_150930_(stack.m_41720_()))) return false;

        if (this.f_38839_.get(slotIndex).m_7993_().m_41619_()) {
            this.f_38839_.get(slotIndex).m_5852_(new ItemStack(stack.m_41720_(), canAdd));
        } else {
            this.f_38839_.get(slotIndex).m_5852_(this.f_38839_.get(slotIndex).m_7993_().m_255036_(current + canAdd));
        }
        stack.m_41774_(canAdd);
        return true;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Checks against the SHERBET_BREWER block at the block entity's position in this menu's
        // level.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                player, ModBlocks.SHERBET_BREWER.get());
    }

    private void addPlayerInventory(Inventory pi) {
        // Inventory indices 9 to 35 fill three rows of nine; for example, row 1, column 2 is index
        // 20 at (44, 102).
        for(int i = 0; i < 3; ++i)
            for(int l = 0; l < 9; ++l)
                this.m_38897_(new Slot(pi, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
    }

    private void addPlayerHotbar(Inventory pi) {
        // Hotbar indices 0 to 8 go in one row at y 142, below the main inventory.
        for(int i = 0; i < 9; ++i)
            this.m_38897_(new Slot(pi, i, 8 + i * 18, 142));
    }

    public SherbetBrewerBlockEntity getBlockEntity() {
        return this.blockEntity;
    }
}
