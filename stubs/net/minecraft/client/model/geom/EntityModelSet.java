// Stand-in for Minecraft's entity model set.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public class EntityModelSet {
    public ModelPart bakeLayer(Identifier layer) { return new ModelPart(layer); }
}
