/*
 * Holds a three-slot brewing container that tracks water, main-ingredient and side-ingredient
 * counts, each capped at five, and turns one unit of each into one portion of a sherbet. Players
 * add water and ingredients through addIngredient or through slot writes from the menu.
 * startAnimation begins a spin that tick advances, and when the spin ends on the server,
 * produceSherbet consumes the inputs. Portions leave through fillJug or consumeOneSherbet, and
 * while any portion remains only that recipe's ingredients are accepted. Counts and type are saved
 * to NBT, mirrored to the block's LEVEL and TYPE properties, and sent to clients after each change
 * through syncToClient.
 */
package net.dralalin.ramadancraft.block.entity;

import net.dralalin.ramadancraft.block.SherbetBrewerBlock;
import net.dralalin.ramadancraft.item.SherbetJugItem;
import net.dralalin.ramadancraft.screen.SherbetBrewerMenu;
import net.dralalin.ramadancraft.util.SherbetRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SherbetBrewerBlockEntity extends RandomizableContainerBlockEntity {

    /**
     * Grows by fifteen each tick while isAnimating is set and returns to zero when a spin
     * completes; both fields are written to the update tag, so clients receive them.
     */
    public float visualRotation = 0.0f;
    public boolean isAnimating = false;

    // Envanter: 0: Su kabı, 1: Ana Malzeme, 2: Yan Malzeme (Max 5)
    private NonNullList<ItemStack> items = NonNullList.m_122780_(3, ItemStack.f_41583_);

    /**
     * Water units, from 0 to 5; no slot backs this value, so the "Water" NBT key is its only
     * storage.
     */
    private int waterAmount = 0;
    /**
     * This field and sideAmount mirror the counts in slots 1 and 2; updateAmountsFromSlots
     * refreshes them each time m_6596_ runs.
     */
    private int mainAmount = 0;
    private int sideAmount = 0;

    /**
     * Holds the sherbet id, or "none" when empty; the first brew sets it and it resets when
     * sherbetAmount reaches zero, so it locks which recipe may run.
     */
    private String producedSherbet = "none";
    /**
     * Ready portions, from 0 to 5; canProduce refuses to brew at 5, and this value becomes the
     * block's LEVEL property.
     */
    private int sherbetAmount = 0;

    public SherbetBrewerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SHERBET_BREWER_BE.get(), pos, state);
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.ramadancraft.sherbet_brewer");
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return items;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        return new SherbetBrewerMenu(id, inventory, this);
    }

    /**
     * Fixed at three, so the load path builds a list matching the saved slot layout.
     */
    @Override
    public int m_6643_() {
        return 3;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // --- SU ALMA MANTIĞI (KOVA VE ŞİŞE) ---
        if (slot == 0 && isWater(stack)) {
            // A bucket is worth 5 units and the bottle is worth 1.
            int value = stack.m_150930_(Items.f_42447_) ? 5 : 1;

            // Sığdıkça al
            if (waterAmount < 5) {
                // Clamped at 5, so 4 units plus a bucket gives 5.
                waterAmount = Math.min(5, waterAmount + value);

                ItemStack container = stack.m_150930_(Items.f_42447_)
                        ? new ItemStack(Items.f_42446_)
                        : new ItemStack(Items.f_42590_);

                // The slot keeps the matching empty container instead of the water item, and the
                // early return skips the recount from slots.
                super.m_6836_(slot, container); // Slot 0'a boş kabı koy
                m_6596_();
                syncToClient();
                return;
            }
        }

        // Diğer slotlar için limit kontrolü + Miktarları güncelle
        if (slot > 0 && stack.m_41613_() > 5) {
            stack.m_41764_(5);
        }

        super.m_6836_(slot, stack);
        updateAmountsFromSlots(); // Slotlardaki item miktarını değişkenlere aktar
        m_6596_();
        syncToClient();
    }

    @Override
    public void m_6596_() {
        updateAmountsFromSlots(); // Stacks grown or shrunk in place (menu, hopper) end here, so the amounts follow them
        super.m_6596_();
    }

    /**
     * An empty slot counts as 0; otherwise its stack count is used.
     */
    private void updateAmountsFromSlots() {
        if (!items.get(1).m_41619_()) mainAmount = items.get(1).m_41613_();
        else mainAmount = 0;

        if (!items.get(2).m_41619_()) sideAmount = items.get(2).m_41613_();
        else sideAmount = 0;
    }

    /**
     * Tries water first, then the main slot, then the side slot, and only one of these runs per
     * call; it returns true when the brewer took something from the held stack, which is shrunk in
     * place.
     */
    public boolean addIngredient(Player player, InteractionHand hand, ItemStack stack) {
        if (stack.m_41619_()) return false;

        // --- KISIT: ŞERBET VARKEN BAŞKA MALZEME BASMA ---
        // Eğer kazanda zaten bir şerbet varsa
        if (!producedSherbet.equals("none")) {
            // If the id has no recipe, the restriction is skipped and any known ingredient passes.
            SherbetRecipe currentRecipe = SherbetRecipe.getById(producedSherbet);
            if (currentRecipe != null) {
                // Basılan malzeme, bu şerbetin malzemeleri veya su değilse -> ENGELLE
                boolean isMain = stack.m_150930_(currentRecipe.getMainIngredient());
                boolean isSide = stack.m_150930_(currentRecipe.getSideIngredient());

                if (!isMain && !isSide && !isWater(stack)) {
                    return false;
                }
            }
        }

        // 1. SU EKLEME (KOVA / ŞİŞE)
        if (isWater(stack) && waterAmount < 5) {
            int value = getWaterValue(stack);
            int roomLeft = 5 - waterAmount;
            // With 3 units and a bucket, roomLeft is 2, so only 2 units are added.
            int addAmount = Math.min(value, roomLeft);

            if (addAmount > 0) {
                this.waterAmount += addAmount;

                // The sound plays only on the server side.
                if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
                    this.f_58857_.m_5594_(null, this.f_58858_,
                            stack.m_150930_(Items.f_42447_) ? SoundEvents.f_11778_ : SoundEvents.f_11769_,
                            SoundSource.BLOCKS, 1.0F, 1.0F);
                }

                // Unless the player's ability flag is set, one water item is used up. Its empty
                // container replaces the hand if the stack emptied, otherwise it goes into the
                // inventory, or is dropped when the inventory refuses it.
                if (!player.m_150110_().f_35937_) {
                    ItemStack emptyContainer = stack.m_150930_(Items.f_42447_)
                            ? new ItemStack(Items.f_42446_)
                            : new ItemStack(Items.f_42590_);

                    stack.m_41774_(1);
                    if (stack.m_41619_()) {
                        player.m_21008_(hand, emptyContainer);
                    } else {
                        if (!player.m_150109_().m_36054_(emptyContainer)) {
                            player.m_36176_(emptyContainer, false);
                        }
                    }
                }

                m_6596_();
                syncToClient();
                return true;
            }
        }

        // 2. MALZEME EKLEME (Slot Mantığı - 5'e kadar)

        // Ana Malzeme
        if (isMainIngredient(stack) && mainAmount < 5 && (items.get(1).m_41619_() || items.get(1).m_150930_(stack.m_41720_()))) {
            // Eğer bir şerbet varsa, bu ana malzeme gerçekten o şerbetin mi kontrolü
            if(!producedSherbet.equals("none")) {
                if(!stack.m_150930_(SherbetRecipe.getById(producedSherbet).getMainIngredient())) return false;
            }

            // Holding 8 with mainAmount 3 moves 2 and leaves 6 in the hand.
            int toAdd = Math.min(stack.m_41613_(), 5 - mainAmount);
            if (items.get(1).m_41619_()) {
                // A new stack is built for the slot, so the held stack stays with the player and
                // is shrunk separately.
                items.set(1, new ItemStack(stack.m_41720_(), toAdd));
            } else {
                items.get(1).m_41769_(toAdd);
            }

            mainAmount += toAdd;
            stack.m_41774_(toAdd);

            m_6596_();
            syncToClient();
            return true;
        }
        // Yan Malzeme
        else if (isSideIngredient(stack) && sideAmount < 5 && (items.get(2).m_41619_() || items.get(2).m_150930_(stack.m_41720_()))) {
            if(!producedSherbet.equals("none")) {
                if(!stack.m_150930_(SherbetRecipe.getById(producedSherbet).getSideIngredient())) return false;
            }

            int toAdd = Math.min(stack.m_41613_(), 5 - sideAmount);

            if (items.get(2).m_41619_()) {
                items.set(2, new ItemStack(stack.m_41720_(), toAdd));
            } else {
                items.get(2).m_41769_(toAdd);
            }

            sideAmount += toAdd;
            stack.m_41774_(toAdd);

            m_6596_();
            syncToClient();
            return true;
        }

        return false;
    }

    public static boolean isWater(ItemStack stack) {
        // Other potions in a bottle fail, because only the water potion counts.
        return stack.m_150930_(Items.f_42447_) || (stack.m_150930_(Items.f_42589_) && PotionUtils.m_43579_(stack) == Potions.f_43599_);
    }

    private int getWaterValue(ItemStack stack) {
        if (stack.m_150930_(Items.f_42447_)) return 5;
        if (stack.m_150930_(Items.f_42589_)) return 1;
        // Anything that is neither the bucket nor the bottle is worth 0.
        return 0;
    }

    private boolean isMainIngredient(ItemStack stack) {
        // Scans every recipe, so an item counts if any recipe uses it, even one that does not
        // match the other slot.
        for (SherbetRecipe recipe : SherbetRecipe.values()) {
            if (stack.m_150930_(recipe.getMainIngredient())) return true;
        }
        return false;
    }

    private boolean isSideIngredient(ItemStack stack) {
        for (SherbetRecipe recipe : SherbetRecipe.values()) {
            if (stack.m_150930_(recipe.getSideIngredient())) return true;
        }
        return false;
    }

    /**
     * Moves min(space in jug, brewer portions). For example, a jug at 2 with a brewer at 4 takes
     * 3, leaving 1. A jug holding a different sherbet is refused, and an empty jug takes the
     * current type.
     */
    public boolean fillJug(ItemStack jugStack) {
        int brewerAmount = getSherbetAmount();

        if (brewerAmount <= 0) return false;

        int jugFill = SherbetJugItem.getFillLevel(jugStack);
        String jugType = SherbetJugItem.getSherbetType(jugStack);

        if (jugFill > 0 && !jugType.equals(this.producedSherbet)) {
            return false;
        }

        int spaceInJug = 5 - jugFill;
        if (spaceInJug <= 0) return false;

        int transfer = Math.min(spaceInJug, brewerAmount);

        SherbetJugItem.setContent(jugStack, this.producedSherbet, jugFill + transfer);
        this.sherbetAmount -= transfer;

        // Emptying the brewer clears the type, so the next brew may use any recipe.
        if (this.sherbetAmount <= 0) {
            this.producedSherbet = "none";
        }

        updateBlockState();
        m_6596_();
        syncToClient();
        return true;
    }

    public void startAnimation(BlockPos pos) {
        // A spin starts only when none is running and canProduce passes; on the server a block
        // update tells clients that isAnimating changed.
        if (!isAnimating && canProduce()) {
            isAnimating = true;
            this.f_58857_.m_5594_(null, pos, SoundEvents.f_12628_, SoundSource.BLOCKS, 1.0F, 1.0F);
            m_6596_();
            if (f_58857_ != null && !f_58857_.f_46443_) {
                f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            }
        }
    }

    public static void tick(Level level, BlockPos pos, BlockState state, SherbetBrewerBlockEntity be) {
        if (be.isAnimating) {
            be.visualRotation += 15.0f;
            // At 15 per tick, a spin lasts 1800 / 15 = 120 ticks before it resets.
            if (be.visualRotation >= 1800.0f) {
                be.visualRotation = 0.0f;
                be.isAnimating = false;

                // Only the server brews; clients just stop spinning and wait for the synced
                // result.
                if (!level.f_46443_) {
                    be.produceSherbet();
                }
                be.m_6596_();
            }
            // On the client, the block update call repeats every tick while spinning.
            if (level.f_46443_) {
                level.m_7260_(pos, state, state, 3);
            }
        }
    }

    /**
     * Requires at least one of each input, fewer than five portions, a recipe matching both slot
     * items, and, if a sherbet is held, that same recipe id.
     */
    private boolean canProduce() {
        if (waterAmount < 1 || mainAmount < 1 || sideAmount < 1) return false;
        if (sherbetAmount >= 5) return false;

        SherbetRecipe recipe = SherbetRecipe.getRecipe(items.get(1).m_41720_(), items.get(2).m_41720_());
        if (recipe == null) return false;

        if (!producedSherbet.equals("none") && !recipe.getSherbetId().equals(producedSherbet)) return false;

        return true;
    }

    private void produceSherbet() {
        // canProduce is checked again because the slots can change between startAnimation and the
        // end of the spin.
        if (!canProduce()) return;

        ItemStack main = items.get(1);
        ItemStack side = items.get(2);
        if (main.m_41619_() || side.m_41619_()) return;

        SherbetRecipe recipe = SherbetRecipe.getRecipe(main.m_41720_(), side.m_41720_());
        if (recipe == null) return;

        // One unit each of water, main and side makes exactly one portion.
        waterAmount--;
        mainAmount--;
        sideAmount--;
        sherbetAmount++;

        if (producedSherbet.equals("none")) {
            producedSherbet = recipe.getSherbetId();
        }

        main.m_41774_(1);
        side.m_41774_(1);
        // Stacks shrunk to zero are replaced with the shared empty stack.
        if (main.m_41619_()) items.set(1, ItemStack.f_41583_);
        if (side.m_41619_()) items.set(2, ItemStack.f_41583_);

        f_58857_.m_5594_(null, f_58858_, SoundEvents.f_11772_, SoundSource.BLOCKS, 1.0F, 1.0F);
        m_6596_();
        updateBlockState();
        syncToClient();
    }

    public void consumeOneSherbet() {
        if (sherbetAmount <= 0) return;
        sherbetAmount--;
        // Taking the last portion clears the type, as in fillJug.
        if (sherbetAmount == 0) producedSherbet = "none";
        updateBlockState();
        m_6596_();
        syncToClient();
    }

    private void updateBlockState() {
        // Runs only on the server with a level present.
        if (f_58857_ == null || f_58857_.f_46443_) return;
        BlockState state = m_58900_();
        int currentLevel = state.m_61143_(SherbetBrewerBlock.LEVEL);
        int currentType = state.m_61143_(SherbetBrewerBlock.TYPE);

        int newLevel = sherbetAmount;
        int newType = 0;

        // Ids other than these four map to TYPE 0. For example, 3 apple portions give LEVEL 3 and
        // TYPE 2.
        if (producedSherbet.equals("date_sherbet")) newType = 1;
        if (producedSherbet.equals("apple_sherbet")) newType = 2;
        if (producedSherbet.equals("glow_berries_sherbet")) newType = 3;
        if (producedSherbet.equals("chorus_fruit_sherbet")) newType = 4;

        // The block state is written only when LEVEL or TYPE actually differs, avoiding a
        // redundant state change.
        if (currentLevel != newLevel || currentType != newType) {
            f_58857_.m_7731_(f_58858_, state.m_61124_(SherbetBrewerBlock.LEVEL, newLevel).m_61124_(SherbetBrewerBlock.TYPE, newType), 3);
        }
    }

    /**
     * Sends the same state back so clients receive the tag built in m_5995_.
     */
    private void syncToClient() {
        // Clients receive nothing unless this runs on the server.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    // Getterlar
    public int getWaterAmount() { return waterAmount; }
    public int getMainAmount() { return mainAmount; }
    public int getSideAmount() { return sideAmount; }
    public int getSherbetAmount() { return sherbetAmount; }
    public String getProducedSherbet() { return producedSherbet; }

    public ItemStack getMainIngredientStack() {
        return items.get(1);
    }

    public ItemStack getSideIngredientStack() {
        return items.get(2);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128350_("Rotation", visualRotation);
        tag.m_128379_("Animating", isAnimating);
        tag.m_128405_("Water", waterAmount);
        tag.m_128405_("Main", mainAmount);
        tag.m_128405_("Side", sideAmount);
        tag.m_128405_("Sherbet", sherbetAmount);
        tag.m_128359_("SherbetType", producedSherbet);
        if (!this.m_59634_(tag)) ContainerHelper.m_18973_(tag, this.items);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        visualRotation = tag.m_128457_("Rotation");
        isAnimating = tag.m_128471_("Animating");
        waterAmount = tag.m_128451_("Water");
        mainAmount = tag.m_128451_("Main");
        sideAmount = tag.m_128451_("Side");
        sherbetAmount = tag.m_128451_("Sherbet");
        producedSherbet = tag.m_128461_("SherbetType");
        // The list is rebuilt at the m_6643_ size before reading, so slots absent from the tag end
        // up empty rather than keeping old stacks.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        if (!this.m_59631_(tag)) ContainerHelper.m_18980_(tag, this.items);
    }

    /**
     * The update tag carries every saved field, so clients get counts, type, rotation and
     * animation flag.
     */
    @Override public CompoundTag m_5995_() { CompoundTag tag = super.m_5995_(); m_183515_(tag); return tag; }
    @Override public Packet<ClientGamePacketListener> m_58483_() { return ClientboundBlockEntityDataPacket.m_195640_(this); }
}
