// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public class AvatarRenderer<T extends ServerPlayer> extends LivingEntityRenderer<T, AvatarRenderState, PlayerModel> {
    /**
     * Unlike Minecraft, this adds no layers, so there are no vanilla shoulder parrots, and it
     * always draws the default wide skin.
     */
    public AvatarRenderer(EntityRendererProvider.Context context) { super(context, new PlayerModel(context.modelSet().bakeLayer(ModelLayers.PLAYER))); }

    @Override
    public AvatarRenderState createRenderState() { return new AvatarRenderState(); }

    @Override
    public Identifier getTextureLocation(AvatarRenderState state) { return Identifier.withDefaultNamespace("textures/entity/player/wide/steve.png"); }
}
