// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Unlike Minecraft's CompoundTag, this stub implements ValueInput and ValueOutput itself.
 */
public class CompoundTag implements ValueInput, ValueOutput {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public void putString(String key, String value) { values.put(key, value); }

    @Override
    public void putInt(String key, int value) { values.put(key, value); }

    @Override
    public Optional<String> getString(String key) { return values.get(key) instanceof String s ? Optional.of(s) : Optional.empty(); }

    @Override
    public Optional<Integer> getInt(String key) { return values.get(key) instanceof Integer i ? Optional.of(i) : Optional.empty(); }
    public boolean isEmpty() { return values.isEmpty(); }
}
