// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier location) {
    /**
     * Ignores registryKey, which Minecraft keeps in the key.
     */
    public static <T> ResourceKey<T> create(ResourceKey<T> registryKey, Identifier location) { return new ResourceKey<>(location); }
}
