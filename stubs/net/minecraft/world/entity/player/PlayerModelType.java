// Stand-in for Minecraft's player skin models.
package net.minecraft.world.entity.player;

public enum PlayerModelType { WIDE, SLIM }
