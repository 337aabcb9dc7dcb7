// Stand-in for JEI: a drawable (a texture region or an ingredient icon); drawing itself is a no-op.
package mezz.jei.library;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import net.minecraft.resources.ResourceLocation;

/**
 * Only the size and the source are kept here, while JEI's IDrawable also has a draw method.
 */
public class Drawable implements IDrawable, IDrawableBuilder {
    public final ResourceLocation texture;
    public final int u, v, width, height;
    public final Object ingredient;
    public int textureWidth = 256, textureHeight = 256;

    public Drawable(ResourceLocation texture, int u, int v, int width, int height, Object ingredient) {
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
        this.ingredient = ingredient;
    }

    @Override
    public int getWidth() { return width; }

    @Override
    public int getHeight() { return height; }

    @Override
    public IDrawableBuilder setTextureSize(int width, int height) {
        textureWidth = width;
        textureHeight = height;
        return this;
    }

    @Override
    public IDrawable build() { return this; }
}
