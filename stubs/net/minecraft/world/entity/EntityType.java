// Stand-in for Minecraft/Forge: EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    private final MobCategory category;
    final float width;
    final float height;

    EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
    }

    /** A new entity of this type in the level (not yet added to it). */
    public T m_20615_(Level level) { // create
        return factory.m_20721_(this, level);
    }

    public String m_20675_() { // getDescriptionId
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.m_7981_(this);
        // Slashes in the path stay; Minecraft makes them dots.
        return id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_();
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level); // create
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { // of
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) { // sized
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The range is dropped; Minecraft keeps it as the client tracking range.
         */
        public Builder<T> m_20702_(int range) { // clientTrackingRange
            return this;
        }

        /**
         * The name is unused here; Minecraft looks up a data fixer type with it.
         */
        public EntityType<T> m_20712_(String name) { // build
            return new EntityType<>(factory, category, width, height);
        }
    }
}
