/*
 * Starts a Host and checks what the mod registers on load. That covers the number of its entries
 * in each Forge registry, the workbench block, item and menu, both key mappings with their keys,
 * two game rules that default to off, and its creative tab.
 */
package com.zenreto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenreto.init.DswgweaponsModGameRules;
import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.init.DswgweaponsModKeyMappings;
import com.zenreto.init.DswgweaponsModTabs;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.Host;

class LoadTest {
	@Test
	void theHostLoadsAndRegistersTheMod() {
		Host host = Host.start();
		assertTrue(Host.MODS.get("dswgweapons") instanceof DswgweaponsMod);
		assertEquals(35, count(ForgeRegistries.ITEMS));
		// Each gun must report 1 from m_41459_; passing the id as the message names the gun that
		// fails.
		for (String gun : List.of("ak47", "m4a4", "m249", "m14", "beretta92", "izh18", "izh18_sawnoff", "rpg7"))
			assertEquals(1, ForgeRegistries.ITEMS.getValue(new ResourceLocation("dswgweapons", gun)).m_41459_(), gun);
		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("dswgweapons:ammo_workbench")));
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("dswgweapons:ammo_workbench")));
		assertEquals(4, count(ForgeRegistries.ENTITY_TYPES));
		assertEquals(17, count(ForgeRegistries.SOUND_EVENTS));
		assertEquals(2, count(ForgeRegistries.PARTICLE_TYPES));
		assertTrue(ForgeRegistries.MENU_TYPES.containsKey(new ResourceLocation("dswgweapons:ammo_workbench_guil")));
		// List equality also fixes the order, reload before zoom, and rules out any other mapping.
		assertEquals(List.of(DswgweaponsModKeyMappings.WEAPON_RELOAD, DswgweaponsModKeyMappings.SNIPER_ZOOM), Host.KEY_MAPPINGS);
		assertEquals(GLFW.GLFW_KEY_R, DswgweaponsModKeyMappings.WEAPON_RELOAD.getKey());
		assertEquals(GLFW.GLFW_KEY_Z, DswgweaponsModKeyMappings.SNIPER_ZOOM.getKey());
		GameRules rules = host.overworld().m_46469_();
		assertFalse(rules.m_46207_(DswgweaponsModGameRules.INFINITEAMMODSWGWEAPONS));
		assertFalse(rules.m_46207_(DswgweaponsModGameRules.ALLBULLETSAREEXPLOSIVEDSWGWEAPONS));
		assertEquals(DswgweaponsModItems.BULLET762X39.get(), DswgweaponsModTabs.TAB_DSWG_WEAPONS.m_6976_().m_41720_());
		assertEquals(DswgweaponsModTabs.TAB_DSWG_WEAPONS, DswgweaponsModItems.AK47.get().m_41471_());
	}

	/**
	 * Counts only ids in the dswgweapons namespace, so vanilla entries leave the totals alone. For
	 * example, the 35 items include ammo_workbench, which is also checked as an item above.
	 */
	private static long count(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("dswgweapons")).count();
	}
}
