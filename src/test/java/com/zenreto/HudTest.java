/*
 * Client HUD tests. A player holds a gun with a set ammo count, the HUD is rendered at 427 by 240,
 * and the texts drawn and textures blitted are compared with fixed positions. holding ticks twice:
 * once to write the gun's stats, and once after the ammo is set, before any frame is drawn.
 */
package com.zenreto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenreto.init.DswgweaponsModItems;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import standin.Host;

class HudTest {
	final Host host = Host.start();

	List<Font.Text> frame() {
		host.renderHud(427, 240);
		return Minecraft.m_91087_().f_91062_.drawn;
	}

	ServerPlayer holding(Item gun, double rounds) {
		ServerPlayer player = host.join("Dev");
		player.m_150109_().m_6836_(0, new ItemStack(gun));
		host.tick();
		player.m_21205_().m_41784_().m_128347_("DSWG_Weapons_Ammo", rounds);
		host.tick();
		return player;
	}

	boolean blitted(String texture) {
		return GuiComponent.BLITS.stream().anyMatch(b -> b.texture().toString().equals("dswgweapons:textures/screens/" + texture));
	}

	@Test
	void theAmmoCountIsPlacedByItsDigitsBeforeTheMaxAmmo() {
		ServerPlayer player = holding(DswgweaponsModItems.AK47.get(), 7);
		// Texts come in drawing order: the slash at x 70, then the count, then the maximum 30 at
		// 76. A one-digit count sits at 64.
		assertEquals(List.of(new Font.Text("/", 70, 215, -1), new Font.Text("7", 64, 215, -1), new Font.Text("30", 76, 215, -1)), frame());
		player.m_21205_().m_41784_().m_128347_("DSWG_Weapons_Ammo", 25);
		host.tick();
		// A two-digit count starts 6 further left, at 58.
		assertEquals(new Font.Text("25", 58, 215, -1), frame().get(1));
		// Neither the reload flag nor the hit marker is set, so nothing is blitted.
		assertTrue(GuiComponent.BLITS.isEmpty());
	}

	@Test
	void theReloadIconAndHitMarkerShowWhileSet() {
		ServerPlayer player = holding(DswgweaponsModItems.AK47.get(), 7);
		TickJobsTest.vars(player).DSWG_Weapons_Reload = true;
		TickJobsTest.vars(player).DSWG_Weapons_BulletHit = 1;
		frame();
		assertTrue(blitted("reloading_icon.png"));
		assertTrue(blitted("bullethit.png"));
	}

	@Test
	void theShotgunOverlayShowsItsOneShell() {
		holding(DswgweaponsModItems.IZH18.get(), 1);
		List<Font.Text> drawn = frame();
		// The shotgun has its own layout, with its count at x 6 and "/ 1" at 24.
		assertTrue(drawn.contains(new Font.Text("1", 6, 215, -1)));
		assertTrue(drawn.contains(new Font.Text("/ 1", 24, 215, -1)));
	}

	@Test
	void nothingIsDrawnWithoutAFirearmOrAPlayer() {
		// The first frame has no player at all. The barrel is then held, but it is not a firearm,
		// so nothing is drawn.
		assertTrue(frame().isEmpty());
		holding(DswgweaponsModItems.BARREL.get(), 7);
		assertTrue(frame().isEmpty());
		assertTrue(GuiComponent.BLITS.isEmpty());
	}
}
