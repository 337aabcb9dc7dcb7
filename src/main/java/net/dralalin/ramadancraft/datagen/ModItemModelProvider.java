/*
 * Writes item model files for the mod's items and block items. registerModels chooses a helper for
 * each kind of item: a flat sprite from an item texture, a block item that inherits its block
 * model, or a vanilla inventory parent for the fence and button. Every helper names the model
 * after the registry id and builds texture paths from that same string, so the textures must sit
 * at item/ or block/ plus that name. withExistingParent checks each parent through the
 * ExistingFileHelper, so the block models it points to must be known to the helper.
 */
package net.dralalin.ramadancraft.datagen;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "ramadancraft", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Flat items take their sprite from the item texture folder.
        simpleItem(ModItems.RAMADAN_PITA);
        simpleItem(ModItems.RAMADAN_PITA_DOUGH);
        simpleItem(ModItems.DATE);
        simpleItem(ModItems.EMPTY_PLATE);
        simpleItem(ModItems.EMPTY_GLASS);
        simpleItem(ModItems.EMPTY_DATE_JAR);
        simpleItem(ModItems.FORK_AND_SPOON);
        // The signs, the door and the boats also get flat sprites rather than a block-model
        // parent.
        simpleItem(ModItems.DATE_PALM_SIGN);
        simpleItem(ModItems.DATE_PALM_HANGING_SIGN);

        // These block items inherit the block model directly, so in the inventory they look like
        // the placed block.
        evenSimplerBlockItem(ModBlocks.DATE_PALM_PLANKS);
        evenSimplerBlockItem(ModBlocks.DATE_PALM_STAIRS);
        evenSimplerBlockItem(ModBlocks.DATE_PALM_SLAB);
        evenSimplerBlockItem(ModBlocks.DATE_PALM_PRESSURE_PLATE);
        evenSimplerBlockItem(ModBlocks.DATE_PALM_LOG);
        evenSimplerBlockItem(ModBlocks.DATE_PALM_WOOD);
        evenSimplerBlockItem(ModBlocks.STRIPPED_DATE_PALM_LOG);
        evenSimplerBlockItem(ModBlocks.STRIPPED_DATE_PALM_WOOD);
        evenSimplerBlockItem(ModBlocks.DATE_PALM_LEAVES);

        // The trapdoor has no plain model of its own. Its item uses the "_bottom" model that the
        // orientable trapdoor blockstate generates.
        trapdoorItem(ModBlocks.DATE_PALM_TRAPDOOR);

        // The fence and the button use vanilla inventory parents, retextured with the planks
        // texture.
        fenceItem(ModBlocks.DATE_PALM_FENCE, ModBlocks.DATE_PALM_PLANKS);
        buttonItem(ModBlocks.DATE_PALM_BUTTON, ModBlocks.DATE_PALM_PLANKS);

        saplingItem(ModBlocks.DATE_PALM_SAPLING);

        simpleItem(ModItems.DATE_PALM_DOOR);
        simpleItem(ModItems.DATE_PALM_BOAT);
        simpleItem(ModItems.DATE_PALM_CHEST_BOAT);
    }

    /**
     * The model name comes from item.getId().m_135815_(). The layer0 texture is ramadancraft:item/
     * followed by that same string, on the flat "item/generated" parent.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated"))
                    .texture("layer0",
                    new ResourceLocation("ramadancraft", "item/" + item.getId().m_135815_()));
    }

    /**
     * Because of the "ramadancraft:" prefix, this name already carries the namespace. The parent
     * is block/ plus the same key string, and no textures are set, so the item shows the block
     * model unchanged.
     */
    public void evenSimplerBlockItem(RegistryObject<Block> block) {
        this.withExistingParent("ramadancraft:" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), modLoc("block/"
                + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_()));
    }

    /**
     * Adds "_bottom" to the key string to reach the trapdoor's bottom-half model.
     */
    public void trapdoorItem(RegistryObject<Block> block) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), modLoc("block/"
                + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_() + "_bottom"));
    }

    /**
     * The model takes its name from the fence's key. The vanilla "texture" slot is filled with
     * ramadancraft:block/ plus the base block's key, so for DATE_PALM_FENCE it points at the
     * planks texture.
     */
    public void fenceItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), mcLoc("block/fence_inventory"))
                .texture("texture", new ResourceLocation("ramadancraft", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * Works the same way as fenceItem, except that the parent is the vanilla button inventory
     * model.
     */
    public void buttonItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), mcLoc("block/button_inventory"))
                .texture("texture", new ResourceLocation("ramadancraft", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * The flat sprite reads from the block folder, because the sapling's only texture is the one
     * that its cross model uses.
     */
    private void saplingItem(RegistryObject<Block> blockRegistryObject) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation("ramadancraft", "block/" + ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_()));
    }

    /**
     * The vanilla wall inventory parent names its texture slot "wall", not "texture".
     */
    public void wallItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), mcLoc("block/wall_inventory"))
                .texture("wall", new ResourceLocation("ramadancraft", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * The "item/handheld" parent makes the sprite render held in the hand the way tools are.
     */
    private ItemModelBuilder handheldItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld")).texture("layer0",
                new ResourceLocation("ramadancraft","item/" + item.getId().m_135815_()));
    }

    /**
     * Reads the name from the RegistryObject's own id rather than from a registry lookup. The
     * texture comes from the item folder.
     */
    private ItemModelBuilder simpleBlockItem(RegistryObject<Block> block) {
        return withExistingParent(block.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("ramadancraft","item/" + block.getId().m_135815_()));
    }

    /**
     * Identical to simpleBlockItem, except that the sprite is read from the block texture folder.
     */
    private ItemModelBuilder simpleBlockItemBlockTexture(RegistryObject<Block> block) {
        return withExistingParent(block.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("ramadancraft","block/" + block.getId().m_135815_()));
    }
}
