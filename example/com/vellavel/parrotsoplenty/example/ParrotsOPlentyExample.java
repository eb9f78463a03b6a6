package com.vellavel.parrotsoplenty.example;

import com.vellavel.parrotsoplenty.ParrotsOPlenty;
import com.vellavel.parrotsoplenty.entity.ModEntityTypes;
import com.vellavel.parrotsoplenty.item.ModItems;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.PlayerModelType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent.SpawnPredicate;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ParrotsOPlentyExample {
    private ParrotsOPlentyExample() {
    }

    public record Loaded(Map<Identifier, Object> registered, Map<EntityType<?>, Map<String, Double>> attributes,
                         Map<EntityType<?>, SpawnPredicate<?>> spawnRules, Map<EntityType<?>, EntityRendererProvider<?>> renderers,
                         Map<PlayerModelType, AvatarRenderer<?>> playerRenderers, EntityRendererProvider.Context context) {
    }

    public static Loaded load() {
        IEventBus bus = BusBuilder.builder().build();
        new ParrotsOPlenty(bus, new ModContainer(ParrotsOPlenty.MODID));
        bus.register(ParrotsOPlenty.ClientEvents.class);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(), new ArrayList<>());
        Loaded mod = new Loaded(new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>(), new EnumMap<>(PlayerModelType.class), context);
        for (var registry : List.of(Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB)) {
            bus.post(new RegisterEvent(registry, mod.registered()));
        }
        bus.post(new EntityAttributeCreationEvent(mod.attributes()));
        bus.post(new RegisterSpawnPlacementsEvent(mod.spawnRules()));
        bus.post(new RegisterPayloadHandlersEvent());
        bus.post(new RegisterClientPayloadHandlersEvent());
        bus.post(new EntityRenderersEvent.RegisterRenderers(mod.renderers()));
        mod.playerRenderers().put(PlayerModelType.WIDE, new AvatarRenderer<>(context, false));
        mod.playerRenderers().put(PlayerModelType.SLIM, new AvatarRenderer<>(context, true));
        bus.post(new EntityRenderersEvent.AddLayers(mod.playerRenderers(), context.modelSet()));
        bus.post(new RegisterRenderStateModifiersEvent(context.modifiers()));
        return mod;
    }

    public static void main(String[] args) {
        Loaded mod = load();
        EntityType<?> type = (EntityType<?>) mod.registered().get(ModEntityTypes.CUSTOM_PARROT.getId());
        System.out.printf("registered entity type %s: %s x %s, %s%n", type.key().location(), type.width(), type.height(), type.category());
        SpawnEggItem egg = (SpawnEggItem) mod.registered().get(ModItems.PARROT_SPAWN_EGG.getId());
        System.out.printf("registered item %s: spawn egg of %s%n", egg.getId(), egg.getType().key().location());
        Identifier tabId = Identifier.fromNamespaceAndPath(ParrotsOPlenty.MODID, ParrotsOPlenty.MODID);
        CreativeModeTab tab = (CreativeModeTab) mod.registered().get(tabId);
        System.out.printf("registered creative tab %s: title %s, icon %s, contents %s%n", tabId, tab.title().key(), tab.getIconItem().item().getId(), tab.getDisplayItems().stream().map(stack -> stack.item().getId()).toList());
    }
}
