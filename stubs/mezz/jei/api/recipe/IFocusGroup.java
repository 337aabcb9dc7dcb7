// Stand-in for JEI: the ingredients the player is looking up (the mod reads none).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
