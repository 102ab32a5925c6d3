/*
 * Client screen for the ammo workbench container: it copies the world, block coordinates and
 * player from the AmmoWorkbenchGUIMenu it is given, draws one fixed texture as its background and
 * one translated label. m_6305_ runs m_7333_, the superclass pass and m_7025_ in that order.
 * m_7856_ passes true and m_7379_ passes false to the same f_91068_ setter, so a change to one
 * needs the matching change in the other.
 */
package com.zenreto.client.gui;

import com.zenreto.world.inventory.AmmoWorkbenchGUIMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class AmmoWorkbenchGUIScreen extends AbstractContainerScreen<AmmoWorkbenchGUIMenu> {
	/**
	 * This is the menu's static guistate map itself, not a copy, so every instance of either class
	 * reads and writes the same entries.
	 */
	private final static HashMap<String, Object> guistate = AmmoWorkbenchGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public AmmoWorkbenchGUIScreen(AmmoWorkbenchGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is also the texture size passed to the background's m_93133_, so the whole
		// image is drawn once. Change both together with the texture file.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Passed to RenderSystem.m_157456_ with index 0 in m_7286_; the image's pixel size has to
	 * match the 176 by 166 set in the constructor.
	 */
	private static final ResourceLocation texture = new ResourceLocation("dswgweapons:textures/screens/ammo_workbench_guil.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Sets 1, 1, 1, 1 through m_157429_ before drawing, the same values the weapon overlay
		// leaves behind at its end.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The corner comes from f_97735_ and f_97736_ rather than the gx and gy parameters, and
		// the source starts at texture origin 0, 0.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Pairs with the m_69478_ call at the start, as the matching calls in the weapon overlay
		// do.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here and returns true, so the parent handler never receives it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The text comes from the language files under this key and is drawn at 24, 16 with the
		// fixed color value -12829636.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.dswgweapons.ammo_workbench_guil.label_making_magazines"), 24, 16, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reaches the client through Minecraft.m_91087_() here, while m_7856_ goes through
		// f_96541_; both call m_90926_ on the same f_91068_ field.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
