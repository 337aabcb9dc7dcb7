/*
 * Tests the two-block prayer mat and the checks that must pass before a prayer starts. placeMat,
 * click and hit are public static so other tests can reuse them. click sends the right-click to
 * the client player first, when one is given, and then to the server player, so checks on both
 * sides run. Reservations outlive a world, so freeMat releases FOOT before each test.
 */
package net.dralalin.ramadancraft.block;

import static org.junit.jupiter.api.Assertions.*;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.data.PrayerDataProvider;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.screen.PrayerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class PrayerMatBlockTest extends GameTestBase {
    /**
     * Foot half of the mat; placed facing east, the head half lands one block east of it.
     */
    public static final BlockPos FOOT = new BlockPos(0, 1, 2);

    /** Mat reservations are static: an earlier world's is dropped. */
    @BeforeEach
    void freeMat() {
        PrayerMatBlock.releaseMat(FOOT);
    }

    /** Dev, facing east, places a mat from the block below FOOT. */
    public static void placeMat(ServerPlayer player) {
        // Yaw -90 faces east, which sets the mat's direction.
        player.m_146922_(-90F);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PRAYER_MAT_BLUE_ITEM.get()));
        // Uses the item on the block below FOOT, so the foot half lands at FOOT.
        player.useItemOn(InteractionHand.MAIN_HAND, hit(FOOT.m_7495_()));
    }

    /** A right-click on the block, first on the client (when the player is the client's), then on the server. */
    public static void click(Player client, Player server, BlockPos pos) {
        if (client != null) client.rightClick(hit(pos));
        server.rightClick(hit(pos));
    }

    public static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(new Vec3(pos.m_123341_() + .5, pos.m_123342_() + .5, pos.m_123343_() + .5), Direction.UP, pos, false);
    }

    @Test
    void placesTwoHalvesAndBreakingOneRemovesTheOther() {
        placeMat(player);
        BlockPos head = FOOT.m_122029_();
        assertEquals(BedPart.FOOT, level.m_8055_(FOOT).m_61143_(PrayerMatBlock.PART));
        assertEquals(BedPart.HEAD, level.m_8055_(head).m_61143_(PrayerMatBlock.PART));
        assertEquals(Direction.EAST, level.m_8055_(head).m_61143_(PrayerMatBlock.FACING));
        assertTrue(player.m_21205_().m_41619_());
        // Breaking the head half also removes the foot half.
        player.destroyBlock(head);
        assertTrue(level.m_8055_(FOOT).m_60795_());
        assertTrue(level.m_8055_(head).m_60795_());
    }

    @Test
    void startingAPrayerIsCheckedOnBothSides() {
        placeMat(player);
        // 10:00 is not prayer time, while 12:30 is.
        setClock(10, 0);
        click(mc.f_91074_, player, FOOT);
        assertEquals("It is not prayer time.", last(mc.f_91074_.actionBarMessages));
        setClock(12, 30);
        ServerPlayer ali = ModLoader.join(server, "Ali");
        // The second player, server side only, reserves the mat through its head half, so a click
        // on the foot is still refused.
        click(null, ali, FOOT.m_122029_());
        click(mc.f_91074_, player, FOOT);
        assertEquals("Someone else is praying on this mat.", last(mc.f_91074_.actionBarMessages));
        player.destroyBlock(FOOT);
        placeMat(player);
        // A fresh mat has no reservation, so the missing ablution is reported next.
        click(mc.f_91074_, player, FOOT.m_122029_());
        assertEquals("You need ablution to pray.", last(mc.f_91074_.actionBarMessages));
        player.getCapability(PrayerDataProvider.PRAYER_DATA).orElse(null).setAblution(true);
        player.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42446_));
        click(mc.f_91074_, player, FOOT);
        assertEquals("Take off your shoes to pray.", last(mc.f_91074_.actionBarMessages));
        // A refusal opens no prayer screen.
        assertNull(mc.f_91080_);
        tick(1); // a refusal frees the mat for others
        // After that tick the second player can reserve the mat, so the next click is refused for
        // being taken.
        click(null, ali, FOOT);
        click(mc.f_91074_, player, FOOT);
        assertEquals("Someone else is praying on this mat.", last(mc.f_91074_.actionBarMessages));
        player.destroyBlock(FOOT);
        placeMat(player);
        player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        click(mc.f_91074_, player, FOOT.m_122029_());
        // With every check passed, the screen opens, the player is centred on FOOT's x and turned
        // to face east like the mat.
        assertInstanceOf(PrayerScreen.class, mc.f_91080_);
        assertEquals(FOOT.m_123341_() + 0.5, player.m_20185_());
        assertEquals(-90F, player.m_146908_());
    }
}
