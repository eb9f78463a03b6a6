// Stand-in for NeoForge's attribute creation event.
package net.neoforged.neoforge.event.entity;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<?>, Map<String, Double>> attributes;

    public EntityAttributeCreationEvent(Map<EntityType<?>, Map<String, Double>> attributes) {
        this.attributes = attributes;
    }

    public void put(EntityType<?> type, Map<String, Double> values) { attributes.put(type, values); }
}
