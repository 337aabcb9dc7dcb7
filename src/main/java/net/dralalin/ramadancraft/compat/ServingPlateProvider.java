/*
 * Builds the Jade tooltip for the serving plate. The content shown depends on which part of the
 * plate the crosshair is on. appendServerData copies the plate block entity's food, date count,
 * drink amount and sherbet type into NBT under fixed keys. appendTooltip reads those same keys
 * back from the accessor's server data, so the key strings in the two methods must match.
 * getInteractionPart rotates the hit point into one fixed orientation and maps it to the plate,
 * glass, date jar or cutlery, and only the first three show anything.
 */
package net.dralalin.ramadancraft.compat;

import net.dralalin.ramadancraft.block.ServingPlateBlock;
import net.dralalin.ramadancraft.block.entity.ServingPlateBlockEntity;
import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.ui.IElementHelper;

public enum ServingPlateProvider implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {
    INSTANCE;

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        // Non-plate block entities, or none at all, produce no tooltip lines.
        if (!(accessor.getBlockEntity() instanceof ServingPlateBlockEntity plateBE)) return;

        BlockHitResult hit = (BlockHitResult) accessor.getHitResult();
        CompoundTag serverData = accessor.getServerData();
        IElementHelper elements = IElementHelper.get();

        // The part is worked out from the exact hit point, so moving the crosshair across one
        // block can change the tooltip.
        InteractionPart part = getInteractionPart(hit, accessor.getBlockState());

        Vec2 iconSize = new Vec2(16, 16);
        // Each item icon is drawn at 16 by 16 and shifted by (1, -4) to line up with the text line
        // it follows.
        Vec2 iconOffset = new Vec2(1, -4);

        switch (part) {
            case PLATE -> {
                // StoredFood is only written when the plate holds food, so a missing key means an
                // empty plate.
                if (serverData.m_128441_("StoredFood")) {
                    ItemStack food = ItemStack.m_41712_(serverData.m_128469_("StoredFood"));
                    if (!food.m_41619_()) {
                        tooltip.add(Component.m_237110_("tooltip.ramadancraft.serving", food.m_41786_()));
                        tooltip.append(elements.item(food).size(iconSize).translate(iconOffset));
                    }
                }
            }
            // A count of zero or less shows nothing, even though DateCount is always sent.
            case DATE_JAR -> {
                if (serverData.m_128441_("DateCount")) {
                    int count = serverData.m_128451_("DateCount");
                    if (count > 0) {
                        tooltip.add(Component.m_237110_("tooltip.ramadancraft.dates_in_jar", count));
                        ItemStack dates = new ItemStack(ModItems.DATE.get());
                        tooltip.append(elements.item(dates).size(iconSize).translate(iconOffset));
                    }
                }
            }
            case GLASS -> {
                // The glass gets only an icon, with no text line, and only while some drink
                // remains.
                if (serverData.m_128441_("DrinkAmount") && serverData.m_128451_("DrinkAmount") > 0) {
                    String type = serverData.m_128461_("SherbetType");
                    // A null or unrecognized type falls back to an empty glass icon.
                    ItemStack drinkStack = getSherbetItem(type);
                    tooltip.append(elements.item(drinkStack).size(iconSize).translate(iconOffset));
                }
            }
            // FORK_SPOON, the only other part, adds nothing to the tooltip.
            default -> {}
        }
    }

    /**
     * Uses the same four sherbet ids as SherbetBrewerRecipe.getResultItem, so a new sherbet id has
     * to be added in both switches.
     */
    private ItemStack getSherbetItem(String type) {
        if (type == null) return new ItemStack(ModItems.EMPTY_GLASS.get());
        return switch (type) {
            case "date_sherbet" -> new ItemStack(ModItems.DATE_SHERBET_GLASS.get());
            case "apple_sherbet" -> new ItemStack(ModItems.APPLE_SHERBET_GLASS.get());
            case "glow_berries_sherbet" -> new ItemStack(ModItems.GLOW_BERRIES_SHERBET_GLASS.get());
            case "chorus_fruit_sherbet" -> new ItemStack(ModItems.CHORUS_FRUIT_SHERBET_GLASS.get());
            default -> new ItemStack(ModItems.EMPTY_GLASS.get());
        };
    }

    private enum InteractionPart { PLATE, GLASS, DATE_JAR, FORK_SPOON }

    /**
     * Each part's zone is a rectangle in block units within the rotated frame. None of the zones
     * overlap, and anything outside them counts as PLATE.
     */
    private InteractionPart getInteractionPart(BlockHitResult hit, BlockState state) {
        Vec3 loc = hit.m_82450_();
        // Subtracting the floor keeps the fraction in [0, 1) for negative coordinates too: x =
        // -3.25 gives -3.25 - (-4) = 0.75.
        double x = loc.f_82479_ - Math.floor(loc.f_82479_);
        double z = loc.f_82481_ - Math.floor(loc.f_82481_);

        Direction facing = state.m_61143_(ServingPlateBlock.FACING);
        double adjX = x; double adjZ = z;
        // Rotates the hit so the zones can be written once for the north-facing layout. For
        // example, facing SOUTH with x = 0.1 and z = 0.8 becomes adjX = 0.9 and adjZ = 0.2, which
        // falls in the right-hand FORK_SPOON zone.
        switch (facing) {
            case SOUTH -> { adjX = 1.0 - x; adjZ = 1.0 - z; }
            case NORTH -> { adjX = x; adjZ = z; }
            case EAST  -> { adjX = z; adjZ = 1.0 - x; }
            case WEST  -> { adjX = 1.0 - z; adjZ = x; }
            // UP and DOWN leave the coordinates unrotated.
            default    -> {}
        }

        if (adjX >= 0.8125 && adjX <= 0.9375 && adjZ >= 0.75 && adjZ <= 0.875) return InteractionPart.GLASS;
        if (adjX >= 0.0625 && adjX <= 0.1875 && adjZ >= 0.75 && adjZ <= 0.875) return InteractionPart.DATE_JAR;
        if ((adjX >= 0.0625 && adjX <= 0.125 && adjZ >= 0.1875 && adjZ <= 0.5) || (adjX >= 0.875 && adjX <= 0.9375 && adjZ >= 0.1875 && adjZ <= 0.5)) return InteractionPart.FORK_SPOON;
        if (adjX >= 0.25 && adjX <= 0.75 && adjZ >= 0.125 && adjZ <= 0.625) return InteractionPart.PLATE;

        return InteractionPart.PLATE;
    }

    @Override
    public void appendServerData(CompoundTag data, BlockAccessor accessor) {
        // Runs for the plate block entity only. Any other block entity sends no data, and the
        // client then shows nothing for it.
        if (accessor.getBlockEntity() instanceof ServingPlateBlockEntity plateBE) {
            if (!plateBE.getStoredFood().m_41619_()) {
                // The food stack is saved as a nested compound so the client can rebuild the full
                // ItemStack.
                data.m_128365_("StoredFood", plateBE.getStoredFood().m_41739_(new CompoundTag()));
            }
            data.m_128405_("DateCount", plateBE.getDateCount());
            data.m_128405_("DrinkAmount", plateBE.getDrinkAmount());
            data.m_128359_("SherbetType", plateBE.getSherbetType());
        }
    }

    @Override
    public ResourceLocation getUid() {
        return JadePlugin.SERVING_PLATE_CONTENT;
    }
}
