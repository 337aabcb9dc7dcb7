/*
 * Tests the sherbet brewer's menu through SherbetBrewerScreen on a 960x540 GUI, using the placing,
 * filling and item helpers of BrewerTestBase. clickSlot turns a menu slot into a mouse click, and
 * shiftClickSlot holds left shift around one. In this menu, hotbar slot i is menu slot 30 + i, and
 * brewer slots 0, 1 and 2 take water, the main ingredient and the side ingredient. The tests check
 * which item each slot accepts and that the block entity's counts follow the slot contents. They
 * also check the bars the screen draws and what breaking the brewer drops.
 */
package net.dralalin.ramadancraft.screen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.dralalin.ramadancraft.block.BrewerTestBase;
import net.dralalin.ramadancraft.block.entity.SherbetBrewerBlockEntity;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class SherbetBrewerMenuTest extends BrewerTestBase {
    /** A mouse click on the menu slot through the screen (its corner at 392, 187). */
    private void clickSlot(int index) {
        var slot = ((SherbetBrewerMenu) mc.f_91074_.f_36096_).m_38853_(index);
        // The 176x166 menu is centred, giving (960 − 176) / 2 = 392 and (540 − 166) / 2 = 187. The
        // slot's own f_40220_ and f_40221_ are added, plus 8 for the middle of a 16-pixel slot.
        mc.click((960 - 176) / 2 + slot.f_40220_ + 8, (540 - 166) / 2 + slot.f_40221_ + 8);
    }

    private void shiftClickSlot(int index) {
        GLFW.setKeyDown(GLFW.GLFW_KEY_LEFT_SHIFT, true);
        clickSlot(index);
        GLFW.setKeyDown(GLFW.GLFW_KEY_LEFT_SHIFT, false);
    }

    private List<String> bars(int colour) {
        // Keeps the fills whose fifth value equals colour, and writes each as its first four
        // values joined by commas.
        return mc.renderFrame(0).fills.stream().filter(f -> f[4] == colour).map(f -> f[0] + "," + f[1] + "," + f[2] + "," + f[3]).toList();
    }

    @Test
    void sneakingWithAnEmptyHandOpensTheMenuWithItsBars() {
        SherbetBrewerBlockEntity be = place();
        fill(ModItems.DATE.get());
        brew(2);
        open();
        assertInstanceOf(SherbetBrewerScreen.class, mc.f_91080_);
        assertSame(be, ((SherbetBrewerMenu) mc.f_91074_.f_36096_).getBlockEntity());
        assertEquals(List.of("418,245,434,257", "472,245,488,257", "526,245,542,257"), bars(0xFF4488FF));
        assertEquals(List.of("497,194,517,200"), bars(0xFF44FF44));

        mc.m_91152_(null);
        // After the screen is closed with null, clicking the brewer with an item it does not take
        // still opens the menu.
        click(new ItemStack(Items.f_42398_));
        assertInstanceOf(SherbetBrewerScreen.class, mc.f_91080_, "so does an item the brewer does not take");
    }

    @Test
    void slotsTakeOnlyWaterAndTheRecipesIngredients() {
        SherbetBrewerBlockEntity be = place();
        give(0, ModItems.DATE.get(), 3);
        give(1, ModItems.DATE.get(), 4);
        give(2, Items.f_42447_, 1);
        give(3, Items.f_42398_, 1);
        open();
        clickSlot(30);
        // Three dates picked up from hotbar slot 0 are refused by the side slot and land in the
        // main slot.
        clickSlot(2);
        assertTrue(be.getSideIngredientStack().m_41619_(), "dates are no side ingredient");
        clickSlot(1);
        clickSlot(31);
        // 3 + 4 dates meet a cap of 5 in the main slot, so 2 stay on the cursor.
        clickSlot(1);
        assertEquals(5, be.getMainIngredientStack().m_41613_());
        assertEquals(5, be.getMainAmount(), "the count follows the slot");
        assertEquals(2, player.f_36096_.m_142621_().m_41613_(), "two dates stay on the cursor");
        clickSlot(31);
        clickSlot(1);
        assertEquals(0, be.getMainAmount(), "taken out, the count follows too");
        // Putting the dates back leaves all 7 in the inventory.
        clickSlot(30);

        clickSlot(33);
        // Slot 0 refuses the stick. The item from hotbar slot 2 is then taken in, giving 5 water,
        // and f_42446_ stays in slot 0.
        clickSlot(0);
        assertSame(Items.f_42398_, player.f_36096_.m_142621_().m_41720_(), "a stick stays on the cursor");
        clickSlot(33);
        clickSlot(32);
        clickSlot(0);
        assertEquals(5, be.getWaterAmount());
        assertSame(Items.f_42446_, be.m_8020_(0).m_41720_(), "the bucket stays empty in the water slot");
        assertEquals(7, count(ModItems.DATE.get()));
        assertEquals(2, mc.f_91074_.m_150109_().m_8020_(1).m_41613_(), "the client sees the inventory");
    }

    @Test
    void shiftClickMovesByTheSameRules() {
        SherbetBrewerBlockEntity be = place();
        fill(ModItems.DATE.get());
        brew(1);
        give(0, ModItems.DATE.get(), 3);
        give(1, Items.f_42410_, 3);
        player.m_150109_().m_6836_(2, potion("water", 1));
        give(3, Items.f_42501_, 9);
        open();
        shiftClickSlot(31);
        // Apples stay in the inventory because they are not this sherbet's ingredient.
        assertEquals(3, count(Items.f_42410_), "apples are not this sherbet's");
        shiftClickSlot(30);
        assertEquals(5, be.getMainAmount());
        // Only part of the date stack moves, leaving 2 behind, while the main amount reaches 5.
        assertEquals(2, count(ModItems.DATE.get()));
        shiftClickSlot(33);
        assertEquals(5, be.getSideAmount());
        assertEquals(8, count(Items.f_42501_));
        shiftClickSlot(32);
        assertEquals(5, be.getWaterAmount());
        assertSame(Items.f_42590_, be.m_8020_(0).m_41720_());
        shiftClickSlot(0);
        shiftClickSlot(2);
        assertEquals(1, count(Items.f_42590_));
        // Shift-clicking the side slot returns its 5 items: 8 + 5 = 13.
        assertEquals(13, count(Items.f_42501_));
        assertEquals(0, be.getSideAmount());
    }

    @Test
    void shiftClickKeepsOtherIngredientsAndTheCountFollowsAPartialMove() {
        SherbetBrewerBlockEntity be = place();
        give(0, ModItems.DATE.get(), 1);
        give(1, Items.f_42410_, 3);
        open();
        shiftClickSlot(30);
        shiftClickSlot(31);
        // With one date in the main slot, the apples find no slot and stay.
        assertEquals(3, count(Items.f_42410_), "apples do not go onto the date");
        assertEquals(1, be.getMainIngredientStack().m_41613_());

        click(new ItemStack(ModItems.DATE.get(), 4));
        for (int i = 0; i < 36; i++) give(i, Items.f_42398_, 64);
        give(0, ModItems.DATE.get(), 62);
        shiftClickSlot(1);
        // After the click with 4 more dates the main slot holds 5. Every inventory slot is full
        // except the 62-date stack, which takes 2 more to reach 64, so 3 stay and the amount
        // follows.
        assertEquals(3, be.getMainIngredientStack().m_41613_(), "only two fit in the inventory");
        assertEquals(3, be.getMainAmount(), "the count follows the slot");
    }

    @Test
    void breakingTheBrewerDropsItsSlots() {
        place();
        give(0, Items.f_42447_, 1);
        give(1, Items.f_151079_, 4);
        open();
        shiftClickSlot(30);
        shiftClickSlot(31);
        player.destroyBlock(POS);
        // Collects the item entities within one block around POS after the brewer is broken.
        List<ItemStack> drops = level.m_45976_(ItemEntity.class, new AABB(POS).m_82400_(1)).stream().map(ItemEntity::m_32055_).toList();
        assertTrue(drops.stream().anyMatch(s -> s.m_150930_(Items.f_42446_)), drops.toString());
        assertTrue(drops.stream().anyMatch(s -> s.m_150930_(Items.f_151079_) && s.m_41613_() == 4), drops.toString());
    }
}
