// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public record Holder<T>(Identifier id) {
    public boolean is(TagKey<T> tag) { return tag.contains(id); }
}
