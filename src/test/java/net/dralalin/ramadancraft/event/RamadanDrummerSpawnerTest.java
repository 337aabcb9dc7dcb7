/*
 * Checks the spawner that brings a drummer to a meeting point. A point of interest is registered,
 * the server runs in 400-tick steps, and drummers() lists every drummer within 300 blocks of the
 * origin.
 */
package net.dralalin.ramadancraft.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.entity.custom.RamadanDrummerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class RamadanDrummerSpawnerTest extends GameTestBase {
    private List<RamadanDrummerEntity> drummers() {
        return level.m_45976_(RamadanDrummerEntity.class, new AABB(BlockPos.f_121853_).m_82400_(300));
    }

    @Test
    void aDrummerComesToTheMeetingPointNearAPlayer() {
        // The meeting point is 10 blocks from the player along x, well within 64.
        level.m_8904_().add(new BlockPos(10, 0, -3), PoiTypes.f_218061_);
        tick(399);
        assertEquals(0, drummers().size(), "only every 400 ticks");
        tick(1);
        // Tick 400 is the first spawn attempt.
        assertEquals(1, drummers().size());
        // The drummer stands centred on top of the point's block: 10 + 0.5, 0 + 1, -3 + 0.5.
        assertEquals(new Vec3(10.5, 1, -2.5), drummers().get(0).m_20182_());
        tick(400);
        // The attempt at tick 800 adds none while the first drummer is still near.
        assertEquals(1, drummers().size(), "none while one is near");
    }

    @Test
    void noneWithoutAMeetingPointWithin64Blocks() {
        // From z 180, the home point at z 200 is 20 blocks away and the meeting point at z 250 is
        // 70 away, past the 64-block limit.
        player.m_6021_(0, 0, 180);
        // The home point type is looked up by its id. A village nearby is not enough without a
        // meeting point in range.
        level.m_8904_().add(new BlockPos(0, 0, 200), ResourceKey.m_135785_(ResourceKey.m_135788_(
                new ResourceLocation("point_of_interest_type")), new ResourceLocation("minecraft", "home"))); // a village
        level.m_8904_().add(new BlockPos(0, 0, 250), PoiTypes.f_218061_);
        tick(400);
        assertEquals(0, drummers().size());
    }
}
