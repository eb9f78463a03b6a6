// Stand-in for Minecraft's synched data serializers.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    public static final Class<String> STRING = String.class;

    private EntityDataSerializers() {
    }
}
