/*
 * Lists the sherbet recipes, each pairing a main item and a side item with a string id, and finds
 * a recipe either by its two items or by its id. The ids are the same strings that
 * SherbetTypeManager maps to the numeric ids 1 to 4.
 */
package net.dralalin.ramadancraft.util;

import net.dralalin.ramadancraft.item.ModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Şerbet tariflerinin enum tanımı.
 */
public enum SherbetRecipe {
    
    /**
     * ModItems.DATE.get() runs when this enum is first loaded, so the enum must not be touched
     * before items are registered.
     */
    HURMA_SERBETI(ModItems.DATE.get(), Items.f_42501_, "date_sherbet"),
    
    ELMA_SERBETI(Items.f_42410_, Items.f_42501_, "apple_sherbet"),
    
    PARLAYAN_MEYVE_SERBETI(Items.f_151079_, Items.f_42501_, "glow_berries_sherbet"),
    
    NAKARAT_MEYVESI_SERBETI(Items.f_42730_, Items.f_42501_, "chorus_fruit_sherbet");
    
    private final Item mainIngredient;
    private final Item sideIngredient;
    private final String sherbetId;
    
    SherbetRecipe(Item main, Item side, String id) {
        this.mainIngredient = main;
        this.sideIngredient = side;
        this.sherbetId = id;
    }
    
    public Item getMainIngredient() {
        return mainIngredient;
    }
    
    public Item getSideIngredient() {
        return sideIngredient;
    }
    
    public String getSherbetId() {
        return sherbetId;
    }
    
    /**
     * Ana ve yan malzemeye uyan tarifi döner; yoksa null.
     */
    public static SherbetRecipe getRecipe(Item main, Item side) {
        for (SherbetRecipe recipe : values()) {
            // Items are compared by identity and the first match wins; since every constant shares
            // the same side item, the main item alone decides.
            if (recipe.mainIngredient == main && recipe.sideIngredient == side) {
                return recipe;
            }
        }
        return null;
    }
    
    /**
     * ID üzerinden tarif döner.
     */
    public static SherbetRecipe getById(String id) {
        for (SherbetRecipe recipe : values()) {
            // Calling equals on the stored id means a null argument simply finds nothing and
            // returns null.
            if (recipe.sherbetId.equals(id)) {
                return recipe;
            }
        }
        return null;
    }
}
