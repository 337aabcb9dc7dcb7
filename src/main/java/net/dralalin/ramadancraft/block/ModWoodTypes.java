/*
 * Holds the date palm WoodType, which is created and passed through WoodType.m_61844_ once, when
 * the class loads.
 */
package net.dralalin.ramadancraft.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWoodTypes {
    // WoodType tanımı (ramadancraft:date_palm)
    public static final WoodType DATE_PALM = WoodType.m_61844_(new WoodType("ramadancraft:date_palm", BlockSetType.f_271198_));
}
