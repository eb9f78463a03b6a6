// Stand-in for Minecraft's model part.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public record ModelPart(Identifier layer) {
}
