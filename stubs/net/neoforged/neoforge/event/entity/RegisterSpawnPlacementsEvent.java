// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;

public class RegisterSpawnPlacementsEvent extends Event {
    public enum Operation { AND, REPLACE }

    public interface SpawnPredicate {
        boolean test(EntityType<?> type, ServerLevelAccessor level, Object reason, BlockPos pos, Object random);
    }

    public final Map<EntityType<?>, SpawnPredicate> rules = new HashMap<>();

    /**
     * Ignores placement type and heightmap; with no vanilla rules preloaded, AND joins only rules
     * added here.
     */
    public void register(EntityType<?> type, SpawnPlacementTypes placement, Heightmap.Types heightmap, SpawnPredicate predicate, Operation operation) {
        rules.merge(type, predicate, (old, added) -> operation == Operation.REPLACE ? added
            : (t, level, reason, pos, random) -> old.test(t, level, reason, pos, random) && added.test(t, level, reason, pos, random));
    }
}
