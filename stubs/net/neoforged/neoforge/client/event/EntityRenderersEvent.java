// Stand-in for NeoForge's entity renderer events.
package net.neoforged.neoforge.client.event;

import java.util.Map;
import java.util.Set;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.PlayerModelType;
import net.neoforged.bus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> providers;

        public RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers) {
            this.providers = providers;
        }

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { providers.put(type, provider); }
    }

    public static class AddLayers extends EntityRenderersEvent {
        private final Map<PlayerModelType, AvatarRenderer<?>> playerRenderers;
        private final EntityModelSet entityModels;

        public AddLayers(Map<PlayerModelType, AvatarRenderer<?>> playerRenderers, EntityModelSet entityModels) {
            this.playerRenderers = playerRenderers;
            this.entityModels = entityModels;
        }

        public Set<PlayerModelType> getSkins() { return playerRenderers.keySet(); }

        public AvatarRenderer<?> getPlayerRenderer(PlayerModelType skin) { return playerRenderers.get(skin); }

        public EntityModelSet getEntityModels() { return entityModels; }
    }
}
