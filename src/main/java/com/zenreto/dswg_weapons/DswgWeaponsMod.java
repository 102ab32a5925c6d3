package com.zenreto.dswg_weapons;

import com.zenreto.dswg_weapons.init.DswgWeaponsModEntities;
import com.zenreto.dswg_weapons.init.DswgWeaponsModItems;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Loaded by Forge under the id dswg_weapons, which must match MODID below.
 */
@Mod("dswg_weapons")
public class DswgWeaponsMod {
	public static final Logger LOGGER = LogManager.getLogger(DswgWeaponsMod.class);
	public static final String MODID = "dswg_weapons";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted only when its version string equals PROTOCOL_VERSION exactly, so changing
	 * it splits older and newer installs.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next id for addNetworkMessage. Ids are handed out in call order, so both sides must register
	 * messages in the same order.
	 */
	private static int messageID = 0;

	public DswgWeaponsMod() {
		// Both deferred registers must be attached to the mod bus here, before registration events
		// fire, or their entries never exist.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DswgWeaponsModItems.REGISTRY.register(bus);
		DswgWeaponsModEntities.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Registers under the current id, then advances it. The first message gets 0, the next 1,
		// and so on.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

}
