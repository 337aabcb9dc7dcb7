// Stand-in for Minecraft 1.20.1: the point-of-interest kinds the mod names.
package net.minecraft.world.entity.ai.village.poi;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class PoiTypes {
    public static final ResourceKey<PoiType> f_218061_ = ResourceKey.m_135785_(
            ResourceKey.m_135788_(new ResourceLocation("point_of_interest_type")), new ResourceLocation("minecraft", "meeting")); // village meeting point
}
