// Stand-in for Minecraft 1.19.2 (not the real API): a player's 36 slots, the selected hotbar slot
// and the offhand.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public final Player f_35978_;
	public int f_35977_;
	private ItemStack offhand = ItemStack.f_41583_;

	public Inventory(Player player) {
		super(36);
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return m_8020_(f_35977_);
	}

	public ItemStack offhand() {
		return offhand;
	}

	/**
	 * True when a slot holds the same item.
	 */
	public boolean m_36063_(ItemStack stack) {
		for (int i = 0; i < m_6643_(); i++) {
			if (!m_8020_(i).m_41619_() && m_8020_(i).m_41720_() == stack.m_41720_())
				return true;
		}
		return !offhand.m_41619_() && offhand.m_41720_() == stack.m_41720_();
	}

	/**
	 * Removes up to max matching items from the slots, then from the crafting grid, and returns how
	 * many it removed; a negative max removes them all, and 0 only counts them.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int count = clear(predicate, max, this);
		return count + clear(predicate, max > 0 ? max - count : max, craftSlots);
	}

	private static int clear(Predicate<ItemStack> predicate, int max, Container container) {
		int count = 0;
		for (int i = 0; i < container.m_6643_() && (max <= 0 || count < max); i++) {
			ItemStack stack = container.m_8020_(i);
			if (stack.m_41619_() || !predicate.test(stack))
				continue;
			int take = max <= 0 ? stack.m_41613_() : Math.min(max - count, stack.m_41613_());
			if (max != 0)
				stack.m_41774_(take);
			count += take;
		}
		return count;
	}

	/**
	 * Merges into stacks of the same untagged item first, then fills empty slots; false when some
	 * of the stack did not fit.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
			ItemStack held = m_8020_(i);
			if (!held.m_41619_() && held.m_41720_() == stack.m_41720_() && !held.m_41782_() && !stack.m_41782_()) {
				int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
				held.m_41764_(held.m_41613_() + moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
			if (m_8020_(i).m_41619_())
				m_6836_(i, stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
		}
		return stack.m_41619_();
	}
}
