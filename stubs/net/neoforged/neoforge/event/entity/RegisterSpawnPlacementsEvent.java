// Stand-in for NeoForge's spawn placement event.
package net.neoforged.neoforge.event.entity;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;

public class RegisterSpawnPlacementsEvent extends Event {
    public enum Operation { AND, REPLACE }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }

    private final Map<EntityType<?>, SpawnPredicate<?>> rules;

    public RegisterSpawnPlacementsEvent(Map<EntityType<?>, SpawnPredicate<?>> rules) {
        this.rules = rules;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementTypes placement, Heightmap.Types heightmap,
                                            SpawnPredicate<T> predicate, Operation operation) {
        rules.merge(type, predicate, (old, added) -> operation == Operation.REPLACE ? added : (SpawnPredicate<T>) (t, level, reason, pos, random) ->
            ((SpawnPredicate<T>) old).test(t, level, reason, pos, random) && predicate.test(t, level, reason, pos, random));
    }
}
