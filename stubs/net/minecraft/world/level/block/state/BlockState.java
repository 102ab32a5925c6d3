// Stand-in for Minecraft 1.19.2 (not the real API): a block as it stands in the world.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;

public record BlockState(Block block) {
	public Block m_60734_() {
		return block;
	}

	public Material m_60767_() {
		return block.material();
	}
}
