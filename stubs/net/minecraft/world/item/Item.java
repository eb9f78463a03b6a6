// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public class Item {
    private final Identifier id;

    /**
     * A missing id is kept as null here, while Minecraft's Item constructor throws.
     */
    public Item(Properties properties) {
        this.id = properties.id;
    }

    public Identifier getId() { return id; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public static class Properties {
        EntityType<?> spawnEggType;
        private Identifier id;

        public Properties setId(Identifier id) {
            this.id = id;
            return this;
        }

        public Properties spawnEgg(EntityType<?> type) {
            this.spawnEggType = type;
            return this;
        }
    }
}
