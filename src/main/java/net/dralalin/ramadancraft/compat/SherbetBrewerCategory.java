package net.dralalin.ramadancraft.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.dralalin.ramadancraft.block.ModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * Describes how a single sherbet brewer recipe is drawn in JEI. It uses a background cut from the
 * brewer's JEI texture, uses the brewer block as its icon, and places slots for water, the main
 * and side ingredients, and the resulting glass. SHERBET_BREWER_TYPE is the key that
 * JEIRamadanCraftPlugin and the transfer handler use to reach this category.
 */
public class SherbetBrewerCategory implements IRecipeCategory<SherbetBrewerRecipe> {

    public static final ResourceLocation UID = new ResourceLocation("ramadancraft", "sherbet_brewing");
    public static final ResourceLocation TEXTURE = new ResourceLocation("ramadancraft", "textures/gui/sherbet_brewer_gui_jei.png");
    public static final RecipeType<SherbetBrewerRecipe> SHERBET_BREWER_TYPE =
            new RecipeType<>(UID, SherbetBrewerRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public SherbetBrewerCategory(IGuiHelper helper) {
        // U ve V: Resmin sol üstünden 16px içeriden başlıyoruz.
        int u = 16;
        int v = 16;

        // W ve H: Gösterilecek alanın boyutu
        int width = 144;
        int height = 64;

        // Takes a 144 by 64 region starting 16 pixels in from the texture's top-left. Telling the
        // builder the file is 176 by 166 keeps that region's pixel coordinates correct.
        this.background = helper.drawableBuilder(TEXTURE, u, v, width, height)
                .setTextureSize(176, 166) // Dosyanın tam boyutu 176x166
                .build();

        // The icon is the brewer block's item stack, the same stack registered as the catalyst.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.SHERBET_BREWER.get()));
    }

    @Override
    public RecipeType<SherbetBrewerRecipe> getRecipeType() { return SHERBET_BREWER_TYPE; }

    @Override
    public Component getTitle() { return Component.m_237115_("block.ramadancraft.sherbet_brewer"); }

    @Override
    public IDrawable getBackground() { return this.background; }

    @Override
    public IDrawable getIcon() { return this.icon; }

    @Override
    @Nullable
    public ResourceLocation getRegistryName(SherbetBrewerRecipe recipe) {
        // Each recipe is named ramadancraft:<sherbetId>; "date_sherbet" gives
        // ramadancraft:date_sherbet. Two recipes with the same sherbet id would therefore share a
        // name.
        return new ResourceLocation("ramadancraft", recipe.getSherbetId());
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, SherbetBrewerRecipe recipe, IFocusGroup focuses) {

        // 1. SU (X=10, Y=14)
        builder.addSlot(RecipeIngredientRole.INPUT, 10, 14)
                .addItemStacks(recipe.getWaterOptions());

        // 2. ANA MALZEME (X=64, Y=14)
        builder.addSlot(RecipeIngredientRole.INPUT, 64, 14)
                .addItemStack(recipe.getMainItem());

        // 3. YAN MALZEME (X=118, Y=14)
        builder.addSlot(RecipeIngredientRole.INPUT, 118, 14)
                .addItemStack(recipe.getSideItem());

        // 4. SONUÇ (X=64, Y=41)
        // Çıktı kutusu ana malzemenin X'iyle aynı hizada
        builder.addSlot(RecipeIngredientRole.OUTPUT, 64, 41)
                .addItemStack(recipe.getResult());
    }
}
