package net.dralalin.ramadancraft.block;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.block.entity.SherbetBrewerBlockEntity;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** A world with a brewer the player placed next to him. */
public abstract class BrewerTestBase extends GameTestBase {
    protected static final BlockPos POS = new BlockPos(0, 0, 2);

    /** The player uses the brewer item on the top of a planks block. */
    protected SherbetBrewerBlockEntity place() {
        level.m_7731_(POS.m_7495_(), Blocks.f_50705_.m_49966_(), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SHERBET_BREWER.get()));
        player.rightClick(new BlockHitResult(new Vec3(0.5, 0, 2.5), Direction.UP, POS.m_7495_(), false));
        return (SherbetBrewerBlockEntity) level.m_7702_(POS);
    }

    /** A right-click on the brewer as the server runs it (the client's use always succeeds, so no item use follows). */
    protected void click(ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 1, 2.5), Direction.UP, POS, false));
    }

    /** Water, five of the main ingredient and five sugar. */
    protected void fill(Item main) {
        click(new ItemStack(Items.f_42447_));
        click(new ItemStack(main, 5));
        click(new ItemStack(Items.f_42501_, 5));
    }

    protected void brew(int times) {
        for (int i = 0; i < times; i++) {
            click(ItemStack.f_41583_);
            tick(120);
        }
    }

    /** A bottle of the potion "minecraft:" + id, tagged as the game tags it (water: a water bottle). */
    protected static ItemStack potion(String id, int count) {
        ItemStack stack = new ItemStack(Items.f_42589_, count);
        stack.m_41784_().m_128359_("Potion", "minecraft:" + id);
        return stack;
    }

    protected int count(Item item) {
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }

    /** Sneaks, right-clicks with an empty last hotbar slot and stops sneaking: the menu's screen opens. */
    protected void open() {
        player.m_150109_().f_35977_ = 8;
        player.m_20260_(true);
        click(ItemStack.f_41583_);
        player.m_20260_(false);
    }

    /** Hotbar slot i is menu slot 30 + i. */
    protected void give(int i, Item item, int count) {
        player.m_150109_().m_6836_(i, new ItemStack(item, count));
    }

    /** The brewer's block state: LEVEL * 10 + TYPE. */
    protected int state() {
        return level.m_8055_(POS).m_61143_(SherbetBrewerBlock.LEVEL) * 10 + level.m_8055_(POS).m_61143_(SherbetBrewerBlock.TYPE);
    }
}
