// Stand-in for Minecraft 1.20.1: keeps the position when a block predicate holds there.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

/**
 * Never tests its predicate against a world, unlike Minecraft; it only writes JSON.
 */
public class BlockPredicateFilter extends PlacementModifier {
    public final BlockPredicate predicate;

    private BlockPredicateFilter(BlockPredicate predicate) {
        this.predicate = predicate;
    }

    public static BlockPredicateFilter m_191576_(BlockPredicate predicate) { // forPredicate
        return new BlockPredicateFilter(predicate);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = typed("block_predicate_filter");
        json.add("predicate", predicate.json);
        return json;
    }
}
