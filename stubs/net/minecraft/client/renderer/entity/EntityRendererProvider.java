// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.List;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

public interface EntityRendererProvider<T extends Entity> {
    LivingEntityRenderer<T, ?, ?> create(Context context);

    record Context(EntityModelSet modelSet, List<RegisterRenderStateModifiersEvent.Modifier> modifiers) {
    }
}
