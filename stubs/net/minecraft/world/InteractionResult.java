// Stand-in for Minecraft 1.19.2 (not the real API).
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL;
}
