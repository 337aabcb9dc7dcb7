/*
 * Spawns one RamadanDrummerEntity near villages that have players in them. On the END phase of a
 * level tick, once every 400 ticks on levels whose f_46443_ flag is off, it checks each player in
 * the level. When the player's position passes m_8802_, it searches nearby points of interest of
 * type PoiTypes.f_218061_ for a village center. It spawns a drummer there unless one already
 * exists within 80 blocks of that center. spawnDrummer builds the entity, places it, finalizes it
 * as an EVENT spawn and adds it to the level.
 */
package net.dralalin.ramadancraft.event;

import java.util.Optional;

import net.dralalin.ramadancraft.entity.ModEntities;
import net.dralalin.ramadancraft.entity.custom.RamadanDrummerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ramadancraft")
public class RamadanDrummerSpawner {

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // The tick count from m_46467_ must be a multiple of 400. For example, ticks 400, 800
            // and 1200 run the check, and tick 401 through 799 do not.
            if (!event.level.f_46443_ && event.level.m_46467_() % 400 == 0) {
                ServerLevel level = (ServerLevel) event.level;

                for (ServerPlayer player : level.m_6907_()) {
                    BlockPos playerPos = player.m_20183_();

                    // Players for whom m_8802_ returns false are skipped before any POI lookup.
                    if (level.m_8802_(playerPos)) {

                        PoiManager poiManager = level.m_8904_();

                        // Looks within 64 blocks of the player. Occupancy ANY counts a POI whether
                        // or not it is claimed.
                        Optional<BlockPos> villageCenter = poiManager.m_27192_(
                                (holder) -> holder.m_203565_(PoiTypes.f_218061_),
                                playerPos,
                                64,
                                PoiManager.Occupancy.ANY
                        );

                        if (villageCenter.isPresent()) {
                            BlockPos center = villageCenter.get();

                            // AABB(center) is the single block at the center, grown by 80 on every
                            // side. Any drummer in that box stops a new spawn, so one village
                            // keeps at most one drummer from this check.
                            boolean alreadyExists = !level.m_45976_(RamadanDrummerEntity.class,
                                    new AABB(center).m_82400_(80.0)).isEmpty();

                            if (!alreadyExists) {
                                spawnDrummer(level, center);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing if the entity type's m_20615_ returns null.
     */
    private static void spawnDrummer(ServerLevel level, BlockPos pos) {
        RamadanDrummerEntity drummer = ModEntities.RAMADAN_DRUMMER.get().m_20615_(level);
        if (drummer != null) {
            // Adds 0.5 on x and z to put the drummer at the middle of the block, and 1 on y to put
            // it one block above the center. Yaw and pitch are both 0.
            drummer.m_7678_(pos.m_123341_() + 0.5,
                    pos.m_123342_() + 1,
                    pos.m_123343_() + 0.5,
                    0, 0);

            drummer.m_21530_();
            // Finalized with MobSpawnType.EVENT, using the difficulty that m_6436_ gives for the
            // position, and with null for both optional arguments.
            drummer.m_6518_(level, level.m_6436_(pos), MobSpawnType.EVENT, null, null);

            level.m_7967_(drummer);
        }
    }
}
