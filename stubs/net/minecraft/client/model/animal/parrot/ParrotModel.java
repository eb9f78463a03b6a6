// Stand-in for Minecraft's parrot model.
package net.minecraft.client.model.animal.parrot;

import net.minecraft.client.model.geom.ModelPart;

public record ParrotModel(ModelPart root) {
    public enum Pose { FLYING, ON_SHOULDER }
}
