// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(ResourceKey<EntityType<?>> key, EntityFactory<T> factory, MobCategory category, float width, float height) {
    public T create(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height) {
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category, 0.6F, 1.8F); }
        public Builder<T> sized(float width, float height) { return new Builder<>(factory, category, width, height); }
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(key, factory, category, width, height); }
    }
}
