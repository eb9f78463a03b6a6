/*
 * Wires the mod into NeoForge and keeps parrots on players' shoulders in sync between server and
 * client. The constructor registers the entity, item and creative-tab registries and the setup
 * listeners on the mod bus, and adds per-player tick and logout listeners on the game bus. On the
 * server, every player tick asks ShoulderParrotSync to send a payload if the shoulder state
 * changed, and logout clears that player's entry by UUID. On the client, received payloads update
 * ClientShoulderParrotCache, a render-state modifier copies each avatar's cached left and right
 * parrots into its render state, and the added shoulder layer draws them.
 */
package com.vellavel.parrotsoplenty;

import com.google.common.reflect.TypeToken;
import com.vellavel.parrotsoplenty.client.ClientShoulderParrotCache;
import com.vellavel.parrotsoplenty.client.CustomParrotOnShoulderLayer;
import com.vellavel.parrotsoplenty.client.CustomParrotRenderer;
import com.vellavel.parrotsoplenty.entity.ModEntityTypes;
import com.vellavel.parrotsoplenty.item.ModItems;
import com.vellavel.parrotsoplenty.network.ShoulderParrotSync;
import com.vellavel.parrotsoplenty.network.ShoulderParrotSyncPayload;
import com.vellavel.parrotsoplenty.registry.ModCreativeTabs;

import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.entity.player.PlayerModelType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod(ParrotsOPlenty.MODID)
public class ParrotsOPlenty {
    public static final String MODID = "parrotsoplenty";

    /**
     * The registries must be attached to the mod bus here, before registration events fire, or
     * their entries never register; the last two listeners go on the game bus because ticks and
     * logouts are gameplay events.
     */
    public ParrotsOPlenty(IEventBus modEventBus, ModContainer modContainer) {
        ModEntityTypes.ENTITY_TYPES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);

        modEventBus.addListener(this::registerAttributes);
        modEventBus.addListener(this::registerSpawnPlacements);
        modEventBus.addListener(this::registerPayloads);
        NeoForge.EVENT_BUS.addListener(this::onPlayerTick);
        NeoForge.EVENT_BUS.addListener(this::onPlayerLoggedOut);
    }

    /**
     * The custom parrot reuses the vanilla parrot's attributes; living entity types need an
     * attribute entry to spawn.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntityTypes.CUSTOM_PARROT.get(), Parrot.createAttributes().build());
    }

    private void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // AND combines this predicate with any existing rule for the type. A spot passes only when
        // the block below has a sturdy top face and the raw light level at the spot is above 8, so
        // light 9 passes and 8 fails.
        event.register(ModEntityTypes.CUSTOM_PARROT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING,
            (entityType, level, spawnType, pos, random) -> {
                BlockPos below = pos.below();
                return level.getBlockState(below).isFaceSturdy(level, below, Direction.UP)
                    && level.getRawBrightness(pos, 0) > 8;
            }, RegisterSpawnPlacementsEvent.Operation.AND);
        // Block vanilla parrot spawns
        event.register(EntityTypes.PARROT, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING,
            (entityType, level, spawnType, pos, random) -> false, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Registrar version "1"; playToClient means the payload only travels from server to client,
     * with the client handler registered in ClientEvents.
     */
    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        event.registrar("1").playToClient(ShoulderParrotSyncPayload.TYPE, ShoulderParrotSyncPayload.STREAM_CODEC);
    }

    /**
     * Post fires on both logical sides, so the ServerPlayer check keeps syncing on the server
     * only.
     */
    private void onPlayerTick(PlayerTickEvent.Post event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            ShoulderParrotSync.sendIfChanged(player);
        }
    }

    /**
     * Uses the UUID so the sync record of a player who has left can be dropped.
     */
    private void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        ShoulderParrotSync.clear(event.getEntity().getUUID());
    }

    /**
     * Limited to the client distribution, so renderer classes are never loaded on a dedicated
     * server.
     */
    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntityTypes.CUSTOM_PARROT.get(), CustomParrotRenderer::new);
        }

        @SubscribeEvent
        public static void addLayers(EntityRenderersEvent.AddLayers event) {
            // Each player skin model has its own renderer, so the layer is added to each one; a
            // null renderer is skipped.
            for (PlayerModelType skinModel : event.getSkins()) {
                AvatarRenderer<?> renderer = event.getPlayerRenderer(skinModel);
                if (renderer != null) {
                    renderer.addLayer(new CustomParrotOnShoulderLayer(renderer, event.getEntityModels()));
                }
            }
        }

        @SubscribeEvent
        public static void registerClientPayloadHandlers(RegisterClientPayloadHandlersEvent event) {
            // enqueueWork defers the cache update to the main client thread rather than running it
            // where the packet is handled.
            event.register(ShoulderParrotSyncPayload.TYPE, (payload, context) -> {
                context.enqueueWork(() -> ClientShoulderParrotCache.handle(payload));
            });
        }

        @SubscribeEvent
        public static void registerRenderStateModifiers(RegisterRenderStateModifiersEvent event) {
            // Runs while an avatar's render state is extracted, storing the cached parrots under
            // the layer's keys so the layer reads them from the state instead of the entity.
            event.registerEntityModifier(new TypeToken<AvatarRenderer<?>>() {}, (avatar, state) -> {
                state.setRenderData(CustomParrotOnShoulderLayer.LEFT_SHOULDER_PARROT,
                    ClientShoulderParrotCache.getLeft(avatar.getUUID()));
                state.setRenderData(CustomParrotOnShoulderLayer.RIGHT_SHOULDER_PARROT,
                    ClientShoulderParrotCache.getRight(avatar.getUUID()));
            });
        }
    }
}
