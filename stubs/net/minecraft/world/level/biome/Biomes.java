// Stand-in for Minecraft 1.20.1: the biome keys the mod names (ids from the mod's names, else the field name).
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    public static final ResourceKey<Biome> f_48217_ = key("beach");
    public static final ResourceKey<Biome> f_48208_ = key("river");
    public static final ResourceKey<Biome> f_48203_ = key("desert");
    /**
     * Several keys take the field name as their path, as here, so they do not match any biome id
     * of the game.
     */
    public static final ResourceKey<Biome> f_48157_ = key("f_48157_");
    public static final ResourceKey<Biome> f_48158_ = key("f_48158_");
    public static final ResourceKey<Biome> f_186768_ = key("f_186768_");
    public static final ResourceKey<Biome> f_48159_ = key("f_48159_");
    public static final ResourceKey<Biome> f_48194_ = key("f_48194_");
    public static final ResourceKey<Biome> f_186753_ = key("f_186753_");
    public static final ResourceKey<Biome> f_186760_ = key("stony_shore");
    public static final ResourceKey<Biome> f_186769_ = key("sparse_jungle");

    private static ResourceKey<Biome> key(String name) {
        return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("minecraft", name));
    }
}
