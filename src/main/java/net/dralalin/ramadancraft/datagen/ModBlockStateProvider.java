/*
 * Generates the blockstate and block model files for the date palm wood set in the "ramadancraft"
 * namespace when Forge's data generator runs. registerStatesAndModels gets each block from
 * ModBlocks and casts it to the vanilla class that the matching BlockStateProvider helper expects.
 * Most pieces reuse the planks or log texture, so the set shares one look. The private helpers
 * build model names from each block's registry key, so every block must be registered before
 * generation runs.
 */
package net.dralalin.ramadancraft.datagen;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The string sets the namespace that modLoc and blockTexture use when they build model and
        // texture locations.
        super(output, "ramadancraft", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {

        // logBlock builds an axis-rotated model whose side texture is the block's own texture and
        // whose end texture is that name plus "_top".
        logBlock(((RotatedPillarBlock) ModBlocks.DATE_PALM_LOG.get()));
        // Passing the log texture as both the side and the end texture gives the wood block bark
        // on all six faces, so no separate wood texture is needed.
        axisBlock(((RotatedPillarBlock) ModBlocks.DATE_PALM_WOOD.get()), blockTexture(ModBlocks.DATE_PALM_LOG.get()), blockTexture(ModBlocks.DATE_PALM_LOG.get()));
        saplingBlock(ModBlocks.DATE_PALM_SAPLING);

        // Uses the same log and wood pattern as above, this time with the stripped textures.
        logBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_DATE_PALM_LOG.get()));
        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_DATE_PALM_WOOD.get()), blockTexture(ModBlocks.STRIPPED_DATE_PALM_LOG.get()), blockTexture(ModBlocks.STRIPPED_DATE_PALM_LOG.get()));

        simpleBlock((ModBlocks.DATE_PALM_PLANKS.get()));
        // The stairs, slab, fence, gate, plate, button and signs all take the planks texture, so
        // renaming that texture affects every one of them.
        stairsBlock(((StairBlock) ModBlocks.DATE_PALM_STAIRS.get()), blockTexture(ModBlocks.DATE_PALM_PLANKS.get()));
        // The slab helper's first location names the double-slab model. simpleBlock above writes
        // the planks model at the same path as the planks texture, so a double slab shows the full
        // planks cube.
        slabBlock(((SlabBlock) ModBlocks.DATE_PALM_SLAB.get()), blockTexture(ModBlocks.DATE_PALM_PLANKS.get()), blockTexture(ModBlocks.DATE_PALM_PLANKS.get()));

        fenceBlock(((FenceBlock) ModBlocks.DATE_PALM_FENCE.get()), blockTexture(ModBlocks.DATE_PALM_PLANKS.get()));
        fenceGateBlock(((FenceGateBlock) ModBlocks.DATE_PALM_FENCE_GATE.get()), blockTexture(ModBlocks.DATE_PALM_PLANKS.get()));

        // The door gets explicit bottom and top textures, one for each half. The "cutout" render
        // type lets transparent pixels in the door texture show through.
        doorBlockWithRenderType(((DoorBlock) ModBlocks.DATE_PALM_DOOR.get()), modLoc("block/date_palm_door_bottom"), modLoc("block/date_palm_door_top"), "cutout");
        // true requests the orientable trapdoor models, which can be placed on the top or bottom
        // half of a block.
        trapdoorBlockWithRenderType(((TrapDoorBlock) ModBlocks.DATE_PALM_TRAPDOOR.get()), blockTexture(ModBlocks.DATE_PALM_TRAPDOOR.get()), true, "cutout");

        pressurePlateBlock(((PressurePlateBlock) ModBlocks.DATE_PALM_PRESSURE_PLATE.get()), blockTexture(ModBlocks.DATE_PALM_PLANKS.get()));
        buttonBlock(((ButtonBlock) ModBlocks.DATE_PALM_BUTTON.get()), blockTexture(ModBlocks.DATE_PALM_PLANKS.get()));

        simpleBlock(ModBlocks.DATE_PALM_LEAVES.get());

        signBlock(((StandingSignBlock) ModBlocks.DATE_PALM_SIGN.get()), ((WallSignBlock) ModBlocks.DATE_PALM_WALL_SIGN.get()), blockTexture(ModBlocks.DATE_PALM_PLANKS.get()));
        hangingSignBlock(ModBlocks.DATE_PALM_HANGING_SIGN.get(), ModBlocks.DATE_PALM_WALL_HANGING_SIGN.get(), blockTexture(ModBlocks.DATE_PALM_PLANKS.get()));

    }

    /**
     * Builds a cross-shaped model named after the block's registry key and textured with the
     * block's own texture. "cutout" keeps the transparent areas around the plant clear.
     */
    private void saplingBlock(RegistryObject<Block> blockRegistryObject) {
        simpleBlock(blockRegistryObject.get(), models().cross(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(), blockTexture(blockRegistryObject.get())).renderType("cutout"));
    }

    /**
     * Creates one sign model named after the standing hanging sign, then passes it to the overload
     * below.
     */
    public void hangingSignBlock(Block signBlock, Block wallSignBlock, ResourceLocation texture) {
        ModelFile sign = models().sign(name(signBlock), texture);
        hangingSignBlock(signBlock, wallSignBlock, sign);
    }

    /**
     * Each block points at the same single model with no per-state variants, so every facing and
     * rotation state renders with that model.
     */
    public void hangingSignBlock(Block signBlock, Block wallSignBlock, ModelFile sign) {
        simpleBlock(signBlock, sign);
        simpleBlock(wallSignBlock, sign);
    }

    private String name(Block block) {
        return key(block).m_135815_();
    }

    private ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    /**
     * Writes a cube model that uses one texture on all faces, and an item model that inherits from
     * it.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }

    private void blockItem(RegistryObject<Block> blockRegistryObject) {
        // UncheckedModelFile refers to the model by its string name without checking that the file
        // exists, so a wrong name shows up only when the game loads.
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile("ramadancraft:block/"
                + ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_()));
    }

}
