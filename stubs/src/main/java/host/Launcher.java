// Host example for the stand-in: loads the mod as NeoForge does (buses, subscribers, @Mod class, lifecycle, data, JEI); not the game.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.load.JeiRegistrations;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.neoforge.capabilities.CapabilityHooks;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
	public static final String MOD_ID = "liminal_discs";
	public static final String MOD_PACKAGE = "net.mcreator.liminaldiscs";
	private static Loaded loaded;

	/** What the host loaded: buses, the mod instance, the server with its levels and data, and what JEI was given. */
	public static class Loaded {
		public IEventBus modBus;
		public Object mod;
		public final List<Class<?>> subscribers = new ArrayList<>();
		public final List<Class<?>> jeiPlugins = new ArrayList<>();
		public MinecraftServer server;
		public ServerLevel overworld;
		public ServerLevel nether;
		public JeiRegistrations jei;
	}

	public static void main(String[] args) throws Exception {
		print(load());
	}

	/** Loads the mod once per process; tests and the example share the result. */
	public static synchronized Loaded load() {
		if (loaded != null)
			return loaded;
		try {
			loaded = doLoad();
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
		return loaded;
	}

	private static Loaded doLoad() throws Exception {
		Loaded l = new Loaded();
		// 1. the mod bus and the game bus
		l.modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		NeoForge.EVENT_BUS = BusBuilder.builder().classChecker(type -> {
			if (IModBusEvent.class.isAssignableFrom(type))
				throw new IllegalArgumentException("IModBusEvent events are not allowed on the game bus: " + type.getName());
		}).build();
		ModList.get().add(new ModContainer(MOD_ID, l.modBus));
		// the game's own content registers itself before any mod does
		NeoForgeRegistries.ATTACHMENT_TYPES.getClass();
		Blocks.AIR.getClass();
		Items.AIR.getClass();
		// 2. every @EventBusSubscriber class goes to the bus its annotation names; each bus refuses the other's events
		Class<?> modClass = null;
		for (Class<?> c : modClasses()) {
			if (c.isAnnotationPresent(Mod.class))
				modClass = c;
			// The annotation's dist and modid are not checked, so client-only subscribers are
			// registered here as well. NeoForge skips subscribers whose dist does not match the
			// running side.
			if (c.isAnnotationPresent(EventBusSubscriber.class)) {
				l.subscribers.add(c);
				subscribe(l.modBus, c);
			}
			if (c.isAnnotationPresent(JeiPlugin.class))
				l.jeiPlugins.add(c);
		}
		// 3. the @Mod class, built with the mod bus
		l.mod = modClass.getConstructor(IEventBus.class).newInstance(l.modBus);
		// 4. lifecycle, in NeoForge's order
		post(l.modBus, new FMLConstructModEvent());
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			l.modBus.post(new RegisterEvent(registry.key(), registry));
		post(l.modBus, new FMLCommonSetupEvent());
		RegisterCapabilitiesEvent capabilities = new RegisterCapabilitiesEvent();
		CapabilityHooks.registerVanillaProviders(capabilities);
		l.modBus.post(capabilities);
		l.modBus.post(new RegisterPayloadHandlersEvent());
		l.modBus.post(new RegisterMenuScreensEvent());
		l.modBus.post(new RegisterParticleProvidersEvent(Minecraft.getInstance().particleEngine));
		bindParticleSprites(Minecraft.getInstance().particleEngine);
		post(l.modBus, new FMLClientSetupEvent());
		// 5. the mod's data, on a server with two levels
		List<Registry<?>> registries = new ArrayList<>();
		BuiltInRegistries.REGISTRY.forEach(registries::add);
		MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.DAMAGE_TYPE);
		DamageTypes.bootstrap(damageTypes);
		MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT);
		Enchantments.bootstrap(enchantments);
		registries.addAll(List.of(damageTypes, enchantments, new MappedRegistry<>(Registries.JUKEBOX_SONG), new MappedRegistry<>(Registries.STRUCTURE),
				new MappedRegistry<>(Registries.LOOT_TABLE)));
		l.server = new MinecraftServer(new RegistryAccess.ImmutableRegistryAccess(registries), new Commands(), new RecipeManager(), new ServerAdvancementManager(), PotionBrewing.bootstrap());
		l.overworld = new ServerLevel(l.server, Level.OVERWORLD);
		l.nether = new ServerLevel(l.server, Level.NETHER);
		loadData(l.server);
		Minecraft.getInstance().singleplayerServer = l.server;
		Minecraft.getInstance().level = new ClientLevel(Level.OVERWORLD, l.server.registryAccess());
		// 6. JEI calls each plugin: all categories first, then recipes, then catalysts
		l.jei = new JeiRegistrations();
		List<IModPlugin> plugins = new ArrayList<>();
		for (Class<?> c : l.jeiPlugins)
			plugins.add((IModPlugin) c.getConstructor().newInstance());
		plugins.forEach(p -> p.registerCategories(l.jei));
		plugins.forEach(p -> p.registerRecipes(l.jei));
		// Only these three hooks are called. JEI also calls other IModPlugin hooks, such as
		// registerItemSubtypes, registerGuiHandlers and onRuntimeAvailable, and the mod's plugins
		// get none of them here.
		plugins.forEach(p -> p.registerRecipeCatalysts(l.jei));
		return l;
	}

	/**
	 * The resource reload's part for particles: each registered sprite set gets one sprite per texture that its definition,
	 * assets/<namespace>/particles/<path>.json, names. As in the game, a missing definition fails the load.
	 */
	private static void bindParticleSprites(ParticleEngine engine) throws IOException {
		for (Map.Entry<ResourceLocation, ParticleEngine.MutableSpriteSet> entry : engine.spriteSets.entrySet()) {
			String path = "/assets/" + entry.getKey().getNamespace() + "/particles/" + entry.getKey().getPath() + ".json";
			try (InputStream in = Launcher.class.getResourceAsStream(path)) {
				if (in == null)
					throw new IllegalStateException("Missing particle definition " + path + " for sprite set " + entry.getKey());
				int textures = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures").size();
				entry.getValue().rebind(Stream.generate(TextureAtlasSprite::new).limit(textures).toList());
			}
		}
	}

	private static <E extends ParallelDispatchEvent> void post(IEventBus bus, E event) {
		bus.post(event);
		event.runEnqueuedWork();
	}

	@SuppressWarnings("unchecked")
	private static void subscribe(IEventBus modBus, Class<?> c) {
		for (Method m : c.getDeclaredMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			// Non-static methods and methods without exactly one parameter are skipped without a
			// word. NeoForge's bus throws on such @SubscribeEvent methods when it registers a
			// class.
			if (sub == null || !Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1)
				continue;
			Class<Event> type = (Class<Event>) m.getParameterTypes()[0];
			IEventBus bus = c.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS;
			m.setAccessible(true);
			Consumer<Event> call = event -> {
				try {
					m.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(m + " failed", e.getCause() != null ? e.getCause() : e);
				}
			};
			bus.addListener(sub.priority(), sub.receiveCanceled(), type, call);
		}
	}

	/** The mod's classes, found where this class was loaded from, in name order. */
	private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
		Path root = Paths.get(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root.resolve(MOD_PACKAGE.replace('.', '/')))) {
			for (Path p : (Iterable<Path>) files.sorted()::iterator) {
				String name = root.relativize(p).toString().replace('/', '.');
				if (name.endsWith(".class"))
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
			}
		}
		return classes;
	}

	/** Reads every JSON file under data/liminal_discs/<folder>, keyed by its id. */
	static Map<ResourceLocation, JsonElement> data(String folder) throws IOException, URISyntaxException {
		Map<ResourceLocation, JsonElement> out = new LinkedHashMap<>();
		// Only the mod's own namespace is read, so files the mod ships under other namespaces such
		// as data/minecraft are not loaded. The game loads every namespace in a data pack.
		Path dir = Paths.get(Launcher.class.getResource("/data/" + MOD_ID).toURI()).resolve(folder);
		if (!Files.isDirectory(dir))
			return out;
		try (Stream<Path> files = Files.walk(dir)) {
			for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
				String id = dir.relativize(p).toString().replace('\\', '/');
				try (Reader r = Files.newBufferedReader(p)) {
					out.put(ResourceLocation.fromNamespaceAndPath(MOD_ID, id.substring(0, id.length() - 5)), JsonParser.parseReader(r));
				}
			}
		}
		return out;
	}

	private static void loadData(MinecraftServer server) throws IOException, URISyntaxException {
		bindTags(BuiltInRegistries.ITEM, Registries.ITEM, data("tags/item"));
		bindTags(BuiltInRegistries.BLOCK, Registries.BLOCK, data("tags/block"));
		MappedRegistry<JukeboxSong> songs = (MappedRegistry<JukeboxSong>) server.registryAccess().registryOrThrow(Registries.JUKEBOX_SONG);
		data("jukebox_song").forEach((id, json) -> {
			JsonObject song = json.getAsJsonObject();
			// Only a sound event id string and a translate description are read. The game's
			// jukebox song format also allows an inline sound event object and any text component.
			SoundEvent sound = BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse(song.get("sound_event").getAsString()));
			songs.register(ResourceKey.create(Registries.JUKEBOX_SONG, id), new JukeboxSong(BuiltInRegistries.SOUND_EVENT.wrapAsHolder(sound),
					Component.translatable(song.getAsJsonObject("description").get("translate").getAsString()), song.get("length_in_seconds").getAsFloat(),
					song.get("comparator_output").getAsInt()));
		});
		// loot tables: the item entries of their pools (the stand-in keeps them with the data registries)
		MappedRegistry<LootTable> lootTables = (MappedRegistry<LootTable>) server.registryAccess().registryOrThrow(Registries.LOOT_TABLE);
		data("loot_table").forEach((id, json) -> {
			List<Item> items = new ArrayList<>();
			// Rolls, weights, conditions and functions are dropped, and entry types other than
			// minecraft:item are skipped. In the game all of these shape what a table drops.
			for (JsonElement pool : json.getAsJsonObject().getAsJsonArray("pools"))
				for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries"))
					if (entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item"))
						items.add(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.getAsJsonObject().get("name").getAsString())));
			lootTables.register(ResourceKey.create(Registries.LOOT_TABLE, id), new LootTable(items));
		});
		server.getRecipeManager().apply(data("recipe"));
		server.getAdvancements().apply(data("advancement"));
	}

	private static <T> void bindTags(Registry<T> registry, ResourceKey<? extends Registry<T>> key, Map<ResourceLocation, JsonElement> tags) {
		Map<TagKey<T>, List<Holder<T>>> bound = new LinkedHashMap<>();
		tags.forEach((id, json) -> {
			List<Holder<T>> holders = new ArrayList<>();
			for (JsonElement v : json.getAsJsonObject().getAsJsonArray("values"))
				holders.add(registry.getHolderOrThrow(ResourceKey.create(key, ResourceLocation.parse(v.getAsString()))));
			bound.put(TagKey.create(key, id), holders);
		});
		((MappedRegistry<T>) registry).bindTags(bound);
	}

	private static void print(Loaded l) {
		System.out.println("Loaded mod " + MOD_ID + " (" + l.mod.getClass().getName() + "), " + l.subscribers.size() + " event subscribers");
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
			List<String> ids = registry.keySet().stream().filter(k -> k.getNamespace().equals(MOD_ID)).map(ResourceLocation::getPath).sorted().toList();
			if (!ids.isEmpty())
				System.out.println("  " + registry.key().location() + ": " + ids.size() + " " + ids);
		}
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true, l.server.registryAccess()));
			List<String> items = tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
			System.out.println("  tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ": " + items.size() + " " + items);
		}
		System.out.println("  JEI plugins: " + l.jeiPlugins.stream().map(Class::getSimpleName).toList());
		for (IRecipeCategory<?> category : l.jei.categories)
			System.out.println("  JEI category " + category.getRecipeType().getUid() + " \"" + category.getTitle().getString() + "\": "
					+ l.jei.recipes.getOrDefault(category.getRecipeType(), List.of()).size() + " recipes, catalysts "
					+ l.jei.catalysts.getOrDefault(category.getRecipeType(), List.of()).stream().map(s -> s.getItem().toString()).toList());
		l.jei.recipes.forEach((type, recipes) -> {
			if (!l.jei.categories.stream().anyMatch(c -> c.getRecipeType().equals(type)))
				System.out.println("  JEI " + type.getUid() + ": " + recipes.size() + " recipes");
		});
		System.out.println("  JEI info pages: " + l.jei.ingredientInfo.size());
	}
}
