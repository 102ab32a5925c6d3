// Stand-in for Minecraft 1.19.2 (not the real API): the in-game HUD.
package net.minecraft.client.gui;

public class Gui extends GuiComponent {
}
