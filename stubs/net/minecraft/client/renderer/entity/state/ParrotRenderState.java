// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.client.model.animal.parrot.ParrotModel;

public class ParrotRenderState extends EntityRenderState {
    public ParrotModel.Pose pose;
}
