// Stand-in for Forge 47: declares block states and block models; writes assets/<ns>/blockstates/<block>.json.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/** A block state maps a state (property values, "" for all) to a model; rotations are left out. */
public abstract class BlockStateProvider implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    /** Each block's variants: state to model location. */
    public final Map<Block, Map<String, ResourceLocation>> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid);
        this.itemModels = new ItemModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    /**
     * Forge's run takes a CachedOutput and returns a future, but this stub writes every file
     * before it returns.
     */
    @Override
    public void run() throws IOException {
        registeredBlocks.clear();
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registerStatesAndModels();
        blockModels.write();
        itemModels.write();
        for (Map.Entry<Block, Map<String, ResourceLocation>> e : registeredBlocks.entrySet()) {
            JsonObject variants = new JsonObject();
            e.getValue().forEach((state, model) -> {
                JsonObject v = new JsonObject();
                v.addProperty("model", model.toString());
                variants.add(state, v);
            });
            JsonObject json = new JsonObject();
            json.add("variants", variants);
            DataProvider.save(output.json("assets", "blockstates", ForgeRegistries.BLOCKS.getKey(e.getKey())), json);
        }
    }

    public BlockModelProvider models() {
        return blockModels;
    }

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation(name);
    }

    private static String path(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block).m_135815_();
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_());
    }

    private static ResourceLocation suffix(ResourceLocation loc, String suffix) {
        return new ResourceLocation(loc.m_135827_(), loc.m_135815_() + suffix);
    }

    /** Records the block's variants, given as state, model, state, model, ... */
    private void variants(Block block, Object... stateModel) {
        Map<String, ResourceLocation> map = registeredBlocks.computeIfAbsent(block, b -> new LinkedHashMap<>());
        for (int i = 0; i < stateModel.length; i += 2) map.put((String) stateModel[i], ((ModelFile) stateModel[i + 1]).getLocation());
    }

    /** A model with one parent under minecraft:block/ and the given textures (key, texture, ...). */
    private BlockModelBuilder model(String name, String parent, Object... keyTexture) {
        BlockModelBuilder model = models().withExistingParent(name, "block/" + parent);
        for (int i = 0; i < keyTexture.length; i += 2) model.texture((String) keyTexture[i], (ResourceLocation) keyTexture[i + 1]);
        return model;
    }

    public ModelFile cubeAll(Block block) {
        return models().cubeAll(path(block), blockTexture(block));
    }

    public void simpleBlock(Block block) {
        simpleBlock(block, cubeAll(block));
    }

    public void simpleBlock(Block block, ModelFile model) {
        variants(block, "", model);
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels.getBuilder(path(block)).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    public void logBlock(Block block) {
        axisBlock(block, blockTexture(block), suffix(blockTexture(block), "_top"));
    }

    public void axisBlock(Block block, ResourceLocation side, ResourceLocation end) {
        ModelFile vertical = model(path(block), "cube_column", "side", side, "end", end);
        ModelFile horizontal = model(path(block) + "_horizontal", "cube_column_horizontal", "side", side, "end", end);
        variants(block, "axis=y", vertical, "axis=x", horizontal, "axis=z", horizontal);
    }

    public void stairsBlock(Block block, ResourceLocation texture) {
        String n = path(block);
        Object[] t = {"side", texture, "top", texture, "bottom", texture};
        ModelFile straight = model(n, "stairs", t);
        ModelFile inner = model(n + "_inner", "inner_stairs", t);
        ModelFile outer = model(n + "_outer", "outer_stairs", t);
        // Forge also keys stairs by facing and half, with rotated models, but here shape is the
        // only key.
        variants(block, "shape=straight", straight, "shape=inner_left", inner, "shape=inner_right", inner,
                "shape=outer_left", outer, "shape=outer_right", outer);
    }

    public void slabBlock(Block block, ResourceLocation doubleslab, ResourceLocation texture) {
        String n = path(block);
        Object[] t = {"side", texture, "top", texture, "bottom", texture};
        variants(block, "type=bottom", model(n, "slab", t), "type=top", model(n + "_top", "slab_top", t),
                "type=double", new ModelFile.UncheckedModelFile(doubleslab));
    }

    public void fenceBlock(Block block, ResourceLocation texture) {
        String n = path(block);
        // Forge writes fences as multipart, with the post always shown and a side part for each
        // connected direction, but this stub writes post and side as two plain variant keys.
        variants(block, "post", model(n + "_post", "fence_post", "texture", texture),
                "side", model(n + "_side", "fence_side", "texture", texture));
    }

    public void fenceGateBlock(Block block, ResourceLocation texture) {
        String n = path(block);
        // Forge also keys fence gates by facing, with rotations and uvlock, but here only in_wall
        // and open are keys.
        variants(block, "in_wall=false,open=false", model(n, "template_fence_gate", "texture", texture),
                "in_wall=false,open=true", model(n + "_open", "template_fence_gate_open", "texture", texture),
                "in_wall=true,open=false", model(n + "_wall", "template_fence_gate_wall", "texture", texture),
                "in_wall=true,open=true", model(n + "_wall_open", "template_fence_gate_wall_open", "texture", texture));
    }

    public void doorBlockWithRenderType(Block block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        String n = path(block);
        for (String half : new String[] {"lower", "upper"}) {
            for (String hinge : new String[] {"left", "right"}) {
                for (String open : new String[] {"false", "true"}) {
                    String suffix = (half.equals("lower") ? "_bottom_" : "_top_") + hinge + (open.equals("true") ? "_open" : "");
                    ModelFile model = model(n + suffix, "door" + suffix, "bottom", bottom, "top", top).renderType(renderType);
                    // Forge adds facing to each door state key and rotates the models, but here
                    // the key holds only half, hinge and open.
                    variants(block, "half=" + half + ",hinge=" + hinge + ",open=" + open, model);
                }
            }
        }
    }

    public void trapdoorBlockWithRenderType(Block block, ResourceLocation texture, boolean orientable, String renderType) {
        String n = path(block);
        String parent = orientable ? "template_orientable_trapdoor" : "template_trapdoor";
        // Forge also keys trapdoors by facing and keys the open state by half, but here one
        // open=true variant serves both halves.
        variants(block, "half=bottom,open=false", model(n + "_bottom", parent + "_bottom", "texture", texture).renderType(renderType),
                "half=top,open=false", model(n + "_top", parent + "_top", "texture", texture).renderType(renderType),
                "open=true", model(n + "_open", parent + "_open", "texture", texture).renderType(renderType));
    }

    public void pressurePlateBlock(Block block, ResourceLocation texture) {
        String n = path(block);
        variants(block, "powered=false", model(n, "pressure_plate_up", "texture", texture),
                "powered=true", model(n + "_down", "pressure_plate_down", "texture", texture));
    }

    public void buttonBlock(Block block, ResourceLocation texture) {
        String n = path(block);
        // Forge also keys buttons by face and facing, but here powered is the only key.
        variants(block, "powered=false", model(n, "button", "texture", texture),
                "powered=true", model(n + "_pressed", "button_pressed", "texture", texture));
    }

    public void signBlock(Block sign, Block wallSign, ResourceLocation texture) {
        ModelFile model = models().sign(path(sign), texture);
        simpleBlock(sign, model);
        simpleBlock(wallSign, model);
    }
}
