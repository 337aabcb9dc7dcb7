// Stand-in for Minecraft 1.20.1: an entity attribute (max health, speed, ...).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;

    public Attribute(double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public double m_22082_() { // getDefaultValue
        return defaultValue;
    }
}
