// Stand-in for Minecraft 1.20.1: the player predicate of a criterion (always passes here).
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
}
