// Stand-in for Minecraft's player render state.
package net.minecraft.client.renderer.entity.state;

public class AvatarRenderState extends EntityRenderState {
    public boolean isCrouching;
}
