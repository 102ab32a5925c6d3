// Stand-in for Minecraft 1.19.2 (not the real API): an effect for a number of ticks.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
	}

	public MobEffect m_19544_() {
		return effect;
	}

	/**
	 * One tick passes; false once the effect has run out.
	 */
	public boolean m_19552_() {
		return --duration > 0;
	}
}
