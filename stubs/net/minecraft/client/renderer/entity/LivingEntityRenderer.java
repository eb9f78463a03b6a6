// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

public abstract class LivingEntityRenderer<T extends Entity, S extends EntityRenderState, M> implements RenderLayerParent<S, M> {
    protected final M model;
    private final List<RenderLayer<S, M>> layers = new ArrayList<>();
    private final List<RegisterRenderStateModifiersEvent.Modifier> modifiers;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model) {
        this.model = model;
        this.modifiers = context.modifiers();
    }

    public abstract S createRenderState();

    public abstract Identifier getTextureLocation(S renderState);

    public void extractRenderState(T entity, S renderState, float partialTick) {
    }

    protected void scale(S renderState, PoseStack poseStack) {
    }

    public boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }

    public S createRenderState(T entity, float partialTick) {
        S state = createRenderState();
        extractRenderState(entity, state, partialTick);
        for (RegisterRenderStateModifiersEvent.Modifier modifier : modifiers) {
            if (modifier.renderer().isSupertypeOf(getClass())) ((BiConsumer<T, S>) modifier.modifier()).accept(entity, state);
        }
        return state;
    }

    public void render(T entity, SubmitNodeCollector collector) { submit(createRenderState(entity, 0.0F), new PoseStack(), collector); }

    /**
     * Only the subclass scale is applied; Minecraft also rotates, flips and offsets the pose
     * before drawing.
     */
    public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector) {
        poseStack.pushPose();
        scale(state, poseStack);
        // Light is fixed at full brightness here, where Minecraft uses the state's light.
        collector.submitModel(model, state, poseStack, getTextureLocation(state), 0xF000F0, OverlayTexture.NO_OVERLAY, state.outlineColor, null);
        for (RenderLayer<S, M> layer : layers) layer.submit(poseStack, collector, 0xF000F0, state, state.yRot, state.xRot);
        poseStack.popPose();
    }
}
