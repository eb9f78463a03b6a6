// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

public class GroundPathNavigation {
    public GroundPathNavigation(Object mob, Object level) {
    }
}
