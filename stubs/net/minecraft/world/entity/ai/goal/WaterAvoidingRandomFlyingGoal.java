// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomStrollGoal {
    public WaterAvoidingRandomFlyingGoal(Object mob, double speedModifier) { super(mob, speedModifier); }
}
