// Stand-in for Minecraft/Forge: Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final int maxDamage;
    private final FoodProperties foodProperties;

    /**
     * Only stack size, durability and food are kept from the properties, while the game's item
     * also takes rarity, crafting remainder, fire resistance and required features.
     */
    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.foodProperties = properties.foodProperties;
    }

    @Override
    public Item m_5456_() { // asItem
        return this;
    }

    public int m_41459_() { // getMaxStackSize
        return maxStackSize;
    }

    public int m_41462_() { // getMaxDamage
        return maxDamage;
    }

    public boolean m_41472_() { // isEdible
        return foodProperties != null;
    }

    public FoodProperties m_41473_() { // getFoodProperties
        return foodProperties;
    }

    /** Default use: an edible item starts being eaten (when the player can eat), others pass. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { // use
        ItemStack stack = player.m_21120_(hand);
        if (m_41472_()) {
            if (player.m_36391_(foodProperties.m_38747_())) {
                player.m_6672_(hand);
                return InteractionResultHolder.m_19096_(stack);
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    public InteractionResult m_6225_(UseOnContext context) { // useOn
        return InteractionResult.PASS;
    }

    /** Default: an edible item is eaten (food raised, stack shrunk); others come back unchanged. */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { // finishUsingItem
        return m_41472_() ? entity.m_5584_(level, stack) : stack;
    }

    public int m_8105_(ItemStack stack) { // getUseDuration
        return m_41472_() ? (foodProperties.m_38748_() ? 16 : 32) : 0;
    }

    public UseAnim m_6164_(ItemStack stack) { // getUseAnimation
        return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { // releaseUsing
    }

    /** A block ray cast from the player's eye along the look, as far as the player reaches (5 blocks). */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) { // getPlayerPOVHitResult
        Vec3 eye = player.m_146892_();
        Vec3 view = player.m_20252_(1.0F);
        Vec3 end = eye.m_82520_(view.f_82479_ * 5.0, view.f_82480_ * 5.0, view.f_82481_ * 5.0);
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluidMode, player));
    }

    public SoundEvent m_6023_() { // getDrinkingSound
        return SoundEvents.f_11911_;
    }

    public SoundEvent m_6061_() { // getEatingSound
        return SoundEvents.f_11912_;
    }

    public String m_5524_() { // getDescriptionId
        ResourceLocation id = BuiltInRegistries.ITEM.m_7981_(this);
        return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
    }

    public Component m_7626_(ItemStack stack) { // getName
        return Component.m_237115_(m_5524_());
    }

    /**
     * The stub gives the full namespaced id, or Object's text when the item is unregistered, while
     * the game's Item gives only the id's path.
     */
    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.ITEM.m_7981_(this);
        return id == null ? super.toString() : id.toString();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        FoodProperties foodProperties;

        public Properties m_41487_(int size) { // stacksTo
            this.maxStackSize = size;
            return this;
        }

        public Properties m_41503_(int damage) { // durability
            this.maxDamage = damage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties m_41489_(FoodProperties food) { // food
            this.foodProperties = food;
            return this;
        }
    }

    /** Each block's item, filled as block items are created (Block.asItem reads it). */
    public static final java.util.Map<net.minecraft.world.level.block.Block, Item> BY_BLOCK = new java.util.HashMap<>();
}
