// Stand-in for Minecraft 1.20.1: the sign texture sheets; the wood types added are kept.
package net.minecraft.client.renderer;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.level.block.state.properties.WoodType;

public class Sheets {
    public static final Set<WoodType> WOOD_TYPES = new LinkedHashSet<>();

    public static void addWoodType(WoodType woodType) {
        WOOD_TYPES.add(woodType);
    }
}
