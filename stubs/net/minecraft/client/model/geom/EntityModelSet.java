// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public class EntityModelSet {
    public record ModelPart(Identifier layer) {
    }

    /**
     * Any layer bakes here, while Minecraft throws for a layer it has no model for.
     */
    public ModelPart bakeLayer(Identifier layer) { return new ModelPart(layer); }
}
