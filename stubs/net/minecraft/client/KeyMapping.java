// Stand-in for Minecraft 1.19.2 (not the real API): a key binding; every mapping made answers its key.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final int key;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		ALL.add(this);
	}

	/**
	 * A press of the key: one more click for every mapping bound to it.
	 */
	public static void m_90835_(int key) {
		for (KeyMapping mapping : ALL) {
			if (mapping.key == key)
				mapping.clickCount++;
		}
	}

	public static void m_90837_(int key, boolean isDown) {
		for (KeyMapping mapping : List.copyOf(ALL)) {
			if (mapping.key == key)
				mapping.m_7249_(isDown);
		}
	}

	/**
	 * The key went down or up; mappings override this to act on it.
	 */
	public void m_7249_(boolean isDown) {
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String m_90860_() {
		return name;
	}

	public int getKey() {
		return key;
	}
}
