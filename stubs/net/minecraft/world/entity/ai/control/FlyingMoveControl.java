// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

public class FlyingMoveControl extends MoveControl {
    /**
     * The turn and hover arguments are ignored here; Minecraft's FlyingMoveControl uses them.
     */
    public FlyingMoveControl(Object mob, int maxTurn, boolean hoversInPlace) { super(mob); }
}
