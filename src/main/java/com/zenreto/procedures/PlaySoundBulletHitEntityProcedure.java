/*
 * Plays the hit-on-entity sound at a point, and does nothing on a client or when the accessor is
 * not a Level.
 */
package com.zenreto.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PlaySoundBulletHitEntityProcedure {
	/**
	 * Plays dswgweapons:bullet_hit_entity at the given point, on the server only.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_5776_() && world instanceof Level _level) {
			// The point is floored to a block position, and the null player leaves no listener
			// out.
			_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dswgweapons:bullet_hit_entity")), SoundSource.NEUTRAL, 1, 1);
		}
	}
}
