// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

public class MoveControl {
    public MoveControl(Object mob) {
    }
}
