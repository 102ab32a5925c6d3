/*
 * On each pre-GUI render event on the client, draws the reloading_icon and bullethit textures and
 * the ammo strings at fixed offsets from the window centre. The procedures decide everything
 * shown: WeaponInHandProcedure gates the whole block, and each of the others either switches one
 * element on or supplies its text. Render state is set before these checks and put back after
 * them, whether or not anything is drawn.
 */
package com.zenreto.client.screens;

import com.zenreto.procedures.AmmoTextGUIProcedure;
import com.zenreto.procedures.BulletHitProcedure;
import com.zenreto.procedures.MaxAmmoTextGUIProcedure;
import com.zenreto.procedures.ReloadIconProcedure;
import com.zenreto.procedures.WeaponInHand1000Procedure;
import com.zenreto.procedures.WeaponInHand100Procedure;
import com.zenreto.procedures.WeaponInHand10Procedure;
import com.zenreto.procedures.WeaponInHand1Procedure;
import com.zenreto.procedures.WeaponInHandProcedure;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class WeaponOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// The centre comes from the window's two size getters by integer division; for an 854 by
		// 480 window posX is 427 and posY is 240, the origin for every offset below.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		int posX = w / 2;
		int posY = h / 2;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The player can be null; it is still passed unchanged to every procedure below.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Every state change here is reversed at the end of this method. Keep both blocks matched, or
		// later GUI drawing inherits this state.
		RenderSystem.m_69465_();
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1, 1, 1, 1);
		if (WeaponInHandProcedure.execute(entity)) {
			if (ReloadIconProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("dswgweapons:textures/screens/reloading_icon.png"));
				// With posX 427 and posY 240, the corner of the 32 by 32 icon lands at 270, 301.
				Minecraft.m_91087_().f_91065_.m_93133_(event.getPoseStack(), posX - 157, posY + 61, 0, 0, 32, 32, 32, 32);
			}
			if (BulletHitProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("dswgweapons:textures/screens/bullethit.png"));
				// The 7 by 7 image starts 4 pixels up and to the left of the centre, so for posX
				// 427 it covers columns 423 to 429.
				Minecraft.m_91087_().f_91065_.m_93133_(event.getPoseStack(), posX - 4, posY - 4, 0, 0, 7, 7, 7, 7);
			}
			(Minecraft.m_91087_().f_91062_).m_92889_(event.getPoseStack(), Component.m_237115_("gui.dswgweapons.weapon_overlay.label_empty"), posX - 143, posY + 95, -1);
			// The four checks are independent, and each one that is true draws the ammo text
			// again, each offset 6 pixels further left than the last: -149, -155, -161, -167.
			if (WeaponInHand1Procedure.execute(entity)) {
				(Minecraft.m_91087_().f_91062_).m_92883_(event.getPoseStack(), AmmoTextGUIProcedure.execute(entity), posX - 149, posY + 95, -1);
			}
			if (WeaponInHand10Procedure.execute(entity)) {
				(Minecraft.m_91087_().f_91062_).m_92883_(event.getPoseStack(), AmmoTextGUIProcedure.execute(entity), posX - 155, posY + 95, -1);
			}
			if (WeaponInHand100Procedure.execute(entity)) {
				(Minecraft.m_91087_().f_91062_).m_92883_(event.getPoseStack(), AmmoTextGUIProcedure.execute(entity), posX - 161, posY + 95, -1);
			}
			if (WeaponInHand1000Procedure.execute(entity)) {
				(Minecraft.m_91087_().f_91062_).m_92883_(event.getPoseStack(), AmmoTextGUIProcedure.execute(entity), posX - 167, posY + 95, -1);
			}
			(Minecraft.m_91087_().f_91062_).m_92883_(event.getPoseStack(), MaxAmmoTextGUIProcedure.execute(entity), posX - 137, posY + 95, -1);
		}
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		// Leaves 1, 1, 1, 1 set for whatever draws after this handler.
		RenderSystem.m_157429_(1, 1, 1, 1);
	}
}
