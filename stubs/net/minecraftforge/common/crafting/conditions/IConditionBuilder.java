// Stand-in for Forge 47: helpers for recipe conditions (the mod uses none of them).
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
