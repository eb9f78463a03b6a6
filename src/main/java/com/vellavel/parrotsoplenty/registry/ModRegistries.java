/*
 * Picks a parrot variant id for a spawn position by keeping the variants whose spawn-biome tag
 * holds the biome there and drawing one in proportion to spawnWeight, or any variant when none
 * match.
 */
package com.vellavel.parrotsoplenty.registry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.Biome;

public final class ModRegistries {
    private ModRegistries() {
    }

    public static Identifier pickVariantIdForBiome(LevelReader level, BlockPos pos, RandomSource random) {
        Holder<Biome> biome = level.getBiome(pos);
        List<ParrotVariant> candidates = ParrotVariant.all().stream()
                .filter(variant -> biome.is(variant.spawnBiomes()))
                .toList();

        if (candidates.isEmpty()) {
            return ParrotVariant.random().id();
        }

        // Weighted pick among the variants whose habitat tag contains this biome
        int totalWeight = candidates.stream().mapToInt(ParrotVariant::spawnWeight).sum();
        // totalWeight must be positive, since nextInt rejects a bound of zero or less.
        int roll = random.nextInt(totalWeight);
        int cursor = 0;
        // Running sums split the rolls: weights 3 and 1 send rolls 0 to 2 to the first variant and
        // 3 to the second.
        for (ParrotVariant candidate : candidates) {
            cursor += candidate.spawnWeight();
            if (roll < cursor) {
                return candidate.id();
            }
        }

        return candidates.get(0).id();
    }
}
