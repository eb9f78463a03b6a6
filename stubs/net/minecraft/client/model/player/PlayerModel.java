// Stand-in for Minecraft's player model.
package net.minecraft.client.model.player;

import net.minecraft.client.model.geom.ModelPart;

public record PlayerModel(ModelPart root) {
}
