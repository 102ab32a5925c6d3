// Stand-in for Forge 43 (not the real API): opening a menu makes it the player's open menu on the
// server and, for the local player, shows the screen registered for its type over that same menu.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int containerId;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		containerId = containerId % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
		player.f_36096_ = menu;
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ == player) {
			Screen screen = MenuScreens.create(menu, player.m_150109_(), provider.m_5446_());
			minecraft.f_91080_ = screen;
			if (screen != null)
				screen.m_6575_(minecraft, 427, 240);
		}
	}
}
