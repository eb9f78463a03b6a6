// Stand-in for Minecraft.
package net.minecraft.client.model.player;

import net.minecraft.client.model.geom.EntityModelSet.ModelPart;

public record PlayerModel(ModelPart root) {
}
