// Stand-in for Minecraft's flying move control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class FlyingMoveControl extends MoveControl {
    public FlyingMoveControl(Entity mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
    }
}
