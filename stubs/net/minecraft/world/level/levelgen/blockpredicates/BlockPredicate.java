// Stand-in for Minecraft 1.20.1: a test on the block at an offset, kept as JSON (type: the factory's name).
package net.minecraft.world.level.levelgen.blockpredicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Kept only as JSON naming its factory, so it can never be evaluated; the game's block predicate
 * tests the block at a level position.
 */
public class BlockPredicate {
    public final JsonObject json;

    private BlockPredicate(String type) {
        json = new JsonObject();
        json.addProperty("type", type);
    }

    public static BlockPredicate m_190404_(BlockPredicate... predicates) {
        BlockPredicate p = new BlockPredicate("m_190404_");
        JsonArray list = new JsonArray();
        for (BlockPredicate predicate : predicates) list.add(predicate.json);
        p.json.add("predicates", list);
        return p;
    }

    public static BlockPredicate m_190402_(BlockPredicate predicate) {
        BlockPredicate p = new BlockPredicate("m_190402_");
        p.json.add("predicate", predicate.json);
        return p;
    }

    public static BlockPredicate m_224774_(BlockPos offset, Block... blocks) {
        BlockPredicate p = new BlockPredicate("m_224774_");
        p.json.add("offset", offset(offset));
        JsonArray list = new JsonArray();
        for (Block block : blocks) list.add(ForgeRegistries.BLOCKS.getKey(block).toString());
        p.json.add("blocks", list);
        return p;
    }

    public static BlockPredicate m_190399_(BlockState state, BlockPos offset) {
        BlockPredicate p = new BlockPredicate("m_190399_");
        p.json.addProperty("state", ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString());
        p.json.add("offset", offset(offset));
        return p;
    }

    private static JsonArray offset(BlockPos pos) {
        JsonArray a = new JsonArray();
        a.add(pos.m_123341_());
        a.add(pos.m_123342_());
        a.add(pos.m_123343_());
        return a;
    }
}
