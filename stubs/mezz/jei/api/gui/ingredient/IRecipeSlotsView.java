// Stand-in for JEI: the laid-out slots of a shown recipe (the mod reads none).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
