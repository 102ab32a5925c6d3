// Stand-in for Minecraft 1.19.2 (not the real API): the client's view of the server's player list.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientPacketListener {
	public PlayerInfo m_104949_(UUID id) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null) {
			for (ServerPlayer player : server.m_6846_().m_11314_()) {
				if (player.m_36316_().getId().equals(id))
					return new PlayerInfo(player.f_8941_.m_9290_());
			}
		}
		return null;
	}
}
