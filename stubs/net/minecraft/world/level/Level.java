// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements ServerLevelAccessor {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, Integer> light = new HashMap<>();
    private final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
    private final List<ServerPlayer> players = new ArrayList<>();

    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public void setLight(BlockPos pos, int level) { light.put(pos, level); }
    public void setBiome(BlockPos pos, Identifier biome) { biomes.put(pos, new Holder<>(biome)); }

    @Override
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }

    /**
     * The result can go below 0 here; Minecraft's value never does.
     */
    @Override
    public int getRawBrightness(BlockPos pos, int skyDarken) { return light.getOrDefault(pos, 0) - skyDarken; }

    /**
     * Unset positions give null here; Minecraft never returns null.
     */
    @Override
    public Holder<Biome> getBiome(BlockPos pos) { return biomes.get(pos); }
    public List<ServerPlayer> players() { return players; }
}
