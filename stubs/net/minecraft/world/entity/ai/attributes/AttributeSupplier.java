// Stand-in for Minecraft 1.20.1: an entity type's base attribute values.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    AttributeSupplier(Map<Attribute, Double> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22268_(Attribute attribute, double value) { // add
            values.put(attribute, value);
            return this;
        }

        public Builder m_22266_(Attribute attribute) { // add
            return m_22268_(attribute, attribute.m_22082_());
        }

        /**
         * Adding after building still works in this stub; Minecraft's builder throws then.
         */
        public AttributeSupplier m_22265_() { // build
            return new AttributeSupplier(new LinkedHashMap<>(values));
        }
    }
}
