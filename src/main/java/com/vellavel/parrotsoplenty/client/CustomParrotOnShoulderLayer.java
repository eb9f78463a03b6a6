/*
 * Draws up to two custom parrots on a player's shoulders from per-side data stored in the player
 * render state under two context keys. extractShoulderParrot builds that data from a saved entity
 * tag, accepting only tags whose id is the custom parrot entity type. submit then handles each
 * side in turn. For each present side it pushes the pose stack, moves to the shoulder, scales by
 * variant size (halved for babies), submits the parrot model with a variant or fallback texture,
 * and pops the stack. One ParrotRenderState is reused for every submission.
 */
package com.vellavel.parrotsoplenty.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.vellavel.parrotsoplenty.ParrotsOPlenty;
import com.vellavel.parrotsoplenty.entity.ModEntityTypes;
import com.vellavel.parrotsoplenty.registry.ParrotVariant;

import net.minecraft.client.model.animal.parrot.ParrotModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.ParrotRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;

public class CustomParrotOnShoulderLayer extends RenderLayer<AvatarRenderState, PlayerModel> {

    /**
     * A null variantId means the tag had no SpeciesVariant; scale then falls back to 1 and the
     * texture to the placeholder.
     */
    public record ShoulderParrotData(boolean baby, Identifier variantId) {}

    public static final ContextKey<ShoulderParrotData> LEFT_SHOULDER_PARROT =
        new ContextKey<>(Identifier.fromNamespaceAndPath(ParrotsOPlenty.MODID, "left_shoulder_parrot"));
    public static final ContextKey<ShoulderParrotData> RIGHT_SHOULDER_PARROT =
        new ContextKey<>(Identifier.fromNamespaceAndPath(ParrotsOPlenty.MODID, "right_shoulder_parrot"));

    private static final Identifier BABY_TEXTURE =
        Identifier.fromNamespaceAndPath(ParrotsOPlenty.MODID, "textures/entity/parrot/baby.png");

    private static final Identifier PLACEHOLDER_TEXTURE =
        Identifier.fromNamespaceAndPath(ParrotsOPlenty.MODID, "textures/entity/parrot/placeholder_variant.png");

    private final ParrotModel model;
    /**
     * Reused for both shoulders on every frame; the fields set in submitOnShoulder are reassigned
     * before each submission.
     */
    private final ParrotRenderState parrotState = new ParrotRenderState();

    public CustomParrotOnShoulderLayer(RenderLayerParent<AvatarRenderState, PlayerModel> renderer, EntityModelSet modelSet) {
        super(renderer);
        this.model = new ParrotModel(modelSet.bakeLayer(ModelLayers.PARROT));
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, AvatarRenderState state, float yRot, float xRot) {
        // Left is submitted before right; a side whose render data is null is skipped.
        submitOnShoulder(poseStack, submitNodeCollector, lightCoords, state, state.getRenderData(LEFT_SHOULDER_PARROT), yRot, xRot, true);
        submitOnShoulder(poseStack, submitNodeCollector, lightCoords, state, state.getRenderData(RIGHT_SHOULDER_PARROT), yRot, xRot, false);
    }

    private void submitOnShoulder(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, AvatarRenderState playerState,
                                  ShoulderParrotData data, float yRot, float xRot, boolean isLeft) {
        // Returning before pushPose keeps pushes and pops balanced when that shoulder has no
        // parrot.
        if (data == null) return;

        poseStack.pushPose();
        // Positive x places the parrot on the left shoulder and negative x on the right; crouching
        // uses -1.3 instead of -1.5 on y.
        poseStack.translate(isLeft ? 0.4F : -0.4F, playerState.isCrouching ? -1.3F : -1.5F, 0.0F);

        float variantScale = getVariantScale(data);
        // The scale is applied after the translate, so the shoulder offset itself is not scaled.
        poseStack.scale(variantScale, variantScale, variantScale);

        parrotState.pose = ParrotModel.Pose.ON_SHOULDER;
        parrotState.ageInTicks = playerState.ageInTicks;
        parrotState.walkAnimationPos = playerState.walkAnimationPos;
        parrotState.walkAnimationSpeed = playerState.walkAnimationSpeed;
        parrotState.yRot = yRot;
        parrotState.xRot = xRot;
        // Fixed at 1 because baby size already comes from the pose-stack scale.
        parrotState.ageScale = 1.0F;

        submitNodeCollector.submitModel(
            model, parrotState, poseStack,
            getVariantTexture(data),
            lightCoords, OverlayTexture.NO_OVERLAY, playerState.outlineColor, null
        );

        // Restores the stack so the second shoulder starts from the same pose as the first.
        poseStack.popPose();
    }

    /**
     * Returns null when the tag has no id or the id is not the custom parrot type. A negative Age
     * marks a baby; a missing Age counts as 0, meaning adult.
     */
    public static ShoulderParrotData extractShoulderParrot(CompoundTag tag) {
        return tag.getString("id")
            .map(Identifier::parse)
            .filter(id -> id.equals(ModEntityTypes.CUSTOM_PARROT.getId()))
            .map(id -> {
                boolean baby = tag.getInt("Age").orElse(0) < 0;
                Identifier variantId = tag.getString("SpeciesVariant")
                    .map(Identifier::parse)
                    .orElse(null);
                return new ShoulderParrotData(baby, variantId);
            })
            .orElse(null);
    }

    private static float getVariantScale(ShoulderParrotData data) {
        float scale = 1.0F;
        if (data.variantId() != null) {
            scale = ParrotVariant.byId(data.variantId()).scale();
        }
        // Example: a variant scale of 1.2 on a baby gives 1.2 × 0.5 = 0.6.
        return data.baby() ? scale * 0.5F : scale;
    }

    private static Identifier getVariantTexture(ShoulderParrotData data) {
        // Babies always get the baby texture, whatever their variant.
        if (data.baby()) return BABY_TEXTURE;
        if (data.variantId() == null) return PLACEHOLDER_TEXTURE;
        return ParrotVariant.byId(data.variantId()).texture();
    }
}
