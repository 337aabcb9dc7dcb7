package net.dralalin.ramadancraft.compat;

import java.util.ArrayList;
import java.util.List;

import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.util.SherbetRecipe;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

/**
 * Holds a read-only display recipe for JEI: the water choices, one main item, one side item, the
 * result glass and the sherbet id. getAllRecipes builds one of these for each SherbetRecipe enum
 * entry that maps to a known glass. The transfer handler compares getSherbetId with the brewer's
 * current sherbet.
 */
public class SherbetBrewerRecipe {
    private final List<ItemStack> waterOptions;
    private final ItemStack mainItem;
    private final ItemStack sideItem;
    private final ItemStack result;
    private final String sherbetId;

    public SherbetBrewerRecipe(List<ItemStack> waterOptions, ItemStack mainItem, ItemStack sideItem, ItemStack result, String sherbetId) {
        this.waterOptions = waterOptions;
        this.mainItem = mainItem;
        this.sideItem = sideItem;
        this.result = result;
        this.sherbetId = sherbetId;
    }

    public List<ItemStack> getWaterOptions() { return waterOptions; }
    public ItemStack getMainItem() { return mainItem; }
    public ItemStack getSideItem() { return sideItem; }
    public ItemStack getResult() { return result; }
    public String getSherbetId() { return sherbetId; }

    /**
     * SherbetRecipe enum'undan verileri toplar ve tek bir liste olarak döndürür.
     */
    public static List<SherbetBrewerRecipe> getAllRecipes() {
        List<SherbetBrewerRecipe> list = new ArrayList<>();
        // Su alternatiflerini su alanında göster
        ItemStack waterBottle = new ItemStack(Items.f_42589_);
        PotionUtils.m_43549_(waterBottle, Potions.f_43599_);
        List<ItemStack> waterOptions = List.of(new ItemStack(Items.f_42447_), waterBottle);

        for (SherbetRecipe r : SherbetRecipe.values()) {
            ItemStack resultStack = getResultItem(r.getSherbetId());
            // Enum entries whose id has no glass mapping are dropped instead of being shown with
            // an empty output.
            if (resultStack.m_41619_()) continue;

            list.add(new SherbetBrewerRecipe(
                    waterOptions,
                    new ItemStack(r.getMainIngredient()),
                    new ItemStack(r.getSideIngredient()),
                    resultStack,
                    r.getSherbetId()
            ));
        }
        return list;
    }

    /**
     * Returns an empty stack for unknown ids, and getAllRecipes treats that empty stack as the
     * signal to skip the entry.
     */
    private static ItemStack getResultItem(String sherbetId) {
        return switch (sherbetId) {
            case "date_sherbet" -> new ItemStack(ModItems.DATE_SHERBET_GLASS.get());
            case "apple_sherbet" -> new ItemStack(ModItems.APPLE_SHERBET_GLASS.get());
            case "glow_berries_sherbet" -> new ItemStack(ModItems.GLOW_BERRIES_SHERBET_GLASS.get());
            case "chorus_fruit_sherbet" -> new ItemStack(ModItems.CHORUS_FRUIT_SHERBET_GLASS.get());
            default -> ItemStack.f_41583_;
        };
    }
}
