// Stand-in for Minecraft's random stroll goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Entity;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(Entity mob, double speedModifier) {
    }
}
