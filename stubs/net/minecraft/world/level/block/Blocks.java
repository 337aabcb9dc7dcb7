// Stand-in for Minecraft/Forge: Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;

/** The vanilla blocks the mod names, registered under minecraft:<name>. */
public class Blocks {
    public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_().air())); // AIR
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.WATER, // WATER
            Properties.m_284310_().m_60910_().m_60978_(100.0F).replaceable()));
    public static final Block f_49992_ = register("sand", new Block(Properties.m_284310_().m_60978_(0.5F))); // SAND
    public static final Block f_49993_ = register("red_sand", new Block(Properties.m_284310_().m_60978_(0.5F))); // RED_SAND
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F))); // DIRT
    /**
     * Registered under its field name, which is no block id of the game.
     */
    public static final Block f_50628_ = register("f_50628_", new Block(Properties.m_284310_()));
    public static final Block f_50145_ = register("cake", new CakeBlock(Properties.m_284310_().m_60978_(0.5F))); // CAKE
    public static final Block f_50098_ = register("yellow_wool", wool()); // YELLOW_WOOL
    public static final Block f_50105_ = register("blue_wool", wool()); // BLUE_WOOL
    public static final Block f_50107_ = register("green_wool", wool()); // GREEN_WOOL
    public static final Block f_50108_ = register("red_wool", wool()); // RED_WOOL
    public static final Block f_50746_ = register("oak_sapling", new Block(Properties.m_284310_() // OAK_SAPLING
            .m_60910_().m_60977_().m_60978_(0.0F).m_60918_(SoundType.f_56740_).m_284180_(MapColor.f_283915_)));
    public static final Block f_50705_ = register("oak_planks", wood(2.0F, 3.0F)); // OAK_PLANKS
    /**
     * The stairs, slab, fence, gate, door, trapdoor, plate, button and signs here are plain Block
     * instances, unlike the game, which gives each its own class, so type checks on them fail.
     */
    public static final Block f_50086_ = register("oak_stairs", wood(2.0F, 3.0F)); // OAK_STAIRS
    public static final Block f_50398_ = register("oak_slab", wood(2.0F, 3.0F)); // OAK_SLAB
    public static final Block f_50132_ = register("oak_fence", wood(2.0F, 3.0F)); // OAK_FENCE
    public static final Block f_50192_ = register("oak_fence_gate", wood(2.0F, 3.0F)); // OAK_FENCE_GATE
    public static final Block f_50154_ = register("oak_door", wood(3.0F, 3.0F)); // OAK_DOOR
    public static final Block f_50216_ = register("oak_trapdoor", wood(3.0F, 3.0F)); // OAK_TRAPDOOR
    public static final Block f_50167_ = register("oak_pressure_plate", wood(0.5F, 0.5F)); // OAK_PRESSURE_PLATE
    public static final Block f_50251_ = register("oak_button", wood(0.5F, 0.5F)); // OAK_BUTTON
    public static final Block f_50011_ = register("oak_wood", wood(2.0F, 2.0F)); // OAK_WOOD
    public static final Block f_50010_ = register("stripped_oak_log", wood(2.0F, 2.0F)); // STRIPPED_OAK_LOG
    public static final Block f_50044_ = register("stripped_oak_wood", wood(2.0F, 2.0F)); // STRIPPED_OAK_WOOD
    public static final Block f_50095_ = register("oak_sign", wood(1.0F, 1.0F)); // OAK_SIGN
    public static final Block f_50158_ = register("oak_wall_sign", wood(1.0F, 1.0F)); // OAK_WALL_SIGN
    public static final Block f_244319_ = register("oak_hanging_sign", wood(1.0F, 1.0F)); // OAK_HANGING_SIGN
    public static final Block f_244093_ = register("oak_wall_hanging_sign", wood(1.0F, 1.0F)); // OAK_WALL_HANGING_SIGN
    /**
     * A plain Block here, where the game uses a cauldron class of its own.
     */
    public static final Block CAULDRON = register("cauldron", new Block(Properties.m_284310_().m_60978_(2.0F)));
    public static final Block WATER_CAULDRON = register("water_cauldron", new LayeredCauldronBlock(Properties.m_60926_(CAULDRON)));

    private static Block wool() {
        return new Block(Properties.m_284310_().m_60978_(0.8F));
    }

    private static Block wood(float destroyTime, float resistance) {
        return new Block(Properties.m_284310_().m_60913_(destroyTime, resistance).m_60918_(SoundType.f_56736_).m_284180_(MapColor.f_283825_));
    }

    private static Block register(String name, Block block) {
        BuiltInRegistries.BLOCK.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
