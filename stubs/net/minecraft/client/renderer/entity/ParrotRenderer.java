// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.animal.parrot.ParrotModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.state.ParrotRenderState;
import net.minecraft.world.entity.animal.parrot.Parrot;

/**
 * This class is abstract here, unlike Minecraft's concrete ParrotRenderer.
 */
public abstract class ParrotRenderer extends LivingEntityRenderer<Parrot, ParrotRenderState, ParrotModel> {
    public ParrotRenderer(EntityRendererProvider.Context context) {
        super(context, new ParrotModel(context.modelSet().bakeLayer(ModelLayers.PARROT)));
    }
}
