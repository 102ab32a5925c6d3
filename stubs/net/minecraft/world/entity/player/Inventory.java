// Stand-in for Minecraft 1.19.2 (not the real API): a player's 36 slots and the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	public int f_35977_;
	private final ItemStack[] items = new ItemStack[36];
	private ItemStack offhand = ItemStack.f_41583_;

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(items, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return items.length;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public ItemStack m_36056_() {
		return items[f_35977_];
	}

	public ItemStack offhand() {
		return offhand;
	}

	/**
	 * True when a slot holds the same item.
	 */
	public boolean m_36063_(ItemStack stack) {
		for (ItemStack held : items) {
			if (!held.m_41619_() && held.m_41720_() == stack.m_41720_())
				return true;
		}
		return !offhand.m_41619_() && offhand.m_41720_() == stack.m_41720_();
	}

	/**
	 * Removes up to max matching items (all of them for a negative max, none for 0) from the slots
	 * and the crafting grid, and returns how many matched.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int count = clear(predicate, max, this);
		count += clear(predicate, max < 0 ? max : max - count, craftSlots);
		return count;
	}

	private static int clear(Predicate<ItemStack> predicate, int max, Container container) {
		int count = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			if (stack.m_41619_() || !predicate.test(stack))
				continue;
			int take = max < 0 ? stack.m_41613_() : Math.min(max - count, stack.m_41613_());
			count += take;
			if (max != 0)
				stack.m_41774_(take);
			if (max >= 0 && count >= max)
				break;
		}
		return count;
	}

	/**
	 * Merges into stacks of the same untagged item first, then fills empty slots; false when some
	 * of the stack did not fit.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (ItemStack held : items) {
			if (stack.m_41619_())
				return true;
			if (!held.m_41619_() && held.m_41720_() == stack.m_41720_() && !held.m_41782_() && !stack.m_41782_()) {
				int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
				held.m_41764_(held.m_41613_() + moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
			if (items[i].m_41619_()) {
				items[i] = stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_()));
			}
		}
		return stack.m_41619_();
	}
}
