// Stand-in for Minecraft.
package net.minecraft.client.model.animal.parrot;

import net.minecraft.client.model.geom.EntityModelSet.ModelPart;

public record ParrotModel(ModelPart root) {
    /**
     * Only ON_SHOULDER exists here; Minecraft's Pose also has flying, standing, sitting and party.
     */
    public enum Pose { ON_SHOULDER }
}
