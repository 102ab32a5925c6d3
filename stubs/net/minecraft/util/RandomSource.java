// Stand-in for Minecraft 1.19.2 (not the real API): a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random = new Random();

	public static RandomSource m_216327_() {
		return new RandomSource();
	}

	public double m_188500_() {
		return random.nextDouble();
	}

	public double m_188583_() {
		return random.nextGaussian();
	}
}
