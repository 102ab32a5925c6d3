/*
 * Plays a shot sound at the bullet's position, chosen by the item the shooter holds;
 * BulletTickProcedure calls it once, after copying the weapon stats onto the bullet. Six checks
 * each compare the held stack's item with one registered weapon, and a seventh tests the stack
 * against a dswgweapons item tag. Each match looks up a sound event by ResourceLocation in
 * ForgeRegistries.SOUND_EVENTS and plays it at a BlockPos built from the bullet's position, with
 * volume 4 and the same rand factor for every check.
 */
package com.zenreto.procedures;

import com.zenreto.init.DswgweaponsModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BulletTickShotSoundProcedure {
	/**
	 * Returns at once when either entity is null, so no sound plays without both a shooter and a
	 * bullet.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double rand = 0;
		// rand comes from Mth.m_216263_ with the bounds 0.85 and 1.15 and is drawn once per call,
		// so any sounds played in one call share the same factor.
		rand = Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.15);
		// The held stack is taken from m_21205_ when the shooter is a LivingEntity and is
		// ItemStack.f_41583_ otherwise, so a non-living shooter matches none of the weapon items.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.BERETTA92.get() && !world.m_5776_()) {
			// Sound plays only when m_5776_ is false on the world, which the outer condition has
			// already required.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							new BlockPos(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_shot")),
							SoundSource.PLAYERS, 4, (float) rand);
				} else {
					_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_shot")), SoundSource.PLAYERS, 4, (float) rand, false);
				}
			}
		}
		// Each weapon test is a separate if rather than an else-if, so the rand factor and the
		// stack lookup are repeated for every check.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.AK47.get() && !world.m_5776_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							new BlockPos(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_shot")),
							SoundSource.PLAYERS, 4, (float) rand);
				} else {
					_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_shot")), SoundSource.PLAYERS, 4, (float) rand, false);
				}
			}
		}
		// Same pattern with the M14 item and the m14_shot sound id.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.M14.get() && !world.m_5776_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							new BlockPos(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_shot")),
							SoundSource.PLAYERS, 4, (float) rand);
				} else {
					_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_shot")), SoundSource.PLAYERS, 4, (float) rand, false);
				}
			}
		}
		// Same pattern with the RPG7 item and the rpg7_shot sound id.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.RPG7.get() && !world.m_5776_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							new BlockPos(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:rpg7_shot")),
							SoundSource.PLAYERS, 4, (float) rand);
				} else {
					_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:rpg7_shot")), SoundSource.PLAYERS, 4, (float) rand, false);
				}
			}
		}
		// Unlike the other checks, the M4A4 sound uses SoundSource.NEUTRAL instead of
		// SoundSource.PLAYERS.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.M4A4.get() && !world.m_5776_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							new BlockPos(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_shot")),
							SoundSource.NEUTRAL, 4, (float) rand);
				} else {
					_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_shot")), SoundSource.NEUTRAL, 4, (float) rand, false);
				}
			}
		}
		// Same pattern with the M249 item and the m249_shot sound id.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DswgweaponsModItems.M249.get() && !world.m_5776_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							new BlockPos(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_shot")),
							SoundSource.PLAYERS, 4, (float) rand);
				} else {
					_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m249_shot")), SoundSource.PLAYERS, 4, (float) rand, false);
				}
			}
		}
		// Tested against an item tag, not one item, so any stack in gauge12birdshotweapon plays
		// izh18_shot; a stack that also equals one of the items above plays both sounds.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:gauge12birdshotweapon"))) && !world.m_5776_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							new BlockPos(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:izh18_shot")),
							SoundSource.PLAYERS, 4, (float) rand);
				} else {
					_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:izh18_shot")), SoundSource.PLAYERS, 4, (float) rand, false);
				}
			}
		}
	}
}
