// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<?> registryKey;
    private final Map<Identifier, Object> entries;

    public RegisterEvent(ResourceKey<?> registryKey, Map<Identifier, Object> entries) {
        this.registryKey = registryKey;
        this.entries = entries;
    }

    public ResourceKey<?> getRegistryKey() { return registryKey; }
    /**
     * Puts entry unconditionally; NeoForge's version first checks the registry key.
     */
    public void register(Identifier id, Object value) { entries.put(id, value); }
}
