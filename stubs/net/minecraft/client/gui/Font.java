// Stand-in for Minecraft 1.19.2 (not the real API): drawn text is recorded, components resolved.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Font {
	public final List<Text> drawn = new ArrayList<>();

	public record Text(String text, float x, float y, int colour) {
	}

	public int m_92883_(PoseStack poseStack, String text, float x, float y, int colour) {
		drawn.add(new Text(text, x, y, colour));
		// Six pixels per character here; the real Font measures each glyph.
		return (int) x + text.length() * 6;
	}

	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int colour) {
		return m_92883_(poseStack, text.getString(), x, y, colour);
	}
}
