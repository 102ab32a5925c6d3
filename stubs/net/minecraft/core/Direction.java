// Stand-in for Minecraft 1.19.2 (not the real API).
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
