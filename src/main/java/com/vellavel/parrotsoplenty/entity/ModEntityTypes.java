/*
 * Registers the mod's parrot entity type through a NeoForge deferred register, so the type
 * resolves only after ENTITY_TYPES is registered on the mod event bus.
 */
package com.vellavel.parrotsoplenty.entity;

import com.vellavel.parrotsoplenty.ParrotsOPlenty;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, ParrotsOPlenty.MODID);

    /**
     * The registry name and the key given to build are both parrot in the mod namespace, and
     * ShoulderParrotSync matches shoulder tags against this id. The hitbox is 0.5 wide and 0.9
     * tall.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CustomParrot>> CUSTOM_PARROT =
            ENTITY_TYPES.register("parrot", () ->
                    EntityType.Builder.of(CustomParrot::new, MobCategory.CREATURE)
                            .sized(0.5f, 0.9f)
                            .build(ResourceKey.create(Registries.ENTITY_TYPE,
                                    Identifier.fromNamespaceAndPath(ParrotsOPlenty.MODID, "parrot"))));

    private ModEntityTypes() {
    }
}
