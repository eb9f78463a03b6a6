// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(Object mob, double speedModifier) {
    }
}
