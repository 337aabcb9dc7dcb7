/*
 * Checks drinking from water and sherbet glasses. drink puts a glass in the main hand,
 * right-clicks, checks the use is still running after 31 ticks, then lets the 32nd tick finish it.
 * The tests read thirst, food, effects, the leftover glass, the player's position and the sounds
 * played.
 */
package net.dralalin.ramadancraft.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.client.ClientThirstData;
import net.dralalin.ramadancraft.thirst.PlayerThirst;
import net.dralalin.ramadancraft.thirst.PlayerThirstProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class SherbetGlassItemTest extends GameTestBase {
    private PlayerThirst thirst() {
        return player.getCapability(PlayerThirstProvider.PLAYER_THIRST).orElse(null);
    }

    private void drink(ItemStack glass) {
        player.m_21008_(InteractionHand.MAIN_HAND, glass);
        player.rightClick();
        tick(31);
        assertTrue(player.m_6117_(), "a glass takes 32 ticks");
        tick(1);
    }

    @Test
    void aWaterGlassQuenchesFeedsAndLeavesAnEmptyGlass() {
        thirst().setThirst(10);
        player.m_36324_().m_38705_(10);
        drink(new ItemStack(ModItems.WATER_GLASS.get()));
        // A water glass adds 6 thirst, 10 to 16, and 2 food, 10 to 12.
        assertEquals(16, thirst().getThirst());
        assertEquals(16, ClientThirstData.getThirst());
        assertEquals(12, player.m_36324_().m_38702_());
        assertSame(ModItems.EMPTY_GLASS.get(), player.m_21205_().m_41720_());
        assertTrue(level.playedSounds.contains(new ResourceLocation("entity.player.burp")));
    }

    @Test
    void sherbetsGiveTheirEffectAndAStackKeepsTheRest() {
        drink(new ItemStack(ModItems.DATE_SHERBET_GLASS.get(), 2));
        // Date sherbet gives its effect for 2400 ticks.
        assertEquals(2400, player.m_21124_(MobEffects.f_19606_).m_19557_());
        // One glass of the two is used. The main hand still holds the other, so the empty glass
        // goes to inventory slot 1.
        assertEquals(1, player.m_21205_().m_41613_());
        assertSame(ModItems.EMPTY_GLASS.get(), player.m_150109_().f_35974_.get(1).m_41720_());
        assertEquals(20, thirst().getThirst(), "thirst stays capped");
    }

    @Test
    void chorusSherbetTeleportsTheDrinker() {
        // A 19 by 19 floor of cauldrons at y -1 gives every nearby teleport target a surface at
        // the same height.
        for (int x = -9; x <= 9; x++) {
            for (int z = -9; z <= 9; z++) level.m_46597_(new BlockPos(x, -1, z), Blocks.CAULDRON.m_49966_());
        }
        Vec3 before = player.m_20182_();
        drink(new ItemStack(ModItems.CHORUS_FRUIT_SHERBET_GLASS.get()));
        assertNotEquals(before, player.m_20182_());
        // The drinker lands at y 0, on top of the cauldron floor.
        assertEquals(0, player.m_20186_());
        assertTrue(level.playedSounds.contains(new ResourceLocation("item.chorus_fruit.teleport")));
    }

    @Test
    void chorusSherbetKeepsACaveDrinkerInTheCave() {
        // Cauldrons at y -41 form a floor and those at y -30 a roof around a player standing at
        // -40.
        for (int x = -9; x <= 9; x++) {
            for (int z = -9; z <= 9; z++) {
                level.m_46597_(new BlockPos(x, -41, z), Blocks.CAULDRON.m_49966_());
                level.m_46597_(new BlockPos(x, -30, z), Blocks.CAULDRON.m_49966_());
            }
        }
        player.m_6021_(0.5, -40, 0.5);
        drink(new ItemStack(ModItems.CHORUS_FRUIT_SHERBET_GLASS.get()));
        // -40 stands directly on the -41 floor, so the drinker must end below the -30 layer.
        assertEquals(-40, player.m_20186_(), "on the cave's floor, not on its roof");
    }
}
