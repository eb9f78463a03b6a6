// Stand-in for Minecraft's model layer names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public final class ModelLayers {
    public static final Identifier PARROT = Identifier.withDefaultNamespace("parrot");
    public static final Identifier PLAYER = Identifier.withDefaultNamespace("player");
    public static final Identifier PLAYER_SLIM = Identifier.withDefaultNamespace("player_slim");

    private ModelLayers() {
    }
}
