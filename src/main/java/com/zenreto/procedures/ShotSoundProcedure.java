/*
 * Plays a firing sound at a given position, chosen from the item in the supplied stack. Four
 * checks compare the stack's item with specific registered items, and a fifth tests the stack
 * against an item tag. Each passing check looks up its sound by resource location in the Forge
 * sound registry and plays it on the Level at volume 4. No state is kept between calls.
 */
package com.zenreto.procedures;

import com.zenreto.init.DswgweaponsModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ShotSoundProcedure {
	/**
	 * x, y and z set where the sound plays, apart from any entity, and itemstack is dereferenced
	 * at once, so it must not be null.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// Each check needs world to be a Level for the sound calls' cast, so any other
		// LevelAccessor plays nothing.
		if (itemstack.m_41720_() == DswgweaponsModItems.BERETTA92.get() && !world.m_5776_() && world instanceof Level) {
			if (((Level) world).m_5776_()) {
				((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_shot")), SoundSource.PLAYERS, 4,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.15), false);
			} else {
				((Level) world).m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:beretta92_shot")), SoundSource.PLAYERS, 4,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.15));
			}
		}
		// These are separate ifs, not else-ifs, so every check is evaluated on each call.
		if (itemstack.m_41720_() == DswgweaponsModItems.AK47.get() && !world.m_5776_() && world instanceof Level) {
			if (((Level) world).m_5776_()) {
				((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_shot")), SoundSource.PLAYERS, 4,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.15), false);
			} else {
				((Level) world).m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:ak47_shot")), SoundSource.PLAYERS, 4,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.15));
			}
		}
		// Pitch is taken from the 0.85 to 1.15 range with a new RandomSource on each call, so
		// repeated shots vary around normal pitch.
		if (itemstack.m_41720_() == DswgweaponsModItems.M14.get() && !world.m_5776_() && world instanceof Level) {
			if (((Level) world).m_5776_()) {
				((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_shot")), SoundSource.PLAYERS, 4,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.15), false);
			} else {
				((Level) world).m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m14_shot")), SoundSource.PLAYERS, 4,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.15));
			}
		}
		if (itemstack.m_41720_() == DswgweaponsModItems.M4A4.get() && !world.m_5776_() && world instanceof Level) {
			if (((Level) world).m_5776_()) {
				((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_shot")), SoundSource.PLAYERS, 4,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.15), false);
			} else {
				((Level) world).m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:m4a4_shot")), SoundSource.PLAYERS, 4,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.15));
			}
		}
		// This check matches any stack in the tag, so a stack that is one of the four items above
		// and also carries this tag plays both sounds in one call.
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("dswgweapons:gauge12birdshotweapon"))) && !world.m_5776_() && world instanceof Level) {
			if (((Level) world).m_5776_()) {
				((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:shotgun_shot")), SoundSource.PLAYERS, 4,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.15), false);
			} else {
				((Level) world).m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:shotgun_shot")), SoundSource.PLAYERS, 4,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.85, 1.15));
			}
		}
	}
}
