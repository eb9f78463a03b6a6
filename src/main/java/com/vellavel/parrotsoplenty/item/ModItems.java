/*
 * Registers the mod's items under its mod id through a deferred register, currently a spawn egg
 * for the custom parrot entity.
 */
package com.vellavel.parrotsoplenty.item;

import com.vellavel.parrotsoplenty.ParrotsOPlenty;
import com.vellavel.parrotsoplenty.entity.ModEntityTypes;

import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(ParrotsOPlenty.MODID);

    /**
     * The entity type is looked up inside the lambda, when registration builds the item.
     */
    public static final DeferredItem<SpawnEggItem> PARROT_SPAWN_EGG =
            ITEMS.registerItem("parrot_spawn_egg",
                    props -> new SpawnEggItem(props.spawnEgg(ModEntityTypes.CUSTOM_PARROT.get())));

    private ModItems() {
    }
}
