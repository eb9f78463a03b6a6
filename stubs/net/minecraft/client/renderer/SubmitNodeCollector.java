// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class SubmitNodeCollector {
    public record Submission(Object model, Object state, Identifier texture, PoseStack.Pose pose) {
    }

    public final List<Submission> submissions = new ArrayList<>();

    /**
     * Drops light, overlay, outline and crumbling arguments, which Minecraft passes on for
     * drawing.
     */
    public <S> void submitModel(Object model, S state, PoseStack poseStack, Identifier texture,
                                int lightCoords, int overlayCoords, int outlineColor, Object crumblingOverlay) {
        submissions.add(new Submission(model, state, texture, poseStack.last()));
    }
}
