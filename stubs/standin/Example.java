// The README's example: plays the host's part (not the real game). It loads the mod as Forge would,
// prints what it registered, and lets one player reload and fire an AK47.
package standin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Example {
	public static void main(String[] args) {
		Host host = Host.start();
		System.out.println("Loaded mods: " + Host.MODS.keySet());
		String[] names = {"blocks", "items", "entity types", "sounds", "particle types", "menu types"};
		for (int i = 0; i < names.length; i++) {
			IForgeRegistry<?> registry = ForgeRegistries.ALL.get(i);
			System.out.println(names[i] + " (" + registry.getKeys().size() + "): " + registry.getKeys());
		}
		GameRules.registered().keySet().forEach(rule -> System.out.println("game rule " + rule.m_46328_() + " = " + host.overworld().m_46469_().m_46207_(cast(rule))));
		Host.KEY_MAPPINGS.forEach(key -> System.out.println("key mapping " + key.m_90860_() + " on key " + key.getKey()));

		ServerLevel level = host.overworld();
		ServerPlayer player = host.join("Dev");
		player.m_150109_().m_6836_(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation("dswgweapons:ak47"))));
		player.m_150109_().m_6836_(1, new ItemStack(ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation("dswgweapons:ak47_magazine"))));
		host.tick();
		ItemStack gun = player.m_21205_();
		System.out.println("Holding " + gun + " with " + gun.m_41784_().m_128459_("DSWG_Weapons_Ammo") + " rounds of " + gun.m_41784_().m_128461_("DSWG_Weapons_Bullet_Type"));
		host.useItem(player);
		System.out.println("Right-click: " + gun.m_41784_().m_128459_("DSWG_Weapons_Ammo") + " rounds; magazines left: " + player.m_150109_().m_8020_(1).m_41613_());
		int ticks = 0;
		while (isReloading(player) && ticks++ < 200)
			host.tick();
		System.out.println("Reload over after " + ticks + " ticks");
		host.useItem(player);
		System.out.println("Right-click: " + gun.m_41784_().m_128459_("DSWG_Weapons_Ammo") + " rounds");
		ticks = 0;
		while (projectiles(level) > 0 && ticks++ < 100)
			host.tick();
		System.out.println("The bullet ended after " + ticks + " ticks");
		level.sounds.forEach(sound -> System.out.println("sound " + sound.sound() + " at " + (int) sound.x() + " " + (int) sound.y() + " " + (int) sound.z()));
		level.particles.forEach(p -> System.out.println("particles " + ForgeRegistries.PARTICLE_TYPES.getKey(p.type().m_6012_()) + " x" + p.count()));
	}

	private static boolean isReloading(ServerPlayer player) {
		return player.getCapability(com.zenreto.network.DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).DSWG_Weapons_Reload;
	}

	private static int projectiles(ServerLevel level) {
		int count = 0;
		for (Entity entity : level.m_8583_()) {
			if (!(entity instanceof ServerPlayer))
				count++;
		}
		return count;
	}

	@SuppressWarnings("unchecked")
	private static GameRules.Key<GameRules.BooleanValue> cast(GameRules.Key<?> key) {
		return (GameRules.Key<GameRules.BooleanValue>) key;
	}
}
