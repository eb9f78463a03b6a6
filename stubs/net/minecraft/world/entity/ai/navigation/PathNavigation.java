// Stand-in for Minecraft's path navigation.
package net.minecraft.world.entity.ai.navigation;

public abstract class PathNavigation {
}
