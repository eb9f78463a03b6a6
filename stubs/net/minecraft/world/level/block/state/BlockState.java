// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;

public record BlockState(boolean sturdyTop) {
    public static final BlockState AIR = new BlockState(false);

    /**
     * Sides and bottom are never sturdy here, unlike Minecraft.
     */
    public boolean isFaceSturdy(LevelReader level, BlockPos pos, Direction face) { return face == Direction.UP && sturdyTop; }
}
