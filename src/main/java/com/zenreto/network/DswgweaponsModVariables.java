/*
 * Per-player weapon values are kept in a capability and mirrored to the owning client. At common
 * setup one sync message is registered, and every Player entity gets a provider that owns one
 * PlayerVariables. Server code changes fields and then calls syncPlayerVariables, which encodes
 * all thirteen fields in a fixed order. The client decodes them in the same order and copies them
 * into its own player's instance on the main thread.
 */
package com.zenreto.network;

import com.zenreto.DswgweaponsMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The weapon state kept for each player, attached to every player as a capability and sent to
 * that player's client whenever a procedure changes it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DswgweaponsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The encoder, the decoding constructor and the handler given here must agree on field
		// order, or every field after a mismatch is misread.
		DswgweaponsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Resolved once through CapabilityManager; getCapability matches requests against this exact
	 * instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players receive this provider, so for any other entity it is never attached and
			// lookups get nothing from it.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("dswgweapons", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each attached provider owns its own default-valued instance, so every player entity
		 * starts fresh.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Numeric fields start at 0 and booleans at false, except DSWG_Weapons_Death.
	 */
	public static class PlayerVariables {
		public double DSWG_Weapons_AmmoCounter = 0;
		public double DSWG_Weapons_MaxAmmo = 0;
		public double DSWG_Weapons_BulletHit = 0;
		public double DSWG_Weapons_Zoom = 0;
		public double DSWG_Weapon_ReloadTimer = 0;
		public boolean DSWG_Weapons_BulletHitStart = false;
		public boolean DSWG_Weapons_Reload = false;
		public boolean DSWG_Weapon_FireRate = false;
		public boolean DSWG_Bullet_Explosive = false;
		public double DSWG_Bullet_Damage = 0;
		public String DSWG_Bullet_Localized_Name = "";
		public String DSWG_Bullet_Type = "";
		/**
		 * Firing and reloading need this true, and nothing sets it.
		 */
		public boolean DSWG_Weapons_Death = true;

		/**
		 * Sends the whole object, not just the changed fields, and only for a ServerPlayer; on a
		 * client-side or non-player entity it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				DswgweaponsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads in the order buffer writes: five doubles, four booleans, one double, two strings,
		 * one boolean.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// A detached instance used only to carry values; it is never attached to an entity.
			this.data = new PlayerVariables();
			data.DSWG_Weapons_AmmoCounter = buffer.readDouble();
			data.DSWG_Weapons_MaxAmmo = buffer.readDouble();
			data.DSWG_Weapons_BulletHit = buffer.readDouble();
			data.DSWG_Weapons_Zoom = buffer.readDouble();
			data.DSWG_Weapon_ReloadTimer = buffer.readDouble();
			data.DSWG_Weapons_BulletHitStart = buffer.readBoolean();
			data.DSWG_Weapons_Reload = buffer.readBoolean();
			data.DSWG_Weapon_FireRate = buffer.readBoolean();
			data.DSWG_Bullet_Explosive = buffer.readBoolean();
			data.DSWG_Bullet_Damage = buffer.readDouble();
			data.DSWG_Bullet_Localized_Name = buffer.m_130277_();
			data.DSWG_Bullet_Type = buffer.m_130277_();
			data.DSWG_Weapons_Death = buffer.readBoolean();
		}

		/**
		 * Wraps the live instance without copying it.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.DSWG_Weapons_AmmoCounter);
			buffer.writeDouble(message.data.DSWG_Weapons_MaxAmmo);
			buffer.writeDouble(message.data.DSWG_Weapons_BulletHit);
			buffer.writeDouble(message.data.DSWG_Weapons_Zoom);
			buffer.writeDouble(message.data.DSWG_Weapon_ReloadTimer);
			buffer.writeBoolean(message.data.DSWG_Weapons_BulletHitStart);
			buffer.writeBoolean(message.data.DSWG_Weapons_Reload);
			buffer.writeBoolean(message.data.DSWG_Weapon_FireRate);
			buffer.writeBoolean(message.data.DSWG_Bullet_Explosive);
			buffer.writeDouble(message.data.DSWG_Bullet_Damage);
			buffer.m_130070_(message.data.DSWG_Bullet_Localized_Name);
			buffer.m_130070_(message.data.DSWG_Bullet_Type);
			// A new field must be added at the same position here and in the decoding constructor.
			buffer.writeBoolean(message.data.DSWG_Weapons_Death);
		}

		/**
		 * On the client, the received values replace the local player's.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Queued so the copy runs on the game's main thread, not on the network thread that
			// delivered the packet.
			context.enqueueWork(() -> {
				// Only the client applies the values; a copy received on the server is ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no such capability, the values go into a throwaway
					// instance and are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.DSWG_Weapons_AmmoCounter = message.data.DSWG_Weapons_AmmoCounter;
					variables.DSWG_Weapons_MaxAmmo = message.data.DSWG_Weapons_MaxAmmo;
					variables.DSWG_Weapons_BulletHit = message.data.DSWG_Weapons_BulletHit;
					variables.DSWG_Weapons_Zoom = message.data.DSWG_Weapons_Zoom;
					variables.DSWG_Weapon_ReloadTimer = message.data.DSWG_Weapon_ReloadTimer;
					variables.DSWG_Weapons_BulletHitStart = message.data.DSWG_Weapons_BulletHitStart;
					variables.DSWG_Weapons_Reload = message.data.DSWG_Weapons_Reload;
					variables.DSWG_Weapon_FireRate = message.data.DSWG_Weapon_FireRate;
					variables.DSWG_Bullet_Explosive = message.data.DSWG_Bullet_Explosive;
					variables.DSWG_Bullet_Damage = message.data.DSWG_Bullet_Damage;
					variables.DSWG_Bullet_Localized_Name = message.data.DSWG_Bullet_Localized_Name;
					variables.DSWG_Bullet_Type = message.data.DSWG_Bullet_Type;
					variables.DSWG_Weapons_Death = message.data.DSWG_Weapons_Death;
				}
			});
			// Marked handled at once, before the queued copy has run.
			context.setPacketHandled(true);
		}
	}
}
