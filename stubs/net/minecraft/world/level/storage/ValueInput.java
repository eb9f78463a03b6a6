// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.Optional;

public interface ValueInput {
    Optional<String> getString(String key);

    Optional<Integer> getInt(String key);
}
