// Stand-in for Minecraft 1.19.2 (not the real API).
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
