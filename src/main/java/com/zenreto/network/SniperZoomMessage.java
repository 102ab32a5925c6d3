/*
 * Carries the zoom key's events from client to server as two ints and runs the matching zoom
 * procedure there. buffer writes type then pressedms, the FriendlyByteBuf constructor reads them
 * back in that same order, and handler queues pressAction for the server's main thread.
 * registerMessage hands all three to the mod's channel during common setup.
 */
package com.zenreto.network;

import com.zenreto.DswgweaponsMod;
import com.zenreto.procedures.SniperZoomEnable2Procedure;
import com.zenreto.procedures.SniperZoomEnableProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The zoom key: a press (type 0) and a release (type 1) each step the sniper zoom.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SniperZoomMessage {
	int type, pressedms;

	public SniperZoomMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public SniperZoomMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SniperZoomMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SniperZoomMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The procedure is deferred to the main thread instead of running on the network thread.
		// The packet is marked handled at once, before that work runs.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 and type 1 each pick one procedure; any other type does nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			SniperZoomEnableProcedure.execute(entity);
		}
		if (type == 1) {
			SniperZoomEnable2Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DswgweaponsMod.addNetworkMessage(SniperZoomMessage.class, SniperZoomMessage::buffer, SniperZoomMessage::new, SniperZoomMessage::handler);
	}
}
