/*
 * Server-side tests of firing. A player in a fresh Host stands at (0.5, 64, 0.5), looks along +z
 * and is handed a weapon with hold, then uses it. The tests then count the non-living entities,
 * sounds, particles, explosions and player variables that follow. hold ticks once before writing
 * the ammo, so the tick that sets the gun's stats runs first. Game rules switch on infinite ammo,
 * explosive bullets and block breaking, and wall gives shots a stone target a few ticks away.
 */
package com.zenreto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenreto.entity.BulletEntityEntity;
import com.zenreto.entity.BulletEntitySilentEntity;
import com.zenreto.entity.PG7VLEntityEntity;
import com.zenreto.init.DswgweaponsModGameRules;
import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.init.DswgweaponsModParticleTypes;
import com.zenreto.network.DswgweaponsModVariables;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import standin.Host;

class FiringTest {
	/**
	 * A plain living entity 0.6 wide and 1.95 tall, used as a shooting target.
	 */
	static final EntityType<LivingEntity> TARGET = EntityType.Builder.<LivingEntity>m_20704_(LivingEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f).m_20712_("target");
	final Host host = Host.start();
	final ServerLevel level = host.overworld();
	final ServerPlayer player = host.join("Dev");
	final DswgweaponsModVariables.PlayerVariables vars = TickJobsTest.vars(player);

	{
		player.m_6034_(0.5, 64, 0.5);
	}

	/**
	 * The gun in the main hand, its stats written by a tick, with the given rounds.
	 */
	ItemStack hold(Item gun, double rounds) {
		player.m_150109_().m_6836_(0, new ItemStack(gun));
		host.tick();
		player.m_21205_().m_41784_().m_128347_("DSWG_Weapons_Ammo", rounds);
		return player.m_21205_();
	}

	/**
	 * A stone wall at z = 14, 7 blocks wide and high around the aim from (0.5, 64, 0.5). The
	 * stand-in's gaussian stays within 12.01, so a spread of 2 turns a shot at most 0.22 aside for
	 * each block forward and changes its speed by at most 18%: it meets the wall on its third or
	 * fourth tick, within 3.3 blocks of the aim.
	 */
	static List<BlockPos> wall(Level level) {
		List<BlockPos> wall = new ArrayList<>();
		for (int x = -3; x <= 3; x++)
			for (int y = 62; y <= 68; y++)
				wall.add(new BlockPos(x, y, 14));
		// Flag 3 both updates neighbours and sends the change to clients.
		wall.forEach(pos -> level.m_46597_(pos, Blocks.f_50069_.m_49966_(), 3));
		return wall;
	}

	/**
	 * Anything that is not a LivingEntity counts, which leaves out the shooter and any target.
	 */
	List<Entity> projectiles() {
		List<Entity> found = new ArrayList<>();
		level.m_8583_().forEach(entity -> {
			if (!(entity instanceof LivingEntity))
				found.add(entity);
		});
		return found;
	}

	boolean played(String sound) {
		// Matches the sound's full id, so callers pass the name without the namespace.
		return level.sounds.stream().anyMatch(s -> s.sound().m_11660_().toString().equals("dswgweapons:" + sound));
	}

	@Test
	void aLoadedGunFiresAlongTheLookOncePerRateOfFire() {
		ItemStack gun = hold(DswgweaponsModItems.AK47.get(), 30);
		host.useItem(player);
		assertEquals(29, gun.m_41784_().m_128459_("DSWG_Weapons_Ammo"));
		assertEquals(1, projectiles().size());
		Entity bullet = projectiles().get(0);
		assertTrue(bullet instanceof BulletEntityEntity);
		// A normalised velocity with z above 0.95 shows that the bullet leaves along the player's
		// look, even after spread.
		assertTrue(bullet.m_20184_().m_82541_().f_82481_ > 0.95);
		// A second use in the same tick is refused by the fire-rate lock, so both the ammo and the
		// projectile count stay unchanged.
		host.useItem(player);
		assertEquals(29, gun.m_41784_().m_128459_("DSWG_Weapons_Ammo"));
		host.tick();
		assertTrue(played("ak47_shot"));
		host.tick(2);
		// Two more ticks let the lock lapse. With infinite ammo, the next shot adds a projectile
		// but leaves the count at 29.
		host.setRule(DswgweaponsModGameRules.INFINITEAMMODSWGWEAPONS, true);
		host.useItem(player);
		assertEquals(29, gun.m_41784_().m_128459_("DSWG_Weapons_Ammo"));
		assertEquals(2, projectiles().size());
	}

	@Test
	void thePistolsLastRoundLeavesItsSlideBackAndTheLockLastsTwoTicks() {
		ItemStack pistol = hold(DswgweaponsModItems.BERETTA92.get(), 1);
		host.useItem(player);
		assertEquals(0, pistol.m_41784_().m_128459_("DSWG_Weapons_Ammo"));
		// The pistol must show this model data once empty. The fire-rate lock holds until two
		// ticks have passed.
		assertEquals(44004, pistol.m_41784_().m_128459_("CustomModelData"));
		assertTrue(vars.DSWG_Weapon_FireRate);
		host.tick(2);
		assertFalse(vars.DSWG_Weapon_FireRate);
	}

	@Test
	void aShotgunFiresEightSilentPelletsBesideItsShot() {
		hold(DswgweaponsModItems.IZH18.get(), 1);
		host.useItem(player);
		// Nine projectiles: the ordinary shot plus eight silent ones.
		assertEquals(9, projectiles().size());
		assertEquals(8, projectiles().stream().filter(p -> p instanceof BulletEntitySilentEntity).count());
	}

	@Test
	void aHitDealsArmourReducedDamageAndShowsTheHitMarker() {
		LivingEntity target = new LivingEntity(TARGET, level) {
			// The overridden method reports 10, the armour figure used in the damage sum.
			@Override
			public int m_21230_() {
				return 10;
			}
		};
		// The M14's spread of 0.4 turns its shot at most 0.04 aside for each block forward: it
		// meets the target's front at z 5.9 on its second tick, with its stats, within 0.25 of the aim.
		target.m_6034_(0.5, 64, 6.5);
		level.m_7967_(target);
		hold(DswgweaponsModItems.M14.get(), 20);
		host.useItem(player);
		host.tick(3);
		// 9 * (1 - max(10 / 5, 10 - 9 / 2) / 25), and 0.02 more: health is set 0.01 below the
		// result, then a 0.01 hit follows
		assertEquals(20 - 9 * (1 - 5.5 / 25) - 0.02, target.m_21223_(), 1e-4);
		assertTrue(played("bullet_hit_entity"));
		assertTrue(projectiles().isEmpty());
		// The marker stays at 1 through two more ticks and clears on the third.
		assertEquals(1, vars.DSWG_Weapons_BulletHit);
		host.tick(2);
		assertEquals(1, vars.DSWG_Weapons_BulletHit);
		host.tick();
		assertEquals(0, vars.DSWG_Weapons_BulletHit);
	}

	@Test
	void aCreativePlayerTargetTakesNoDamage() {
		ServerPlayer target = host.join("Target");
		target.m_143403_(GameType.CREATIVE);
		target.m_6034_(0.5, 64, 2.5);
		hold(DswgweaponsModItems.AK47.get(), 30);
		host.useItem(player);
		host.tick(2);
		// A creative player's health stays at 20, yet the shooter still gets the hit marker,
		// either just started or already counting.
		assertEquals(20, target.m_21223_());
		assertTrue(vars.DSWG_Weapons_BulletHitStart || vars.DSWG_Weapons_BulletHit == 1);
	}

	@Test
	void aBlockHitGivesDustAndTheHitSound() {
		wall(level);
		hold(DswgweaponsModItems.AK47.get(), 30);
		host.useItem(player);
		// Four ticks cover the flight to the wall at z = 14. By then the bullet is gone, the
		// block-hit sound has played and dust has spawned, with no explosion, since the explosive
		// rule is off.
		host.tick(4);
		assertTrue(projectiles().isEmpty());
		assertTrue(played("bullet_hit"));
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == DswgweaponsModParticleTypes.DUST.get()));
		assertTrue(level.explosions.isEmpty());
	}

	@Test
	void aBulletThatHitsNothingEndsAfter44Ticks() {
		hold(DswgweaponsModItems.AK47.get(), 30);
		host.useItem(player);
		// The bullet is still there after 44 ticks and is removed on the 45th.
		host.tick(44);
		assertEquals(1, projectiles().size());
		host.tick();
		assertTrue(projectiles().isEmpty());
	}

	@Test
	void aRocketExplodesWithTheWeaponsRadiusAndBreaksBlocksOnlyWithMobGriefing() {
		// Each pass sets the rule, clears the recorded explosions and rebuilds the wall, so the
		// second pass finds stone even if the first pass broke it.
		for (boolean griefing : new boolean[] {true, false}) {
			host.setRule(GameRules.f_46132_, griefing);
			level.explosions.clear();
			List<BlockPos> wall = wall(level);
			hold(DswgweaponsModItems.RPG7.get(), 1);
			host.useItem(player);
			assertTrue(projectiles().get(0) instanceof PG7VLEntityEntity);
			host.tick(4);
			assertEquals(1, level.explosions.size());
			Level.Blast blast = level.explosions.get(0);
			// The RPG7 rocket's radius is 1.8, against 1 for an explosive bullet below.
			assertEquals(1.8f, blast.radius(), 1e-6);
			assertEquals(griefing ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE, blast.interaction());
			// Some wall block turns to air only when block breaking is allowed.
			assertEquals(griefing, wall.stream().anyMatch(pos -> level.m_8055_(pos).m_60734_() == Blocks.f_50016_));
			host.tick(5);
		}
	}

	@Test
	void underTheExplosiveRuleABulletExplodesWithRadiusOne() {
		host.setRule(DswgweaponsModGameRules.ALLBULLETSAREEXPLOSIVEDSWGWEAPONS, true);
		wall(level);
		hold(DswgweaponsModItems.AK47.get(), 30);
		host.useItem(player);
		host.tick(4);
		assertEquals(1, level.explosions.size());
		assertEquals(1f, level.explosions.get(0).radius());
		assertTrue(level.particles.stream().noneMatch(p -> p.type() == DswgweaponsModParticleTypes.DUST.get()));
	}

	@Test
	void anEmptyGunReloadsFromAMagazineOrLooseRoundsOrNothing() {
		ItemStack gun = hold(DswgweaponsModItems.AK47.get(), 0);
		player.m_150109_().m_6836_(1, new ItemStack(DswgweaponsModItems.AK47_MAGAZINE.get()));
		host.useItem(player);
		// A magazine in slot 1 refills the empty AK47 to 30 and is used up. This starts a 45-tick
		// reload with its sound, and no shot is fired.
		assertEquals(30, gun.m_41784_().m_128459_("DSWG_Weapons_Ammo"));
		assertTrue(player.m_150109_().m_8020_(1).m_41619_());
		assertTrue(vars.DSWG_Weapons_Reload);
		assertEquals(45, vars.DSWG_Weapon_ReloadTimer);
		assertTrue(played("ak47_reload"));
		assertTrue(projectiles().isEmpty());

		// Fifty ticks outlast the 45-tick reload before the gun is emptied again.
		host.tick(50);
		gun.m_41784_().m_128347_("DSWG_Weapons_Ammo", 0);
		player.m_150109_().m_6836_(1, new ItemStack(DswgweaponsModItems.BULLET762X39.get(), 12));
		host.useItem(player);
		// Twelve loose rounds load twelve and leave their slot empty.
		assertEquals(12, gun.m_41784_().m_128459_("DSWG_Weapons_Ammo"));
		assertTrue(player.m_150109_().m_8020_(1).m_41619_());

		host.tick(50);
		gun.m_41784_().m_128347_("DSWG_Weapons_Ammo", 0);
		host.useItem(player);
		// With nothing to load, the count stays at 0 and no reload starts.
		assertEquals(0, gun.m_41784_().m_128459_("DSWG_Weapons_Ammo"));
		assertFalse(vars.DSWG_Weapons_Reload);
	}
}
