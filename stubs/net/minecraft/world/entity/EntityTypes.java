// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.parrot.Parrot;

public final class EntityTypes {
    public static final EntityType<Parrot> PARROT = EntityType.Builder.of(Parrot::new, MobCategory.CREATURE).sized(0.5F, 0.9F).build(key("parrot"));
    public static final EntityType<ServerPlayer> PLAYER = EntityType.Builder.of(ServerPlayer::new, MobCategory.MISC).build(key("player"));

    private EntityTypes() {
    }

    private static ResourceKey<EntityType<?>> key(String name) { return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name)); }
}
