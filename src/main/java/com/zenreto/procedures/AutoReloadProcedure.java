/*
 * Reloads the firearm an entity holds, when a right-click item event arrives or when other code
 * calls execute. A reload starts only if all of these hold: the player-variables capability
 * reports DSWG_Weapons_Death true, the entity isn't a spectator, the weapon stack has the
 * dswgweapons:dswg_weapons_firearm tag, its DSWG_Weapons_Ammo NBT value is zero or less, and
 * DSWG_Weapons_Reload is false. Outside creative mode, ammo comes from the player's inventory,
 * trying a magazine-type item before loose rounds. Creative mode refills for free. Each reload
 * sets the shared reload flag and timer, calls ReloadingAnimationProcedure, plays or queues a
 * sound and clears a non-zero zoom.
 */
package com.zenreto.procedures;

import com.zenreto.DswgweaponsMod;
import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.network.DswgweaponsModVariables;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AutoReloadProcedure {
	/**
	 * Entry point for right-clicks with an item. It filters the event by hand, then passes the
	 * event's level and player to the shared execute body.
	 */
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// An event whose hand differs from the value m_7655_ returns for this player is dropped
		// here, so only that one hand can start a reload.
		if (event.getHand() != event.getEntity().m_7655_()) {
			return;
		}
		// The event's own level is passed as the world, so any sound later plays in the level
		// where the click happened.
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Shared body for both entry points. Here the weapon stack means m_21205_ of a LivingEntity,
	 * or ItemStack.f_41583_ for any other entity. It is read again at every use, so NBT written
	 * earlier in the call is seen by later reads. Capability reads fall back through orElse to a
	 * new PlayerVariables, so an entity without the capability is judged by that object's
	 * defaults. Capability writes go through ifPresent and are skipped for such an entity.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity returns at once, because every later step dereferences it.
		if (entity == null)
			return;
		// Every part of this guard must hold before anything changes. The final
		// !DSWG_Weapons_Reload test blocks a second reload while one is running, because every
		// branch below sets that flag to true. It stays blocked until the flag is written back to
		// false. For example, a stack with 3 rounds left fails the ammo test, so nothing happens.
		if (entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables()).DSWG_Weapons_Death
				&& !new Object() {
					public boolean checkGamemode(Entity _ent) {
						// A ServerPlayer's game type is read through its own f_8941_ holder. Any
						// other Player is checked only when f_19853_.m_5776_() is true, by looking
						// up an entry by the id from m_36316_().
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
							// The lookup by id can return null, so it is null-checked before
							// m_105325_ is read. A missing entry counts as not spectator.
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						}
						// Entities that aren't players, and players that match neither branch,
						// fall through to false and are treated as not spectator.
						return false;
					}
				}.checkGamemode(entity) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:dswg_weapons_firearm")))
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo") <= 0
						&& !(entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Reload)) {
			// The same two-sided test, now for CREATIVE, chooses the branch. Players not in
			// creative spend inventory items here. Creative players take the else branch at the
			// end and spend nothing.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Each supported weapon has its own block, chosen by comparing the weapon stack's
				// m_41720_ value with the registered item. The blocks are separate if statements,
				// not else-if, so each one re-reads the stack and tests it on its own. This block
				// handles the AK47, with AK47_MAGAZINE as the magazine and BULLET762X39 as loose
				// rounds.
				if (DswgweaponsModItems.AK47.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					// A magazine takes priority. If the inventory holds one, a single magazine
					// refills the weapon completely, and the loose-round path runs only when none
					// is found. A living entity that isn't a Player fails every Player test, so it
					// never reloads in this branch.
					if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.AK47_MAGAZINE.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.AK47_MAGAZINE.get());
							// Removes one item whose m_41720_ is the magazine's item. The match
							// compares the item only, so any NBT on the magazine stack is ignored.
							// The magazine is taken before any state is written.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						{
							// Setting DSWG_Weapons_Reload to true makes the entry guard reject
							// further clicks. Each capability write is followed at once by
							// syncPlayerVariables on the same entity, before the next write
							// starts.
							boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The timer is five times the stack's DSWG_Weapons_ReloadTime NBT
							// value, so a ReloadTime of 20 stores 100 in DSWG_Weapon_ReloadTimer.
							// The product is computed before the lambda, so the capability
							// receives a fixed number.
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Ammo is set straight to DSWG_Weapons_MaxAmmo, whatever it held
							// before, so one magazine always fills the weapon. With MaxAmmo 30 the
							// stack reads 30 after this step.
							ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
							CompoundTag _tag = _ist.m_41784_();
							_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"));
						}
						// The animation procedure is called only after the magazine is spent and
						// the flag, timer and ammo are written.
						ReloadingAnimationProcedure.execute(world, entity);
						// The reload sound is issued only when world.m_5776_() is false and the
						// world is a Level. If that test fails, this call makes no sound.
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The sound is placed at a BlockPos built from the entity's
								// m_20185_, m_20186_ and m_20189_ values. It is looked up in the
								// Forge sound registry as dswgweapons:ak47_reload and played on
								// the PLAYERS source, with both trailing numbers set to 1.
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						// Zoom is written only when DSWG_Weapons_Zoom is non-zero, so no extra
						// sync happens when nothing changes. After a reload the zoom is 0 for any
						// entity that has the capability.
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							double _setval = 0;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Zoom = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BULLET762X39.get())))) {
						{
							// Loose-round path, taken only when no magazine was found. The flag
							// and timer are set before any round moves, because the guard above
							// has already proved at least one round item is present.
							boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Same formula as the magazine path, so a ReloadTime of 15 gives a
							// timer of 75. The timer doesn't depend on how many rounds are
							// actually loaded.
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// load one round per item until the weapon is full or no rounds are left
						for (int index0 = 0; index0 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"); index0++) {
							// Each pass checks again that a round is still in the inventory and
							// that Ammo is below MaxAmmo, so loading stops once either runs out.
							// The pass count is MaxAmmo cast to int, so a MaxAmmo of 7.5 allows at
							// most 7 passes. Example: Ammo 0, MaxAmmo 30 and 12 rounds give 12
							// loads and Ammo 12, and the other 18 passes do nothing. With 40
							// rounds, 30 are used and 10 stay.
							if ((entity instanceof Player _plr2 && _plr2.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BULLET762X39.get())))
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_Ammo") < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo")) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.BULLET762X39.get());
									// One round item is removed per pass, matched by item only,
									// before the ammo count rises. Every added round has therefore
									// been taken from the inventory.
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								{
									ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
									CompoundTag _tag = _ist.m_41784_();
									// Ammo rises by exactly 1 per removed round and is read back
									// from the stack each time. Because the guard allows Ammo
									// below zero, a stack starting at -2 with MaxAmmo 5 ends at 3
									// after five passes, if rounds last.
									_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo") + 1);
								}
							}
						}
						// After loading, the animation, sound and zoom steps run as in the
						// magazine path. They run even when fewer rounds than MaxAmmo were
						// available.
						ReloadingAnimationProcedure.execute(world, entity);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							double _setval = 0;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Zoom = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// M4A4 block. An M4A4_MAGAZINE refills the weapon fully. Otherwise BULLET556X45
				// rounds load one by one. Both paths use the sound dswgweapons:m4a4_reload.
				if (DswgweaponsModItems.M4A4.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.M4A4_MAGAZINE.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.M4A4_MAGAZINE.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						{
							boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
							CompoundTag _tag = _ist.m_41784_();
							_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"));
						}
						ReloadingAnimationProcedure.execute(world, entity);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							double _setval = 0;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Zoom = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BULLET556X45.get())))) {
						{
							// Loose-round path for the M4A4. The same BULLET556X45 item also feeds
							// the M249 below, so one stock of these rounds serves both weapons.
							boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Passes are bounded by (int) MaxAmmo. A stack whose MaxAmmo is 0 or
						// negative runs no passes, so only the flag, timer, animation, sound and
						// zoom steps take effect.
						for (int index1 = 0; index1 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"); index1++) {
							if ((entity instanceof Player _plr2 && _plr2.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BULLET556X45.get())))
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_Ammo") < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo")) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.BULLET556X45.get());
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								{
									ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
									CompoundTag _tag = _ist.m_41784_();
									_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo") + 1);
								}
							}
						}
						ReloadingAnimationProcedure.execute(world, entity);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							double _setval = 0;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Zoom = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// M249 block. An M249_AMMOBOX plays the magazine role and refills to MaxAmmo at
				// once. Otherwise BULLET556X45 rounds are loaded, the same item the M4A4 block
				// uses.
				if (DswgweaponsModItems.M249.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.M249_AMMOBOX.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.M249_AMMOBOX.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						{
							boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
							CompoundTag _tag = _ist.m_41784_();
							_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"));
						}
						ReloadingAnimationProcedure.execute(world, entity);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							double _setval = 0;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Zoom = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BULLET556X45.get())))) {
						{
							// Here too the flag and timer are written before the loop, so the
							// guard rejects new clicks even if the loop ends up adding nothing.
							boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// With MaxAmmo 100, Ammo 0 and 40 rounds in the inventory, the first 40
						// passes load and Ammo becomes 40. The remaining 60 passes fail the round
						// test.
						for (int index2 = 0; index2 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"); index2++) {
							if ((entity instanceof Player _plr2 && _plr2.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BULLET556X45.get())))
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_Ammo") < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo")) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.BULLET556X45.get());
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								{
									ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
									CompoundTag _tag = _ist.m_41784_();
									_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo") + 1);
								}
							}
						}
						ReloadingAnimationProcedure.execute(world, entity);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							double _setval = 0;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Zoom = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Beretta92 block. It tries BERETTA92_MAGAZINE first, then BULLET_9X_19 rounds.
				// Both paths use the sound dswgweapons:beretta92_reload.
				if (DswgweaponsModItems.BERETTA92.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BERETTA92_MAGAZINE.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.BERETTA92_MAGAZINE.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						{
							boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
							CompoundTag _tag = _ist.m_41784_();
							_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"));
						}
						ReloadingAnimationProcedure.execute(world, entity);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_reload")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							double _setval = 0;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Zoom = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BULLET_9X_19.get())))) {
						{
							// As in every loose-round path, no magazine is taken here. Only the
							// loop below removes items from the inventory.
							boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Each pass costs one BULLET_9X_19 item. With Ammo 0, MaxAmmo 15 and 20
						// rounds, 15 are spent and 5 remain in the inventory.
						for (int index3 = 0; index3 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"); index3++) {
							if ((entity instanceof Player _plr2 && _plr2.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BULLET_9X_19.get())))
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_Ammo") < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo")) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.BULLET_9X_19.get());
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								{
									ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
									CompoundTag _tag = _ist.m_41784_();
									_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo") + 1);
								}
							}
						}
						ReloadingAnimationProcedure.execute(world, entity);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_reload")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							double _setval = 0;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Zoom = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// M14 block. It tries M14_MAGAZINE first, then BULLET762X51 rounds, which are a
				// different item from the AK47's BULLET762X39. Both paths use the sound
				// dswgweapons:m14_reload.
				if (DswgweaponsModItems.M14.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.M14_MAGAZINE.get())))) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.M14_MAGAZINE.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						{
							boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
							CompoundTag _tag = _ist.m_41784_();
							_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"));
						}
						ReloadingAnimationProcedure.execute(world, entity);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							double _setval = 0;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Zoom = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BULLET762X51.get())))) {
						{
							boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Same bounded loop. The pass limit is read again before each pass, while
						// the round and ammo tests inside decide whether that pass loads anything.
						for (int index4 = 0; index4 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"); index4++) {
							if ((entity instanceof Player _plr2 && _plr2.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.BULLET762X51.get())))
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_Ammo") < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo")) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.BULLET762X51.get());
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								{
									ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
									CompoundTag _tag = _ist.m_41784_();
									_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo") + 1);
								}
							}
						}
						ReloadingAnimationProcedure.execute(world, entity);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							double _setval = 0;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Zoom = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// The RPG7 block has no magazine path. Only PG7VL items are loaded, one per pass,
				// and nothing is removed before the flag and timer are set.
				if (DswgweaponsModItems.RPG7.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					// With no PG7VL in the inventory, this block changes nothing. The reload flag
					// stays false, so a later click can try again. The same holds for every block
					// here when none of its ammo items is present.
					if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.PG7VL.get())))) {
						{
							boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// With MaxAmmo 1 and Ammo 0, a single pass moves one PG7VL into the
						// weapon. With MaxAmmo 2 and only one PG7VL, the second pass finds none
						// and Ammo stays at 1.
						for (int index5 = 0; index5 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"); index5++) {
							if ((entity instanceof Player _plr2 && _plr2.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.PG7VL.get())))
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_Ammo") < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo")) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.PG7VL.get());
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								{
									ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
									CompoundTag _tag = _ist.m_41784_();
									_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo") + 1);
								}
							}
						}
						ReloadingAnimationProcedure.execute(world, entity);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:rpg7_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:rpg7_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							double _setval = 0;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Zoom = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Birdshot weapons are matched by the dswgweapons:gauge12birdshotweapon item tag,
				// not by a single item, so any stack with that tag loads GAUGE12_BIRDSHOT shells
				// here. This block has no magazine path.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:gauge12birdshotweapon")))) {
					// Without a shell in the inventory this block does nothing and leaves the flag
					// false.
					if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.GAUGE12_BIRDSHOT.get())))) {
						{
							boolean _setval = true;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Reload = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapon_ReloadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Shells load one per pass exactly like rounds. With MaxAmmo 2, Ammo 0 and
						// 5 shells, Ammo ends at 2 and 3 shells remain.
						for (int index6 = 0; index6 < (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"); index6++) {
							if ((entity instanceof Player _plr2 && _plr2.m_150109_().m_36063_(new ItemStack(DswgweaponsModItems.GAUGE12_BIRDSHOT.get())))
									&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
											.m_128459_("DSWG_Weapons_Ammo") < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo")) {
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack(DswgweaponsModItems.GAUGE12_BIRDSHOT.get());
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								{
									ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
									CompoundTag _tag = _ist.m_41784_();
									_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_Ammo") + 1);
								}
							}
						}
						// Unlike the blocks above, this one doesn't play a sound at once. After
						// the animation call it queues a sound, and only for the IZH18 and
						// IZH18_SAWNOFF items, so other tagged weapons reload with no sound.
						ReloadingAnimationProcedure.execute(world, entity);
						if (DswgweaponsModItems.IZH18.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
							// The delay passed to queueServerWork is ReloadTime cast to int, a
							// fifth of the stored timer. A ReloadTime of 20 gives a delay of 20
							// against a timer of 100, and 12.7 is cut to 12. The delay is fixed
							// when the work is queued, not when it runs.
							DswgweaponsMod.queueServerWork((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime"),
									() -> {
										// Inside the queued work, world and entity are the
										// captured references. The coordinates are therefore read
										// when the work runs, and the side test is made again at
										// that time.
										if (!world.m_5776_() && world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:izh18_reload")), SoundSource.PLAYERS, 1, 1);
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:izh18_reload")), SoundSource.PLAYERS, 1, 1, false);
											}
										}
									});
						}
						// Same delayed sound for the IZH18_SAWNOFF item, using
						// dswgweapons:sawnoffizh18_reload and the same (int) ReloadTime delay.
						if (DswgweaponsModItems.IZH18_SAWNOFF.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
							DswgweaponsMod.queueServerWork((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime"),
									() -> {
										if (!world.m_5776_() && world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:sawnoffizh18_reload")), SoundSource.PLAYERS, 1, 1);
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:sawnoffizh18_reload")), SoundSource.PLAYERS, 1, 1, false);
											}
										}
									});
						}
						// Zoom is reset at once, without waiting for the queued sound.
						if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
							double _setval = 0;
							entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DSWG_Weapons_Zoom = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else {
				// creative mode: refill to full without consuming ammo items
				{
					// Any stack with the firearm tag reloads here, including items that have no
					// block in the survival branch. The flag is still set, so the guard blocks
					// repeat clicks in creative as well.
					boolean _setval = true;
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Weapons_Reload = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The timer uses the same ReloadTime times 5 rule, so creative and survival
					// reloads store the same timer for the same stack.
					double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime") * 5;
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Weapon_ReloadTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Ammo is set to MaxAmmo directly, as in a magazine reload. A MaxAmmo of 8
					// gives 8, whatever the inventory holds.
					ItemStack _ist = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
					CompoundTag _tag = _ist.m_41784_();
					_tag.m_128347_("DSWG_Weapons_Ammo", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_MaxAmmo"));
				}
				// The animation runs for every firearm-tagged stack, before any sound is queued.
				ReloadingAnimationProcedure.execute(world, entity);
				// In creative, each known weapon gets its sound through queueServerWork with a
				// delay of (int) ReloadTime. In survival, by contrast, the AK47, M4A4, M249,
				// Beretta92, M14 and RPG7 sounds play at once. A tagged item with no matching
				// block here reloads with no sound.
				if (DswgweaponsModItems.AK47.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					// The queued lambda captures world and entity, and reads the entity's
					// coordinates only when it runs.
					DswgweaponsMod.queueServerWork((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime"), () -> {
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
					});
				}
				// M4A4 sound, dswgweapons:m4a4_reload, queued with the same delay rule.
				if (DswgweaponsModItems.M4A4.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					DswgweaponsMod.queueServerWork((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime"), () -> {
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
					});
				}
				// M249 sound, dswgweapons:m249_reload, delayed by (int) ReloadTime. A ReloadTime
				// of 40 gives a delay of 40.
				if (DswgweaponsModItems.M249.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					DswgweaponsMod.queueServerWork((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime"), () -> {
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
					});
				}
				// Beretta92 sound, dswgweapons:beretta92_reload, queued the same way.
				if (DswgweaponsModItems.BERETTA92.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					DswgweaponsMod.queueServerWork((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime"), () -> {
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_reload")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
					});
				}
				// M14 sound, dswgweapons:m14_reload, queued the same way.
				if (DswgweaponsModItems.M14.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					DswgweaponsMod.queueServerWork((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime"), () -> {
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
					});
				}
				// RPG7 sound, dswgweapons:rpg7_reload, queued the same way.
				if (DswgweaponsModItems.RPG7.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					DswgweaponsMod.queueServerWork((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime"), () -> {
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:rpg7_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:rpg7_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
					});
				}
				// The two IZH18 entries repeat the birdshot branch's delayed sounds, so in
				// creative they also play after (int) ReloadTime.
				if (DswgweaponsModItems.IZH18.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					DswgweaponsMod.queueServerWork((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime"), () -> {
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:izh18_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:izh18_reload")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
					});
				}
				// The sawn-off variant uses dswgweapons:sawnoffizh18_reload, with the delay
				// computed from the stack when the work is queued.
				if (DswgweaponsModItems.IZH18_SAWNOFF.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
					DswgweaponsMod.queueServerWork((int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("DSWG_Weapons_ReloadTime"), () -> {
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:sawnoffizh18_reload")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:sawnoffizh18_reload")),
										SoundSource.PLAYERS, 1, 1, false);
							}
						}
					});
				}
				// Zoom is cleared last and at once. The reset happens now, not when any queued
				// sound runs.
				if ((entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DswgweaponsModVariables.PlayerVariables())).DSWG_Weapons_Zoom != 0) {
					double _setval = 0;
					entity.getCapability(DswgweaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DSWG_Weapons_Zoom = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
