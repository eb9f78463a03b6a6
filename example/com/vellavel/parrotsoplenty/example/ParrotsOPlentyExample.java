/*
 * Runs the mod against stubbed game and loader classes and returns a text report of its
 * registrations and parrot behaviour. load builds a private event bus and lets the mod's
 * constructor attach its listeners. It then posts registry and setup events in a fixed order and
 * keeps the filled events in Loaded, whose canSpawn and draw read rules and renderers back out of
 * them. play must follow load, since the mod's holders are bound only when their RegisterEvent
 * fires. Its final player tick goes through the global NeoForge bus and is read back from static
 * state.
 */
package com.vellavel.parrotsoplenty.example;

import com.vellavel.parrotsoplenty.ParrotsOPlenty;
import com.vellavel.parrotsoplenty.client.ClientShoulderParrotCache;
import com.vellavel.parrotsoplenty.entity.ModEntityTypes;
import com.vellavel.parrotsoplenty.item.ModItems;
import com.vellavel.parrotsoplenty.registry.ModCreativeTabs;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.player.PlayerModelType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ParrotsOPlentyExample {
    private ParrotsOPlentyExample() {
    }

    /**
     * Holds the posted events, whose public maps act as the loaded registries, plus the context
     * that every renderer shares.
     */
    public record Loaded(Map<Identifier, Object> registered, EntityAttributeCreationEvent attributes, RegisterSpawnPlacementsEvent spawns,
                         EntityRenderersEvent.RegisterRenderers renderers, EntityRenderersEvent.AddLayers players, EntityRendererProvider.Context context) {
        /**
         * A type with no registered rule gives null from the map, and the call then throws.
         */
        public boolean canSpawn(EntityType<?> type, Level level, BlockPos pos) {
            return spawns.rules.get(type).test(type, level, EntitySpawnReason.NATURAL, pos, RandomSource.create());
        }

        public List<SubmitNodeCollector.Submission> draw(Entity entity) {
            // Players reuse the wide player renderer that received the layers added during
            // AddLayers; any other type gets a new renderer from its provider on each call.
            var renderer = entity.getType() == EntityTypes.PLAYER ? (LivingEntityRenderer<Entity, ?, ?>) players.getPlayerRenderer(PlayerModelType.WIDE)
                : ((EntityRendererProvider<Entity>) renderers.providers.get(entity.getType())).create(context);
            var collector = new SubmitNodeCollector();
            renderer.render(entity, collector);
            // The entity's model comes first, then one submission per layer in the order the
            // layers were added.
            return collector.submissions;
        }
    }

    public static Loaded load() {
        var bus = BusBuilder.builder().build();
        new ParrotsOPlenty(bus, new ModContainer(ParrotsOPlenty.MODID));
        bus.register(ParrotsOPlenty.ClientEvents.class);
        var players = new EntityRenderersEvent.AddLayers();
        // Renderers keep this list by reference, and it is later handed to the modifier event, so
        // modifiers added then still reach the renderers built here.
        var context = new EntityRendererProvider.Context(players.entityModels, new ArrayList<>());
        players.playerRenderers.put(PlayerModelType.WIDE, new AvatarRenderer<>(context));
        players.playerRenderers.put(PlayerModelType.SLIM, new AvatarRenderer<>(context));
        var mod = new Loaded(new LinkedHashMap<>(), new EntityAttributeCreationEvent(), new RegisterSpawnPlacementsEvent(),
            new EntityRenderersEvent.RegisterRenderers(), players, context);
        // Entity types are posted first; each DeferredRegister binds its holders only on its own
        // registry's event.
        for (var registry : List.of(Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB)) {
            bus.post(new RegisterEvent(registry, mod.registered()));
        }
        List.of(mod.attributes(), mod.spawns(), new RegisterPayloadHandlersEvent(), new RegisterClientPayloadHandlersEvent(), mod.renderers(),
            mod.players(), new RegisterRenderStateModifiersEvent(context.modifiers())).forEach(bus::post);
        return mod;
    }

    /**
     * For example, x 16 sets the biome and light at (16, 64, 0) over a block at (16, 63, 0).
     */
    public static BlockPos place(Level level, int x, String biome, boolean sturdy, int light) {
        var pos = new BlockPos(x, 64, 0);
        level.setBiome(pos, Identifier.parse(biome));
        level.setBlockAndUpdate(pos.below(), new BlockState(sturdy));
        level.setLight(pos, light);
        return pos;
    }

    public static void main(String[] args) {
        System.out.print(play(args));
    }

    /**
     * Biome columns sit at x 0, 16, 32 and so on; the fixed cases below use negative x to stay
     * apart from them.
     */
    public static String play(String... biomes) {
        var mod = load();
        var out = new Formatter();
        // These get() calls only work after load, because holders are bound when their
        // RegisterEvent fires.
        var parrotType = ModEntityTypes.CUSTOM_PARROT.get();
        var egg = ModItems.PARROT_SPAWN_EGG.get();
        var tab = ModCreativeTabs.PARROTS_OPLENTY_TAB.get();
        out.format("registered %s: parrot %s x %s, %s, attributes %s; spawn egg of %s; tab %s, icon %s, items %s%n", mod.registered().keySet(),
            parrotType.width(), parrotType.height(), parrotType.category(), mod.attributes().attributes.get(parrotType), egg.getType().key().location(),
            tab.title().key(), tab.getIconItem().item().getId(), tab.getDisplayItems().stream().map(stack -> stack.item().getId()).toList());

        var level = new Level();
        var player = EntityTypes.PLAYER.create(level);
        level.players().add(player);
        for (int i = 0; i < biomes.length; i++) {
            var pos = place(level, 16 * i, biomes[i], true, 15);
            boolean allowed = mod.canSpawn(parrotType, level, pos);
            out.format("%s: spawn rule in daylight over a sturdy block: %s%n", biomes[i], allowed);
            if (!allowed) continue;
            var parrot = parrotType.create(level);
            parrot.setPos(pos);
            parrot.finalizeSpawn(level, new DifficultyInstance(), EntitySpawnReason.NATURAL, null);
            var saved = new CompoundTag();
            // Writes only the parrot's own save data, so the reloaded copy shows what survives a
            // round trip.
            parrot.saveWithoutId(saved);
            var reloaded = parrotType.create(level);
            reloaded.load(saved);
            // An age below zero makes isBaby true; the baby's tag differs from the parrot's only
            // in Age.
            saved.putInt("Age", -24000);
            var baby = parrotType.create(level);
            baby.load(saved);
            for (var shown : List.of(parrot, reloaded, baby)) {
                var drawn = mod.draw(shown).get(0);
                // The baby is also labelled reloaded and is told apart by its baby flag.
                out.format("  %s: %s, baby %s, moves with %s, wanders with %s; drawn with %s at scale %s%n", shown == parrot ? "spawned" : "reloaded",
                    shown.getSpeciesVariant().id(), shown.isBaby(), shown.getMoveControl().getClass().getSimpleName(),
                    shown.goalSelector.goals.keySet().stream().map(goal -> goal.getClass().getSimpleName()).toList(), drawn.texture(), drawn.pose().scale());
            }
            // The first allowed biome takes the left shoulder and the second the right; later
            // parrots are refused.
            parrot.setEntityOnShoulder(player);
        }
        // Three edge cases in jungle: no light, a top that is not sturdy, and the vanilla parrot's
        // rule.
        out.format("spawn rule in the dark: %s, over a block without a sturdy top: %s; vanilla parrot's rule: %s%n",
            mod.canSpawn(parrotType, level, place(level, -16, "minecraft:jungle", true, 0)),
            mod.canSpawn(parrotType, level, place(level, -32, "minecraft:jungle", false, 15)),
            mod.canSpawn(EntityTypes.PARROT, level, place(level, -48, "minecraft:jungle", true, 15)));

        // The next line reads the last delivered payload and throws if none was ever sent.
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        out.format("payload sent: %s%nclient cache: left %s, right %s%n", PacketDistributor.DELIVERED.get(PacketDistributor.DELIVERED.size() - 1),
            ClientShoulderParrotCache.getLeft(player.getUUID()), ClientShoulderParrotCache.getRight(player.getUUID()));
        // Skips the model; a positive layer x offset, such as 0.4, is reported as the left
        // shoulder.
        mod.draw(player).stream().skip(1).forEach(drawn -> out.format("drawn on the %s shoulder: %s at scale %s%n",
            drawn.pose().x() > 0 ? "left" : "right", drawn.texture(), drawn.pose().scale()));
        return out.toString();
    }
}
