/*
 * Places the ammo workbench in the overworld, has the player use it, and tests the menu and screen
 * that open. Bullets in slots 0 to 3 and the slot 4 item decide the magazine in slot 5. Taking it
 * spends the bullets, and closing the screen hands the inputs back.
 */
package com.zenreto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenreto.client.gui.AmmoWorkbenchGUIScreen;
import com.zenreto.init.DswgweaponsModBlocks;
import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.procedures.AmmoWorkbench1Procedure;
import com.zenreto.world.inventory.AmmoWorkbenchGUIMenu;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.Host;

class WorkbenchTest {
	final Host host = Host.start();
	final ServerPlayer player = host.join("Dev");
	/**
	 * The menu's slots keyed by index, read once in the constructor so tests can address them by
	 * number.
	 */
	final Map<Integer, Slot> slots;

	WorkbenchTest() {
		BlockPos pos = new BlockPos(2, 64, 0);
		host.overworld().m_46597_(pos, DswgweaponsModBlocks.AMMO_WORKBENCH.get().m_49966_(), 3);
		host.useBlock(player, pos);
		// The cast expects using the block to have opened an AmmoWorkbenchGUIMenu; anything else
		// throws ClassCastException.
		slots = ((AmmoWorkbenchGUIMenu) player.f_36096_).get();
	}

	/**
	 * Fills slots 0 up to counts.length - 1 with the bullet, then ticks once so slot 5 is set.
	 * Slots past the given counts keep what they held.
	 */
	Item output(Item bullet, int... counts) {
		for (int slot = 0; slot < counts.length; slot++)
			slots.get(slot).m_5852_(new ItemStack(bullet, counts[slot]));
		host.tick();
		return slots.get(5).m_7993_().m_41720_();
	}

	@Test
	void theWorkbenchOpensItsMenuAndScreen() {
		assertTrue(Minecraft.m_91087_().f_91080_ instanceof AmmoWorkbenchGUIScreen);
		host.renderScreen();
		assertTrue(Minecraft.m_91087_().f_91062_.drawn.stream().map(Font.Text::text).anyMatch("Making magazines"::equals));
	}

	@Test
	void takingTheMagazineSpendsItsBullets() {
		slots.get(4).m_5852_(new ItemStack(Items.f_42416_));
		assertSame(DswgweaponsModItems.AK47_MAGAZINE.get(), output(DswgweaponsModItems.BULLET762X39.get(), 30));
		host.takeFromSlot(player, 5);
		assertTrue(player.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.AK47_MAGAZINE.get())));
		// An empty slot 0 means all 30 bullets went into the magazine.
		assertTrue(slots.get(0).m_7993_().m_41619_());
	}

	@Test
	void theBulletsAndTheIronIngotChooseTheMagazine() {
		slots.get(4).m_5852_(new ItemStack(Items.f_42416_));
		// 20 rounds of 5.56x45 make nothing, 30 make an M4A4 magazine, and four slots of 50 make
		// an M249 box.
		assertSame(Items.f_41852_, output(DswgweaponsModItems.BULLET556X45.get(), 20));
		assertSame(DswgweaponsModItems.M4A4_MAGAZINE.get(), output(DswgweaponsModItems.BULLET556X45.get(), 30));
		assertSame(DswgweaponsModItems.M249_AMMOBOX.get(), output(DswgweaponsModItems.BULLET556X45.get(), 50, 50, 50, 50));
		// The three zeros empty slots 1 to 3, which still hold 50 rounds each from the M249 case.
		assertSame(DswgweaponsModItems.BERETTA92_MAGAZINE.get(), output(DswgweaponsModItems.BULLET_9X_19.get(), 15, 0, 0, 0));
		assertSame(DswgweaponsModItems.M14_MAGAZINE.get(), output(DswgweaponsModItems.BULLET762X51.get(), 20));
		slots.get(4).m_5852_(ItemStack.f_41583_);
		// Without the slot 4 item, the same 20 rounds give nothing.
		assertSame(Items.f_41852_, output(DswgweaponsModItems.BULLET762X51.get(), 20));
	}

	@Test
	void onlyTheMagazinesOwnBulletsCount() {
		slots.get(4).m_5852_(new ItemStack(Items.f_42416_));
		slots.get(1).m_5852_(new ItemStack(DswgweaponsModItems.BULLET762X39.get(), 29));
		// 29 rounds of 7.62x39 and 1 of 9x19 make 30 in all, but the two types don't combine into
		// a magazine.
		assertSame(Items.f_41852_, output(DswgweaponsModItems.BULLET_9X_19.get(), 1));
		// Slots 1 and 2 get 64 barrels and slot 3 gets 42. Next to these, 30 rounds of 5.56x45
		// must still give an M4A4 magazine.
		for (int slot = 1; slot < 4; slot++)
			slots.get(slot).m_5852_(new ItemStack(DswgweaponsModItems.BARREL.get(), slot < 3 ? 64 : 42));
		assertSame(DswgweaponsModItems.M4A4_MAGAZINE.get(), output(DswgweaponsModItems.BULLET556X45.get(), 30));
		host.takeFromSlot(player, 5);
		assertTrue(slots.get(0).m_7993_().m_41619_());
		slots.get(0).m_5852_(new ItemStack(DswgweaponsModItems.BULLET762X39.get(), 10));
		slots.get(5).m_5852_(new ItemStack(DswgweaponsModItems.AK47_MAGAZINE.get()));
		// A hand-placed AK47 magazine with only 10 matching bullets must leave all 10 in slot 0.
		AmmoWorkbench1Procedure.execute(player);
		assertEquals(10, slots.get(0).m_7993_().m_41613_());
	}

	@Test
	void escapeClosesTheScreenAndGivesTheSlotsBack() {
		slots.get(4).m_5852_(new ItemStack(Items.f_42416_));
		output(DswgweaponsModItems.BULLET762X39.get(), 30);
		host.pressKeyOnScreen(GLFW.GLFW_KEY_ESCAPE);
		assertNull(Minecraft.m_91087_().f_91080_);
		assertSame(player.f_36095_, player.f_36096_);
		assertTrue(player.m_150109_().m_36063_(new ItemStack(Items.f_42416_)));
		// Compared as strings because ItemStack does not override equals; the 30 bullets return to
		// inventory slot 0.
		assertEquals(new ItemStack(DswgweaponsModItems.BULLET762X39.get(), 30).toString(), player.m_150109_().m_8020_(0).toString());
		assertFalse(player.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.AK47_MAGAZINE.get())));
	}
}
