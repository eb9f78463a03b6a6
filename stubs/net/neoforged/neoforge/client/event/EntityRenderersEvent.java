// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.LinkedHashMap;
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
        public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { providers.put(type, provider); }
    }

    public static class AddLayers extends EntityRenderersEvent {
        public final Map<PlayerModelType, AvatarRenderer<?>> playerRenderers = new LinkedHashMap<>();
        public final EntityModelSet entityModels = new EntityModelSet();

        public Set<PlayerModelType> getSkins() { return playerRenderers.keySet(); }
        public AvatarRenderer<?> getPlayerRenderer(PlayerModelType skin) { return playerRenderers.get(skin); }
        public EntityModelSet getEntityModels() { return entityModels; }
    }
}
