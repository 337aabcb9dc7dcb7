/*
 * Checks that each date palm wood-set item puts down its own block, and that signs and boats come
 * out right. Each test hands the player a single item, sends a right-click through GameTestBase's
 * player and then reads the level back. The place helper is shared by the first two tests. It
 * asserts that the stack was consumed, then returns the block found next to pos on the clicked
 * face.
 */
package net.dralalin.ramadancraft.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Supplier;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.block.entity.*;
import net.dralalin.ramadancraft.entity.custom.*;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class DatePalmWoodSetTest extends GameTestBase {
    /** Right-clicks a face of a planks block at pos with one of the item; the block put next to it. */
    private Block place(Item item, BlockPos pos, Direction face) {
        level.m_46597_(pos, Blocks.f_50705_.m_49966_());
        ItemStack stack = new ItemStack(item);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        player.rightClick(new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), face, pos, false));
        // A one-item stack is empty only if the click used it, so a click that placed nothing
        // fails here with the item's name, before any block comparison.
        assertTrue(stack.m_41619_(), item + " used up");
        return level.m_8055_(pos.m_121945_(face)).m_60734_();
    }

    @Test
    void everyPieceOfTheWoodSetPlacesFromItsItem() {
        String[] names = {"date_palm_log", "date_palm_wood", "stripped_date_palm_log", "stripped_date_palm_wood", "date_palm_planks",
                "date_palm_stairs", "date_palm_slab", "date_palm_fence", "date_palm_fence_gate", "date_palm_door", "date_palm_trapdoor",
                "date_palm_pressure_plate", "date_palm_button", "date_palm_leaves"};
        // Each piece gets its own column at x = 2 * i, so x runs 0, 2, … 26 and one piece never
        // touches the last; for example the slab, index 6, goes at x = 12.
        for (int i = 0; i < names.length; i++) {
            ResourceLocation id = new ResourceLocation("ramadancraft", names[i]);
            // The block and its item share one registry id, so the block put above the support
            // must be that same registered block instance.
            assertSame(ForgeRegistries.BLOCKS.getValue(id), place(ForgeRegistries.ITEMS.getValue(id), new BlockPos(2 * i, 5, 5), Direction.UP));
        }
    }

    @Test
    void signsTakeTheirKindAndBlockEntityFromWhereTheyArePut() {
        Item sign = ModItems.DATE_PALM_SIGN.get(), hanging = ModItems.DATE_PALM_HANGING_SIGN.get();
        // Each row holds the item, the clicked face, the expected block supplier and the expected
        // block entity class. The face picks the variant: UP gives a standing sign and EAST a wall
        // sign, DOWN a hanging sign and WEST a wall hanging sign.
        Object[][] cases = {{sign, Direction.UP, ModBlocks.DATE_PALM_SIGN, ModSignBlockEntity.class},
                {sign, Direction.EAST, ModBlocks.DATE_PALM_WALL_SIGN, ModSignBlockEntity.class},
                {hanging, Direction.DOWN, ModBlocks.DATE_PALM_HANGING_SIGN, ModHangingSignBlockEntity.class},
                {hanging, Direction.WEST, ModBlocks.DATE_PALM_WALL_HANGING_SIGN, ModHangingSignBlockEntity.class}};
        for (Object[] c : cases) {
            // All four cases reuse the origin as the support, and each sign lands on a different
            // side of it, so earlier signs don't block later ones.
            assertSame(((Supplier<?>) c[2]).get(), place((Item) c[0], BlockPos.f_121853_, (Direction) c[1]));
            assertInstanceOf((Class<?>) c[3], level.m_7702_(BlockPos.f_121853_.m_121945_((Direction) c[1])));
        }
    }

    @Test
    void boatItemsPutTheirBoatsWhereThePlayerLooks() {
        level.m_46597_(new BlockPos(0, -1, 2), Blocks.f_50705_.m_49966_());
        player.m_146926_(45); // looking at the block two ahead
        for (Item item : new Item[]{ModItems.DATE_PALM_BOAT.get(), ModItems.DATE_PALM_CHEST_BOAT.get()}) {
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
            // A null hit result means no block is targeted, so each boat item must find its spot
            // from the view angle set above.
            player.rightClick(null);
            assertTrue(player.m_21205_().m_41619_());
        }
        // Box spanning x 0..1, z 2..3 and y -1..1, where both boats are expected.
        AABB spot = new AABB(0, -1, 2, 1, 1, 3);
        // Only the plain boat's variant is checked; for the chest boat, being present in the box
        // is enough.
        assertEquals(ModBoatEntity.Type.DATE_PALM, level.m_45976_(ModBoatEntity.class, spot).get(0).getModVariant());
        assertEquals(1, level.m_45976_(ModChestBoatEntity.class, spot).size());
    }
}
