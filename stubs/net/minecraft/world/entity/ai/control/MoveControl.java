// Stand-in for Minecraft's walking move control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class MoveControl {
    public MoveControl(Entity mob) {
    }
}
