// Stand-in for JEI: something drawn in a recipe view; only its size is kept (drawing is a no-op).
package mezz.jei.api.gui.drawable;

public interface IDrawable {
    int getWidth();

    int getHeight();
}
