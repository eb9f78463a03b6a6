// Stand-in for Minecraft's tag key.
package net.minecraft.tags;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record TagKey<T>(ResourceKey<T> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<T> registry, Identifier location) { return new TagKey<>(registry, location); }

    public boolean contains(Identifier id) {
        String file = "data/" + location.namespace() + "/tags/" + registry.location().path() + "/" + location.path() + ".json";
        InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file);
        if (in == null) return false;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(id.toString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
