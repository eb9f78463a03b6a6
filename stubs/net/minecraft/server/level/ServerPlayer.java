// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Entity {
    private CompoundTag shoulderLeft = new CompoundTag();
    private CompoundTag shoulderRight = new CompoundTag();

    public ServerPlayer(EntityType<? extends ServerPlayer> type, Level level) { super(type, level); }

    /**
     * Skips Minecraft's on-ground, not-riding and no-water checks before filling a shoulder.
     */
    public boolean setEntityOnShoulder(CompoundTag tag) {
        if (shoulderLeft.isEmpty()) shoulderLeft = tag;
        else if (shoulderRight.isEmpty()) shoulderRight = tag;
        else return false;
        return true;
    }

    public CompoundTag getShoulderEntityLeft() { return shoulderLeft; }
    public CompoundTag getShoulderEntityRight() { return shoulderRight; }
}
