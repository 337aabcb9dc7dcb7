// Stand-in for Minecraft 1.20.1: the context a criterion is read from JSON in.
package net.minecraft.advancements.critereon;

public class DeserializationContext {
}
