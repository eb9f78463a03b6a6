// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    public final Map<EntityType<?>, Map<String, Double>> attributes = new HashMap<>();

    public void put(EntityType<?> type, Map<String, Double> values) { attributes.put(type, values); }
}
