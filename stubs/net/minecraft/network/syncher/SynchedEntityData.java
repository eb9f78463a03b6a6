// Stand-in for Minecraft.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private static int nextId;
    private final Map<Integer, Object> values;

    private SynchedEntityData(Map<Integer, Object> values) { this.values = values; }
    /**
     * Uses one global counter and ignores owner; Minecraft numbers ids per entity class hierarchy.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(nextId++, type); }
    public <T> T get(EntityDataAccessor<T> accessor) { return accessor.type().cast(values.get(accessor.id())); }
    public <T> void set(EntityDataAccessor<T> accessor, T value) { values.put(accessor.id(), value); }

    public static class Builder {
        private final Map<Integer, Object> values = new HashMap<>();

        public <T> void define(EntityDataAccessor<T> accessor, T value) { values.put(accessor.id(), value); }
        public SynchedEntityData build() { return new SynchedEntityData(values); }
    }
}
