// Stand-in for Minecraft.
package net.minecraft.tags;

import com.google.common.io.Resources;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record TagKey<T>(ResourceKey<T> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<T> registry, Identifier location) { return new TagKey<>(registry, location); }

    /**
     * Minecraft's TagKey has no such lookup; this reads the JSON directly and misses nested tags
     * and object entries.
     */
    public boolean contains(Identifier id) {
        URL file = TagKey.class.getResource("/data/" + location.namespace() + "/tags/" + registry.location().path() + "/" + location.path() + ".json");
        try {
            return file != null && JsonParser.parseString(Resources.toString(file, StandardCharsets.UTF_8)).getAsJsonObject()
                .getAsJsonArray("values").contains(new JsonPrimitive(id.toString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
