/*
 * Renders the mod's parrots with a per-species texture and size, reusing the vanilla parrot model.
 * Each frame, extractRenderState copies the entity's variant texture and scale into a
 * CustomParrotRenderState. The scale and getTextureLocation methods then read only that state,
 * never the entity. Babies get one shared baby texture and half their species scale.
 */
package com.vellavel.parrotsoplenty.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.vellavel.parrotsoplenty.ParrotsOPlenty;
import com.vellavel.parrotsoplenty.entity.CustomParrot;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ParrotRenderer;
import net.minecraft.client.renderer.entity.state.ParrotRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.parrot.Parrot;

public class CustomParrotRenderer extends ParrotRenderer {
    private static final Identifier PLACEHOLDER_VARIANT_TEXTURE =
            Identifier.fromNamespaceAndPath(ParrotsOPlenty.MODID, "textures/entity/parrot/placeholder_variant.png");
    private static final Identifier BABY_TEXTURE =
            Identifier.fromNamespaceAndPath(ParrotsOPlenty.MODID, "textures/entity/parrot/baby.png");

    /**
     * These defaults hold until extractRenderState overwrites them.
     */
    public static class CustomParrotRenderState extends ParrotRenderState {
        public Identifier speciesTexture = PLACEHOLDER_VARIANT_TEXTURE;
        public float speciesScale = 1.0f;
    }

    public CustomParrotRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ParrotRenderState createRenderState() {
        return new CustomParrotRenderState();
    }

    @Override
    public void extractRenderState(Parrot entity, ParrotRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        // Only states made by createRenderState carry the extra fields, so any other state keeps
        // the vanilla values.
        if (!(renderState instanceof CustomParrotRenderState custom)) {
            return;
        }
        boolean baby = entity.isBaby();
        if (entity instanceof CustomParrot customParrot) {
            float baseScale = customParrot.getSpeciesVariant().scale();
            // A baby halves the species scale, so 1.2 becomes 0.6. The baby texture replaces the
            // species texture whatever the variant.
            custom.speciesScale = baby ? baseScale * 0.5f : baseScale;
            custom.speciesTexture = baby ? BABY_TEXTURE : customParrot.getSpeciesVariant().texture();
        } else {
            // A plain parrot passed to this renderer gets scale 1 (0.5 as a baby) and the
            // placeholder texture.
            custom.speciesScale = baby ? 0.5f : 1.0f;
            custom.speciesTexture = baby ? BABY_TEXTURE : PLACEHOLDER_VARIANT_TEXTURE;
        }
    }

    @Override
    protected void scale(ParrotRenderState renderState, PoseStack poseStack) {
        // Scaling all three axes by the same factor keeps the model's proportions.
        float scale = renderState instanceof CustomParrotRenderState custom ? custom.speciesScale : 1.0f;
        poseStack.scale(scale, scale, scale);
    }

    @Override
    public Identifier getTextureLocation(ParrotRenderState renderState) {
        return renderState instanceof CustomParrotRenderState custom
                ? custom.speciesTexture
                : PLACEHOLDER_VARIANT_TEXTURE;
    }
}
