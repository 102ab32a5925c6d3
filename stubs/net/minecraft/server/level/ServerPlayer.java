// Stand-in for Minecraft 1.19.2 (not the real API): a player on the server, with a game mode.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();

	public ServerPlayer(ServerLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
	}

	public boolean m_143403_(GameType gameMode) {
		boolean changed = f_8941_.gameMode != gameMode;
		f_8941_.gameMode = gameMode;
		return changed;
	}

	/**
	 * Moves the player into the destination level, after the travel event.
	 */
	public void m_5489_(ServerLevel destination) {
		MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, destination.m_46472_()));
		f_19853_.removeEntity(this);
		destination.m_7967_(this);
	}
}
