// The README's example: plays the host's part and no more (not the real game). It loads the mod as
// Forge would, prints what it registered, then lets one player reload and fire an AK47, draws one
// HUD frame and prints what happened.
package standin;

import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.network.DswgweaponsModVariables;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
	public static void main(String[] args) {
		Host host = Host.start();
		System.out.println("Loaded mods: " + Host.MODS.keySet());
		String[] names = {"blocks", "items", "entity types", "sounds", "particle types", "menu types"};
		for (int i = 0; i < names.length; i++)
			System.out.println(names[i] + ": " + ForgeRegistries.ALL.get(i).getKeys());
		GameRules rules = host.overworld().m_46469_();
		GameRules.registered().keySet().forEach(rule -> System.out.println("game rule " + rule.m_46328_() + " = " + rules.m_46170_(rule)));
		Host.KEY_MAPPINGS.forEach(key -> System.out.println("key mapping " + key.m_90860_() + " on key " + key.getKey()));
		System.out.println("entity renderers: " + Host.RENDERERS.size());

		ServerLevel level = host.overworld();
		ServerPlayer player = host.join("Dev");
		player.m_150109_().m_6836_(0, new ItemStack(DswgweaponsModItems.AK47.get()));
		player.m_150109_().m_6836_(1, new ItemStack(DswgweaponsModItems.AK47_MAGAZINE.get()));
		host.tick();
		ItemStack gun = player.m_21205_();
		System.out.println("\nDev holds " + gun + " with " + ammo(gun) + " rounds of " + gun.m_41784_().m_128461_("DSWG_Weapons_Bullet_Type"));
		host.useItem(player);
		System.out.println("Right-click: " + ammo(gun) + " rounds, reloading: " + variables(player).DSWG_Weapons_Reload + ", magazines left: " + player.m_150109_().m_8020_(1).m_41613_());
		int ticks = 0;
		while (variables(player).DSWG_Weapons_Reload && ticks < 200) {
			host.tick();
			ticks++;
		}
		System.out.println("The reload is over after " + ticks + " ticks");
		host.useItem(player);
		System.out.println("Right-click: " + ammo(gun) + " rounds, projectiles flying: " + projectiles(level));
		ticks = 0;
		while (projectiles(level) > 0 && ticks < 200) {
			host.tick();
			ticks++;
		}
		System.out.println("The bullet ended after " + ticks + " ticks");
		level.sounds.forEach(sound -> System.out.println("sound " + sound.sound() + " at " + (int) sound.x() + " " + (int) sound.y() + " " + (int) sound.z()));
		Map<String, Integer> particles = new TreeMap<>();
		level.particles.forEach(sent -> particles.merge(String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(sent.type().m_6012_())), sent.count(), Integer::sum));
		particles.forEach((type, count) -> System.out.println("particles " + type + ": " + count));
		host.renderHud(427, 240);
		Minecraft.m_91087_().f_91062_.drawn.forEach(text -> System.out.println("HUD text \"" + text.text() + "\" at " + (int) text.x() + ", " + (int) text.y()));
	}

	private static double ammo(ItemStack gun) {
		return gun.m_41784_().m_128459_("DSWG_Weapons_Ammo");
	}

	private static DswgweaponsModVariables.PlayerVariables variables(ServerPlayer player) {
		return player.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables());
	}

	private static int projectiles(ServerLevel level) {
		int count = 0;
		for (Entity entity : level.m_8583_()) {
			if (!(entity instanceof Player))
				count++;
		}
		return count;
	}
}
