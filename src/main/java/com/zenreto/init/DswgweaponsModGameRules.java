/*
 * Declares two boolean game rules, both off by default, in the static initializer of a class that
 * the subscriber annotation loads during mod setup.
 */
package com.zenreto.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DswgweaponsModGameRules {
	/**
	 * The first argument is the name used with the gamerule command, and PLAYER or MOBS picks the
	 * group the rule is listed under.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> INFINITEAMMODSWGWEAPONS = GameRules.m_46189_("infiniteAmmoDSWGWeapons", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> ALLBULLETSAREEXPLOSIVEDSWGWEAPONS = GameRules.m_46189_("allBulletsAreExplosiveDSWGWeapons", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(false));
}
