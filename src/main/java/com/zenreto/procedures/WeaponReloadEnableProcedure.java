/*
 * Starts a reload for the firearm an entity holds, keeping ammo on the stack's tag and reload
 * state in the player-variables capability. Work starts only when the capability's
 * DSWG_Weapons_Death flag is true, the player is not a spectator, the held stack carries the
 * dswgweapons:dswg_weapons_firearm tag, its DSWG_Weapons_Ammo value is below DSWG_Weapons_MaxAmmo,
 * and DSWG_Weapons_Reload is false. Outside creative, each known weapon either swaps a whole
 * magazine, handing back the rounds it held, or loads loose rounds one at a time from the
 * inventory. In creative the ammo is filled with nothing consumed. Either way the Reload flag and
 * ReloadTimer are set, ReloadingAnimationProcedure runs, a reload sound is queued through
 * DswgweaponsMod.queueServerWork, and a nonzero zoom is reset to 0.
 */
package com.zenreto.procedures;

import com.zenreto.DswgweaponsMod;
import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.network.DswgweaponsModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point. Callers pass the world and the entity that asked to
 * reload.
 */
public class WeaponReloadEnableProcedure {
	/**
	 * Every stage below re-reads the held stack and the capability instead of caching them, so
	 * each write made earlier in a branch is seen by the checks that follow it. An entity that is
	 * not a LivingEntity gets ItemStack.f_41583_ wherever the held stack is needed, and one that
	 * is not a Player skips every inventory step.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once, before any capability or stack access could dereference
		// it.
		if (entity == null)
			return;
		// The whole procedure is gated on DSWG_Weapons_Death being true. If the capability is
		// absent, orElse reads the flag from a fresh PlayerVariables instance instead of failing.
		if (((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Death)) {
			// An anonymous object wraps the spectator test so it can run inline as an if
			// condition. A spectator is turned away here, and no ammo, flag or inventory is
			// touched.
			if (!new Object() {
				public boolean checkGamemode(Entity ent) {
					// On the server side the ServerPlayer's game type comes from f_8941_.m_9290_()
					// and is compared directly with GameType.SPECTATOR.
					if (ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					} else if (ent.f_19853_.m_5776_() && ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					}
					// Any other entity, such as a non-player mob or a Player on a level where
					// m_5776_ is false, counts as not spectating.
					return false;
				}
			}.checkGamemode(entity)) {
				// Three conditions must all hold: the held stack has the firearm tag, its Ammo is
				// below its MaxAmmo, and the Reload flag is false. For example, Ammo 30 with
				// MaxAmmo 30 is already full and stops here. The Reload flag check means a second
				// call made while a reload is still marked does nothing.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:dswg_weapons_firearm")))
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")) < ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo")))
						&& !(entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Reload) {
					// The same inline pattern is used here for GameType.CREATIVE. A non-creative
					// player goes into the per-weapon branches, which consume inventory. A
					// creative player drops to the else branch, which fills ammo for free.
					if (!new Object() {
						public boolean checkGamemode(Entity ent) {
							if (ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (ent.f_19853_.m_5776_() && ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entity)) {
						// AK47 branch. Each weapon block below is a separate if rather than an
						// else-if, so the held item is compared against every listed weapon in
						// turn.
						if ((DswgweaponsModItems.AK47.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							// The magazine path is tried first. The loose-round path in the
							// else-if only runs when the m_36063_ check finds no AK47_MAGAZINE.
							if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.AK47_MAGAZINE.get()))) : false)) {
								if (entity instanceof Player _player) {
									// A throwaway AK47_MAGAZINE stack supplies the item that the
									// removal predicate compares against.
									ItemStack _stktoremove = new ItemStack((DswgweaponsModItems.AK47_MAGAZINE.get()));
									// m_36022_ gets a predicate that matches by item identity
									// alone, ignoring stack data, plus a count of 1 and the value
									// from f_36095_.m_39730_(). Its result is not checked.
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									// Rounds still in the weapon are handed back as BULLET762X39.
									// This must run before the Ammo key is overwritten with
									// MaxAmmo below; otherwise the returned count would be the
									// full capacity instead of what was left.
									ItemStack _setstack = new ItemStack(DswgweaponsModItems.BULLET762X39.get());
									// The Ammo value is truncated to int before m_41764_. For
									// example, Ammo 12.0 gives 12, so a weapon at 12 of 30 returns
									// 12 rounds and its new magazine brings it to 30.
									_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo"));
									// giveItemToPlayer from Forge's ItemHandlerHelper places the
									// stack with the player.
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								{
									final boolean _setval = true;
									// Setting Reload to true makes the guard above reject further
									// calls until something else clears the flag.
									// syncPlayerVariables runs after each single field write, and
									// only if the capability is present.
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapons_Reload = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// The timer is ReloadTime scaled by 5, while the sound below
									// is delayed by the unscaled ReloadTime. For example,
									// ReloadTime 40 gives a timer of 200 and a sound delay
									// argument of 40.
									final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime") * 5;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapon_ReloadTimer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"));
								// The animation procedure runs after the Ammo key has already been
								// set to MaxAmmo on the stack, with the same world and entity.
								ReloadingAnimationProcedure.execute(world, entity);
								// ReloadTime is truncated to int to form the delay argument. The
								// lambda captures world and entity, so the sound plays at the
								// entity's position when the queued work runs, not where it was
								// when queued.
								DswgweaponsMod.queueServerWork(
										(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("DSWG_Weapons_ReloadTime"),
										() -> {
											// Sound is played only when the world reports m_5776_
											// false.
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														// m_5594_ gets a null first argument, a BlockPos
														// built from the entity's three coordinates at run
														// time, the sound event registered under
														// dswgweapons:ak47_reload, SoundSource.PLAYERS, and
														// 1, 1.
														_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_reload")), SoundSource.PLAYERS, 1, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_reload")), SoundSource.PLAYERS, 1, 1, false);
													}
												}
											}
										});
								// Zoom is reset only when it is nonzero, which avoids an extra
								// capability sync when it is already 0.
								if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
									{
										final double _setval = 0;
										entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DSWG_Weapons_Zoom = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							} else if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.BULLET762X39.get()))) : false)) {
								{
									// Loose-round fallback, used when a BULLET762X39 is present
									// but no magazine is. The flag and timer are set first,
									// exactly as in the magazine path.
									final boolean _setval = true;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapons_Reload = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime") * 5;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapon_ReloadTimer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The loop runs at most MaxAmmo times, truncated to int, and loads
								// one round per pass. For example, MaxAmmo 30, Ammo 12 and 10
								// rounds in the inventory give 10 loads to Ammo 22, with the
								// remaining passes doing nothing. With 25 rounds, 18 are loaded
								// and Ammo stops at 30.
								for (int index0 = 0; index0 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
										.m_128459_("DSWG_Weapons_MaxAmmo"); index0++) {
									// Both conditions are re-checked on every pass, so loading
									// stops as soon as the inventory runs out of rounds or the
									// weapon is full. Because of that, the fixed pass count can
									// never overfill the weapon.
									if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.BULLET762X39.get()))) : false)
											&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
													< (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
															.m_128459_("DSWG_Weapons_MaxAmmo"))) {
										if (entity instanceof Player _player) {
											// Each pass removes one BULLET762X39, matched by item
											// identity, then adds 1 to Ammo on the stack's tag.
											ItemStack _stktoremove = new ItemStack((DswgweaponsModItems.BULLET762X39.get()));
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
										}
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
												(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
														+ 1);
									}
								}
								// Unlike the magazine path, the animation starts after the rounds
								// have been counted in, so Ammo may end below MaxAmmo here.
								ReloadingAnimationProcedure.execute(world, entity);
								// The same ak47_reload sound is queued as in the magazine path,
								// with the same delay derived from ReloadTime.
								DswgweaponsMod.queueServerWork(
										(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("DSWG_Weapons_ReloadTime"),
										() -> {
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_reload")), SoundSource.PLAYERS, 1, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_reload")), SoundSource.PLAYERS, 1, 1, false);
													}
												}
											}
										});
								// The zoom reset mirrors the magazine path.
								if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
									{
										final double _setval = 0;
										entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DSWG_Weapons_Zoom = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
						// M4A4 branch. It follows the AK47 flow, using M4A4_MAGAZINE for the swap
						// and BULLET556X45 for both the returned rounds and loose loading.
						if ((DswgweaponsModItems.M4A4.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							// The magazine swap is preferred over loose rounds, as in the AK47
							// branch.
							if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.M4A4_MAGAZINE.get()))) : false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack((DswgweaponsModItems.M4A4_MAGAZINE.get()));
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									// Leftover rounds come back as BULLET556X45, sized from the
									// Ammo value read before it is set to MaxAmmo.
									ItemStack _setstack = new ItemStack(DswgweaponsModItems.BULLET556X45.get());
									_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo"));
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								{
									final boolean _setval = true;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapons_Reload = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// The timer is ReloadTime times 5, so ReloadTime 30 gives 150.
									final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime") * 5;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapon_ReloadTimer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"));
								// The animation runs after Ammo has been set to MaxAmmo.
								ReloadingAnimationProcedure.execute(world, entity);
								// The queued sound is dswgweapons:m4a4_reload, delayed by the
								// truncated ReloadTime.
								DswgweaponsMod.queueServerWork(
										(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("DSWG_Weapons_ReloadTime"),
										() -> {
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_reload")), SoundSource.PLAYERS, 1, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_reload")), SoundSource.PLAYERS, 1, 1, false);
													}
												}
											}
										});
								// A nonzero zoom is cleared after a magazine swap.
								if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
									{
										final double _setval = 0;
										entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DSWG_Weapons_Zoom = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							} else if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.BULLET556X45.get()))) : false)) {
								{
									// Loose-round path for the M4A4, reached only without an
									// M4A4_MAGAZINE in the inventory.
									final boolean _setval = true;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapons_Reload = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime") * 5;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapon_ReloadTimer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// One BULLET556X45 is loaded per pass, up to MaxAmmo passes. For
								// example, MaxAmmo 30, Ammo 0 and 40 rounds in the inventory load
								// 30 and leave 10.
								for (int index1 = 0; index1 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
										.m_128459_("DSWG_Weapons_MaxAmmo"); index1++) {
									// Each pass re-checks that a round is still present and that
									// Ammo is below MaxAmmo.
									if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.BULLET556X45.get()))) : false)
											&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
													< (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
															.m_128459_("DSWG_Weapons_MaxAmmo"))) {
										if (entity instanceof Player _player) {
											ItemStack _stktoremove = new ItemStack((DswgweaponsModItems.BULLET556X45.get()));
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
										}
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
												(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
														+ 1);
									}
								}
								// The animation runs after partial or full loading.
								ReloadingAnimationProcedure.execute(world, entity);
								// The m4a4_reload sound is queued the same way as in the swap
								// path.
								DswgweaponsMod.queueServerWork(
										(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("DSWG_Weapons_ReloadTime"),
										() -> {
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_reload")), SoundSource.PLAYERS, 1, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_reload")), SoundSource.PLAYERS, 1, 1, false);
													}
												}
											}
										});
								// Zoom is cleared only when nonzero.
								if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
									{
										final double _setval = 0;
										entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DSWG_Weapons_Zoom = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
						// M249 branch. The swap consumes an M249_AMMOBOX instead of a magazine,
						// and both leftover rounds and loose loading use BULLET556X45, the same
						// round as the M4A4.
						if ((DswgweaponsModItems.M249.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							// The ammo box path is taken when the m_36063_ check finds an
							// M249_AMMOBOX.
							if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.M249_AMMOBOX.get()))) : false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack((DswgweaponsModItems.M249_AMMOBOX.get()));
									// One M249_AMMOBOX is removed through the same item-identity
									// predicate with a count of 1.
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(DswgweaponsModItems.BULLET556X45.get());
									// Rounds left in the belt are returned as BULLET556X45 before
									// Ammo is filled.
									_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo"));
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								{
									final boolean _setval = true;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapons_Reload = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// The reload timer is ReloadTime times 5.
									final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime") * 5;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapon_ReloadTimer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"));
								// The animation follows the ammo fill.
								ReloadingAnimationProcedure.execute(world, entity);
								// dswgweapons:m249_reload is queued with the truncated ReloadTime
								// as the delay argument.
								DswgweaponsMod.queueServerWork(
										(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("DSWG_Weapons_ReloadTime"),
										() -> {
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_reload")), SoundSource.PLAYERS, 1, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_reload")), SoundSource.PLAYERS, 1, 1,
																false);
													}
												}
											}
										});
								// Zoom is cleared if set.
								if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
									{
										final double _setval = 0;
										entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DSWG_Weapons_Zoom = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							} else if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.BULLET556X45.get()))) : false)) {
								{
									// The M249 fallback loads loose BULLET556X45 when no ammo box
									// is found.
									final boolean _setval = true;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapons_Reload = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime") * 5;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapon_ReloadTimer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The pass bound is MaxAmmo truncated to int. If that truncates to
								// 0, no round is loaded, although the flag and timer above are
								// already set.
								for (int index2 = 0; index2 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
										.m_128459_("DSWG_Weapons_MaxAmmo"); index2++) {
									// The per-pass guard stops loading on an empty inventory or a
									// full weapon.
									if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.BULLET556X45.get()))) : false)
											&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
													< (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
															.m_128459_("DSWG_Weapons_MaxAmmo"))) {
										if (entity instanceof Player _player) {
											ItemStack _stktoremove = new ItemStack((DswgweaponsModItems.BULLET556X45.get()));
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
										}
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
												(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
														+ 1);
									}
								}
								// The animation runs after loading.
								ReloadingAnimationProcedure.execute(world, entity);
								// The m249_reload sound is queued after the loose load.
								DswgweaponsMod.queueServerWork(
										(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("DSWG_Weapons_ReloadTime"),
										() -> {
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_reload")), SoundSource.PLAYERS, 1, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_reload")), SoundSource.PLAYERS, 1, 1, false);
													}
												}
											}
										});
								// Zoom is reset after the loose load.
								if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
									{
										final double _setval = 0;
										entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DSWG_Weapons_Zoom = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
						// BERETTA92 branch, using BERETTA92_MAGAZINE for swaps and BULLET_9X_19
						// for returned and loose rounds.
						if ((DswgweaponsModItems.BERETTA92.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							// The magazine swap is preferred, as in the other magazine-fed
							// weapons.
							if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.BERETTA92_MAGAZINE.get()))) : false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack((DswgweaponsModItems.BERETTA92_MAGAZINE.get()));
									// One BERETTA92_MAGAZINE is removed by item identity.
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(DswgweaponsModItems.BULLET_9X_19.get());
									// Leftover rounds return as BULLET_9X_19. For example, Ammo 5
									// returns 5 rounds before Ammo is set to MaxAmmo.
									_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo"));
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								{
									final boolean _setval = true;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapons_Reload = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// The timer is ReloadTime times 5.
									final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime") * 5;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapon_ReloadTimer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"));
								// The animation follows the ammo fill.
								ReloadingAnimationProcedure.execute(world, entity);
								// dswgweapons:beretta92_reload is queued with the ReloadTime
								// delay.
								DswgweaponsMod.queueServerWork(
										(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("DSWG_Weapons_ReloadTime"),
										() -> {
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_reload")), SoundSource.PLAYERS, 1,
																1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_reload")), SoundSource.PLAYERS, 1, 1,
																false);
													}
												}
											}
										});
								// Zoom is cleared if nonzero.
								if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
									{
										final double _setval = 0;
										entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DSWG_Weapons_Zoom = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							} else if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.BULLET_9X_19.get()))) : false)) {
								{
									// The loose BULLET_9X_19 path is used when there is no
									// magazine.
									final boolean _setval = true;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapons_Reload = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime") * 5;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapon_ReloadTimer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Rounds are loaded one per pass, bounded by MaxAmmo.
								for (int index3 = 0; index3 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
										.m_128459_("DSWG_Weapons_MaxAmmo"); index3++) {
									// Both conditions are re-checked before each round is taken.
									if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.BULLET_9X_19.get()))) : false)
											&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
													< (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
															.m_128459_("DSWG_Weapons_MaxAmmo"))) {
										if (entity instanceof Player _player) {
											ItemStack _stktoremove = new ItemStack((DswgweaponsModItems.BULLET_9X_19.get()));
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
										}
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
												(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
														+ 1);
									}
								}
								// The animation runs after loading.
								ReloadingAnimationProcedure.execute(world, entity);
								// The beretta92_reload sound is queued.
								DswgweaponsMod.queueServerWork(
										(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("DSWG_Weapons_ReloadTime"),
										() -> {
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_reload")), SoundSource.PLAYERS, 1,
																1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_reload")), SoundSource.PLAYERS, 1, 1,
																false);
													}
												}
											}
										});
								// Zoom is cleared when set.
								if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
									{
										final double _setval = 0;
										entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DSWG_Weapons_Zoom = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
						// M14 branch, using M14_MAGAZINE for swaps and BULLET762X51 for returned
						// and loose rounds.
						if ((DswgweaponsModItems.M14.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							// The swap is preferred when an M14_MAGAZINE is present.
							if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.M14_MAGAZINE.get()))) : false)) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack((DswgweaponsModItems.M14_MAGAZINE.get()));
									// One M14_MAGAZINE is removed by item identity.
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(DswgweaponsModItems.BULLET762X51.get());
									// Rounds left in the weapon are returned as BULLET762X51
									// before the refill.
									_setstack.m_41764_((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo"));
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								{
									final boolean _setval = true;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapons_Reload = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// The timer is ReloadTime times 5.
									final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime") * 5;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapon_ReloadTimer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"));
								// The animation follows the refill.
								ReloadingAnimationProcedure.execute(world, entity);
								// dswgweapons:m14_reload is queued with the ReloadTime delay.
								DswgweaponsMod.queueServerWork(
										(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("DSWG_Weapons_ReloadTime"),
										() -> {
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_reload")), SoundSource.PLAYERS, 1, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_reload")), SoundSource.PLAYERS, 1, 1, false);
													}
												}
											}
										});
								// Zoom is reset when nonzero.
								if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
									{
										final double _setval = 0;
										entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DSWG_Weapons_Zoom = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							} else if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.BULLET762X51.get()))) : false)) {
								{
									// The loose BULLET762X51 path is used when there is no
									// magazine.
									final boolean _setval = true;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapons_Reload = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime") * 5;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapon_ReloadTimer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// One round is loaded per pass, up to MaxAmmo passes, as in the
								// other loose paths.
								for (int index4 = 0; index4 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
										.m_128459_("DSWG_Weapons_MaxAmmo"); index4++) {
									// Loading stops once rounds run out or Ammo reaches MaxAmmo.
									if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.BULLET762X51.get()))) : false)
											&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
													< (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
															.m_128459_("DSWG_Weapons_MaxAmmo"))) {
										if (entity instanceof Player _player) {
											ItemStack _stktoremove = new ItemStack((DswgweaponsModItems.BULLET762X51.get()));
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
										}
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
												(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
														+ 1);
									}
								}
								// The animation runs after loading.
								ReloadingAnimationProcedure.execute(world, entity);
								// The m14_reload sound is queued.
								DswgweaponsMod.queueServerWork(
										(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("DSWG_Weapons_ReloadTime"),
										() -> {
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_reload")), SoundSource.PLAYERS, 1, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_reload")), SoundSource.PLAYERS, 1, 1, false);
													}
												}
											}
										});
								// Zoom is cleared if set.
								if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
									{
										final double _setval = 0;
										entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DSWG_Weapons_Zoom = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
						// RPG7 branch. It has no magazine path, so reloading needs a PG7VL in the
						// inventory. Without one, nothing in this branch changes, and neither the
						// Reload flag nor the timer is set.
						if ((DswgweaponsModItems.RPG7.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							// The PG7VL check gates the whole RPG7 reload.
							if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.PG7VL.get()))) : false)) {
								{
									final boolean _setval = true;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapons_Reload = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime") * 5;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapon_ReloadTimer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// PG7VL items are loaded one per pass, up to MaxAmmo. For example,
								// MaxAmmo 1 and Ammo 0 load exactly one, if present.
								for (int index5 = 0; index5 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
										.m_128459_("DSWG_Weapons_MaxAmmo"); index5++) {
									// Each pass re-checks both the item and the capacity.
									if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.PG7VL.get()))) : false)
											&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
													< (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
															.m_128459_("DSWG_Weapons_MaxAmmo"))) {
										if (entity instanceof Player _player) {
											ItemStack _stktoremove = new ItemStack((DswgweaponsModItems.PG7VL.get()));
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
										}
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
												(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
														+ 1);
									}
								}
								// The animation runs after loading.
								ReloadingAnimationProcedure.execute(world, entity);
								// dswgweapons:rpg7_reload is queued with the ReloadTime delay.
								DswgweaponsMod.queueServerWork(
										(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("DSWG_Weapons_ReloadTime"),
										() -> {
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:rpg7_reload")), SoundSource.PLAYERS, 1, 1);
													} else {
														_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:rpg7_reload")), SoundSource.PLAYERS, 1, 1, false);
													}
												}
											}
										});
								// Zoom is cleared if nonzero.
								if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
									{
										final double _setval = 0;
										entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DSWG_Weapons_Zoom = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
						// This branch is selected by the dswgweapons:gauge12birdshotweapon tag
						// instead of a single item. It loads GAUGE12_BIRDSHOT shells one at a time
						// and has no magazine path.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:gauge12birdshotweapon")))) {
							// Without a GAUGE12_BIRDSHOT in the inventory, this branch leaves
							// everything unchanged.
							if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.GAUGE12_BIRDSHOT.get()))) : false)) {
								{
									final boolean _setval = true;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapons_Reload = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime") * 5;
									entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DSWG_Weapon_ReloadTimer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Shells are loaded one per pass, bounded by MaxAmmo.
								for (int index6 = 0; index6 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
										.m_128459_("DSWG_Weapons_MaxAmmo"); index6++) {
									// The guard stops on an empty inventory or full capacity.
									if ((entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack((DswgweaponsModItems.GAUGE12_BIRDSHOT.get()))) : false)
											&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
													< (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
															.m_128459_("DSWG_Weapons_MaxAmmo"))) {
										if (entity instanceof Player _player) {
											ItemStack _stktoremove = new ItemStack((DswgweaponsModItems.GAUGE12_BIRDSHOT.get()));
											_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
										}
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
												(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo")
														+ 1);
									}
								}
								// The animation runs for any tagged weapon, but the sound below is
								// queued only for the two items that are checked.
								ReloadingAnimationProcedure.execute(world, entity);
								// IZH18 gets the izh18_reload sound. A tagged item that is neither
								// IZH18 nor IZH18_SAWNOFF reloads silently.
								if ((DswgweaponsModItems.IZH18.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
									DswgweaponsMod.queueServerWork(
											(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
													.m_128459_("DSWG_Weapons_ReloadTime"),
											() -> {
												if (!world.m_5776_()) {
													if (world instanceof Level _level) {
														if (!_level.m_5776_()) {
															_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:izh18_reload")), SoundSource.PLAYERS, 1,
																	1);
														} else {
															_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:izh18_reload")), SoundSource.PLAYERS, 1, 1,
																	false);
														}
													}
												}
											});
								}
								// IZH18_SAWNOFF gets its own sawnoffizh18_reload sound, with the
								// same delay rule.
								if ((DswgweaponsModItems.IZH18_SAWNOFF.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.m_41720_())) {
									DswgweaponsMod.queueServerWork(
											(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
													.m_128459_("DSWG_Weapons_ReloadTime"),
											() -> {
												if (!world.m_5776_()) {
													if (world instanceof Level _level) {
														if (!_level.m_5776_()) {
															_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:sawnoffizh18_reload")),
																	SoundSource.PLAYERS, 1, 1);
														} else {
															_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:sawnoffizh18_reload")),
																	SoundSource.PLAYERS, 1, 1, false);
														}
													}
												}
											});
								}
								// Zoom is cleared after any shell load in this branch.
								if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
									{
										final double _setval = 0;
										entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DSWG_Weapons_Zoom = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
					} else {
						{
							// Creative path. It needs only the firearm tag and the ammo and flag
							// checks above. The Reload flag and timer are set with no inventory
							// check or removal.
							final boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The timer is again ReloadTime times 5. For example, ReloadTime 20
							// gives 100.
							final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
									.m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("DSWG_Weapons_Ammo",
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"));
						// The animation runs after Ammo has been set to MaxAmmo for free. Unlike
						// the survival branches, it runs for any firearm-tagged item, not only the
						// listed ones.
						ReloadingAnimationProcedure.execute(world, entity);
						// Zoom is reset before the sound is chosen, and unlike in survival, for
						// every firearm-tagged item.
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							{
								final double _setval = 0;
								entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DSWG_Weapons_Zoom = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// From here each listed weapon only queues its matching reload sound. A
						// tagged item that none of these checks match gets the refill and
						// animation but no sound.
						if ((DswgweaponsModItems.AK47.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							DswgweaponsMod.queueServerWork(
									(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime"),
									() -> {
										if (!world.m_5776_()) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_reload")), SoundSource.PLAYERS, 1, 1);
												} else {
													_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_reload")), SoundSource.PLAYERS, 1, 1,
															false);
												}
											}
										}
									});
						}
						// The M4A4 queues m4a4_reload with the ReloadTime delay.
						if ((DswgweaponsModItems.M4A4.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							DswgweaponsMod.queueServerWork(
									(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime"),
									() -> {
										if (!world.m_5776_()) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_reload")), SoundSource.PLAYERS, 1, 1);
												} else {
													_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_reload")), SoundSource.PLAYERS, 1, 1,
															false);
												}
											}
										}
									});
						}
						// The M249 queues m249_reload.
						if ((DswgweaponsModItems.M249.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							DswgweaponsMod.queueServerWork(
									(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime"),
									() -> {
										if (!world.m_5776_()) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_reload")), SoundSource.PLAYERS, 1, 1);
												} else {
													_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_reload")), SoundSource.PLAYERS, 1, 1,
															false);
												}
											}
										}
									});
						}
						// The BERETTA92 queues beretta92_reload.
						if ((DswgweaponsModItems.BERETTA92.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							DswgweaponsMod.queueServerWork(
									(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime"),
									() -> {
										if (!world.m_5776_()) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_reload")), SoundSource.PLAYERS, 1, 1);
												} else {
													_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_reload")), SoundSource.PLAYERS, 1, 1,
															false);
												}
											}
										}
									});
						}
						// The M14 queues m14_reload.
						if ((DswgweaponsModItems.M14.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							DswgweaponsMod.queueServerWork(
									(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime"),
									() -> {
										if (!world.m_5776_()) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_reload")), SoundSource.PLAYERS, 1, 1);
												} else {
													_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_reload")), SoundSource.PLAYERS, 1, 1,
															false);
												}
											}
										}
									});
						}
						// The RPG7 queues rpg7_reload, even though creative never checked for a
						// PG7VL.
						if ((DswgweaponsModItems.RPG7.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							DswgweaponsMod.queueServerWork(
									(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime"),
									() -> {
										if (!world.m_5776_()) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:rpg7_reload")), SoundSource.PLAYERS, 1, 1);
												} else {
													_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:rpg7_reload")), SoundSource.PLAYERS, 1, 1, false);
												}
											}
										}
									});
						}
						// The IZH18 queues izh18_reload, matching the survival shell branch.
						if ((DswgweaponsModItems.IZH18.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							DswgweaponsMod.queueServerWork(
									(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime"),
									() -> {
										if (!world.m_5776_()) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:izh18_reload")), SoundSource.PLAYERS, 1, 1);
												} else {
													_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:izh18_reload")), SoundSource.PLAYERS, 1, 1, false);
												}
											}
										}
									});
						}
						// The IZH18_SAWNOFF queues sawnoffizh18_reload, as its survival
						// counterpart does.
						if ((DswgweaponsModItems.IZH18_SAWNOFF.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())) {
							DswgweaponsMod.queueServerWork(
									(int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_ReloadTime"),
									() -> {
										if (!world.m_5776_()) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:sawnoffizh18_reload")), SoundSource.PLAYERS, 1, 1);
												} else {
													_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:sawnoffizh18_reload")), SoundSource.PLAYERS, 1, 1,
															false);
												}
											}
										}
									});
						}
					}
				}
			}
		}
	}

}
