// Stand-in for Minecraft 1.19.2 (not the real API): the vanilla blocks the host needs.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76298_));
	public static final Block f_50069_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	public static final Block f_49990_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76305_));
	public static final Block f_49991_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76307_));
}
