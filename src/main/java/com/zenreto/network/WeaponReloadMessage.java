/*
 * Carries the reload key's events from client to server as two ints and starts a reload there. On
 * the wire the order is type then pressedms: buffer writes them and the FriendlyByteBuf
 * constructor reads them back in that order. handler queues pressAction for the server's main
 * thread, and registerMessage registers the three during common setup.
 */
package com.zenreto.network;

import com.zenreto.DswgweaponsMod;
import com.zenreto.procedures.WeaponReloadEnableProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The reload key: a press (type 0) reloads the held weapon.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WeaponReloadMessage {
	int type, pressedms;

	public WeaponReloadMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public WeaponReloadMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(WeaponReloadMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(WeaponReloadMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs on the main thread, where the sending player's world can be read and changed.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		// Only a press acts; a release (type 1) or any other type is ignored.
		if (type == 0) {
			WeaponReloadEnableProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DswgweaponsMod.addNetworkMessage(WeaponReloadMessage.class, WeaponReloadMessage::buffer, WeaponReloadMessage::new, WeaponReloadMessage::handler);
	}
}
