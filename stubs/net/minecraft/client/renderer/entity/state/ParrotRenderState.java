// Stand-in for Minecraft's parrot render state.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.client.model.animal.parrot.ParrotModel;

public class ParrotRenderState extends EntityRenderState {
    public ParrotModel.Pose pose = ParrotModel.Pose.FLYING;
}
