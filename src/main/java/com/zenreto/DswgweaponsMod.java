package com.zenreto;

import com.zenreto.init.DswgweaponsModBlocks;
import com.zenreto.init.DswgweaponsModEntities;
import com.zenreto.init.DswgweaponsModItems;
import com.zenreto.init.DswgweaponsModMenus;
import com.zenreto.init.DswgweaponsModParticleTypes;
import com.zenreto.init.DswgweaponsModSounds;
import com.zenreto.init.DswgweaponsModTabs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Loaded by Forge under the id dswgweapons, which must match MODID below.
 */
@Mod("dswgweapons")
public class DswgweaponsMod {
	public static final Logger LOGGER = LogManager.getLogger(DswgweaponsMod.class);
	public static final String MODID = "dswgweapons";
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

	public DswgweaponsMod() {
		// The tab comes first, since the item classes read it when they load. Every deferred
		// register must be attached to the mod bus here, before registration events fire, or its
		// entries never exist.
		DswgweaponsModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DswgweaponsModBlocks.REGISTRY.register(bus);
		DswgweaponsModItems.REGISTRY.register(bus);
		DswgweaponsModEntities.REGISTRY.register(bus);
		DswgweaponsModSounds.REGISTRY.register(bus);
		DswgweaponsModParticleTypes.REGISTRY.register(bus);
		DswgweaponsModMenus.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Registers under the current id, then advances it. The first message gets 0, the next 1,
		// and so on.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Tasks waiting for the server's tick, each with the ticks it has left.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action at the end of the server tick that is the given number of ticks from now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			workQueue.removeAll(actions);
			actions.forEach(e -> e.getKey().run());
		}
	}
}
