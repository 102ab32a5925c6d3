// Stand-in for Minecraft 1.19.2 (not the real API).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
	protected final Material material;

	protected BlockBehaviour(Properties properties) {
		this.material = properties.material;
	}

	public static class Properties {
		final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties m_60939_(Material material) {
			return new Properties(material);
		}

		/**
		 * Hardness and resistance are dropped here, unlike Minecraft, which stores them.
		 */
		public Properties m_60913_(float hardness, float resistance) {
			return this;
		}
	}
}
