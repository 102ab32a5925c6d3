// Stand-in for the Minecraft client and Forge's mod loader (not the real programs): one headless
// integrated game. start() loads every mod as Forge would, once per run, and makes a new server;
// the methods below are the player's actions as the game performs them.
package standin;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Host {
	/**
	 * The loaded mods' instances by mod id.
	 */
	public static final Map<String, Object> MODS = new LinkedHashMap<>();
	private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	public static final EntityModelSet MODELS = new EntityModelSet();
	public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
	public final MinecraftServer server;

	private Host(MinecraftServer server) {
		this.server = server;
	}

	public static Host start() {
		if (MODS.isEmpty())
			load();
		MinecraftServer server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		Minecraft.m_91087_().f_91074_ = null;
		Minecraft.m_91087_().f_91080_ = null;
		Minecraft.m_91087_().f_91061_.particles.clear();
		return new Host(server);
	}

	private static void load() {
		List<Class<?>> classes = scan();
		Map<String, String> packages = new LinkedHashMap<>();
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			IEventBus bus = new EventBus();
			MOD_BUSES.put(mod.value(), bus);
			packages.put(type.getPackageName(), mod.value());
			new FMLJavaModLoadingContext(bus);
			MODS.put(mod.value(), construct(type));
			Language.m_128107_().load(mod.value());
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber == null || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				continue;
			String modid = subscriber.modid();
			for (Map.Entry<String, String> owner : packages.entrySet()) {
				if (modid.isEmpty() && type.getName().startsWith(owner.getKey() + "."))
					modid = owner.getValue();
			}
			IEventBus bus = subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUSES.get(modid) : MinecraftForge.EVENT_BUS;
			try {
				bus.register(Class.forName(type.getName(), true, type.getClassLoader()));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			postToMods(new RegisterEvent(registry));
		postToMods(new FMLCommonSetupEvent());
		postToMods(new FMLClientSetupEvent());
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		postToMods(keys);
		KEY_MAPPINGS.addAll(keys.getMappings());
		postToMods(new EntityRenderersEvent.RegisterLayerDefinitions(MODELS));
		postToMods(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
		postToMods(new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
	}

	private static void postToMods(net.minecraftforge.eventbus.api.Event event) {
		MOD_BUSES.values().forEach(bus -> bus.post(event));
	}

	private static Object construct(Class<?> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct " + type, e);
		}
	}

	/**
	 * The classes of every classpath folder that holds a META-INF/mods.toml, as Forge finds the
	 * classes of each mod file; none is initialised.
	 */
	private static List<Class<?>> scan() {
		List<Class<?>> classes = new ArrayList<>();
		try {
			Enumeration<URL> tomls = Host.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				Path root = new File(tomls.nextElement().toURI()).toPath().getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
						String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
						classes.add(Class.forName(name, false, Host.class.getClassLoader()));
					}
				}
			}
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return classes;
	}

	public ServerLevel overworld() {
		return server.m_129783_();
	}

	/**
	 * A player logs in: made in the overworld at (0, 64, 0), looking along +z. The first to join
	 * is the local client's player.
	 */
	public ServerPlayer join(String name) {
		ServerLevel level = overworld();
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		player.m_6034_(0, 64, 0);
		level.m_7967_(player);
		server.m_6846_().m_11314_().add(player);
		if (Minecraft.m_91087_().f_91074_ == null)
			Minecraft.m_91087_().f_91074_ = player;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void setRule(GameRules.Key<GameRules.BooleanValue> rule, boolean value) {
		overworld().m_46469_().m_46170_(rule).m_46246_(value, server);
	}

	/**
	 * One game tick: the server's, then the client's.
	 */
	public void tick() {
		server.m_5705_(() -> true);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		Minecraft.m_91087_().f_91061_.m_107388_();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	/**
	 * A right-click in the air: each hand holding something, unless the player is a spectator or
	 * the item is cooling down, posts RightClickItem and then uses the item, until one use
	 * succeeds.
	 */
	public void useItem(ServerPlayer player) {
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = player.m_21120_(hand);
			if (stack.m_41619_() || player.f_8941_.m_9290_() == GameType.SPECTATOR || player.m_36335_().m_41519_(stack.m_41720_()))
				continue;
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
			InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.f_19853_, player, hand);
			if (result.m_19089_() == InteractionResult.SUCCESS || result.m_19089_() == InteractionResult.CONSUME)
				return;
		}
	}

	public void travel(ServerPlayer player, net.minecraft.resources.ResourceKey<Level> dimension) {
		player.m_5489_(server.m_129880_(dimension));
	}

	/**
	 * A right-click on the block at the position.
	 */
	public InteractionResult useBlock(ServerPlayer player, BlockPos pos) {
		BlockState state = player.f_19853_.m_8055_(pos);
		return state.m_60734_().m_6227_(state, player.f_19853_, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5), pos));
	}

	/**
	 * Picks up what lies in a slot of the open menu and puts it into the inventory.
	 */
	public void takeFromSlot(ServerPlayer player, int index) {
		Slot slot = player.f_36096_.m_38853_(index);
		if (!slot.m_8010_(player) || !slot.m_6657_())
			return;
		ItemStack taken = slot.m_6201_(slot.m_7993_().m_41613_());
		slot.m_142406_(player, taken);
		player.m_150109_().m_36054_(taken);
	}

	/**
	 * A key pressed while a screen is open goes to that screen.
	 */
	public void pressKeyOnScreen(int key) {
		Minecraft.m_91087_().f_91080_.m_7933_(key, 0, 0);
	}

	/**
	 * Draws the open screen; what it draws is kept as for the HUD.
	 */
	public void renderScreen() {
		Minecraft.m_91087_().f_91062_.drawn.clear();
		GuiComponent.BLITS.clear();
		Minecraft.m_91087_().f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
	}

	public record Rendered(EntityRenderer<?> renderer, ResourceLocation texture, List<RenderType> renderTypes, List<String> parts) {
	}

	/**
	 * Draws the entity with the renderer registered for its type, made with the registered model
	 * layers, and returns what was drawn.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Entity> Rendered renderEntity(T entity) {
		EntityRenderer<T> renderer = ((EntityRendererProvider<T>) RENDERERS.get(entity.m_6095_())).m_174009_(new EntityRendererProvider.Context(MODELS));
		List<RenderType> renderTypes = new ArrayList<>();
		List<String> parts = new ArrayList<>();
		renderer.m_7392_(entity, entity.m_146908_(), 0, new PoseStack(), type -> {
			renderTypes.add(type);
			return (ModelPart.Recorder) part -> parts.add(part.name());
		}, 15728880);
		return new Rendered(renderer, renderer.m_5478_(entity), renderTypes, parts);
	}

	/**
	 * One HUD frame for a GUI of the given scaled size; the text and blits drawn in it are kept in
	 * Minecraft's font and in GuiComponent.BLITS.
	 */
	public void renderHud(int width, int height) {
		Minecraft.m_91087_().f_91062_.drawn.clear();
		GuiComponent.BLITS.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(width, height), new PoseStack(), 0));
	}

	/**
	 * The key goes down: every mapping bound to it is set down and clicked.
	 */
	public void pressKey(int key) {
		KeyMapping.m_90837_(key, true);
		KeyMapping.m_90835_(key);
	}

	public void releaseKey(int key) {
		KeyMapping.m_90837_(key, false);
	}
}
