// Stand-in for Minecraft 1.19.2 (not the real API).
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {

	/**
	 * Only the pass factory exists here; Minecraft also has success, consume and fail ones.
	 */
	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>(InteractionResult.PASS, object);
	}

	public InteractionResult m_19089_() {
		return result;
	}

	public T m_19095_() {
		return object;
	}
}
