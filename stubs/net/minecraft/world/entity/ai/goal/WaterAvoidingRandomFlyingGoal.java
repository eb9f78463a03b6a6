// Stand-in for Minecraft's random flying goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Entity;

public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomStrollGoal {
    public WaterAvoidingRandomFlyingGoal(Entity mob, double speedModifier) {
        super(mob, speedModifier);
    }
}
