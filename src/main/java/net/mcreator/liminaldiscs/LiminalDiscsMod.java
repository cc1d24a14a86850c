/*
 * Boots the mod: the constructor hooks this instance to the game event bus, adds networking and
 * variable setup to the mod bus, and registers each content register. Other classes fill MESSAGES
 * through addNetworkMessage, and registerNetworking hands them all to NeoForge when payload
 * registration fires, so messages added after that event are not registered. queueServerWork and
 * tick form a delayed-task scheduler: tasks wait in workQueue with a tick counter that each server
 * tick lowers, and they run on the server thread once it reaches zero.
 */
package net.mcreator.liminaldiscs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.liminaldiscs.init.LiminalDiscsModBlockEntities;
import net.mcreator.liminaldiscs.init.LiminalDiscsModBlocks;
import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.init.LiminalDiscsModMenus;
import net.mcreator.liminaldiscs.init.LiminalDiscsModMobEffects;
import net.mcreator.liminaldiscs.init.LiminalDiscsModParticleTypes;
import net.mcreator.liminaldiscs.init.LiminalDiscsModPotions;
import net.mcreator.liminaldiscs.init.LiminalDiscsModSounds;
import net.mcreator.liminaldiscs.init.LiminalDiscsModTabs;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("liminal_discs")
public class LiminalDiscsMod {
	public LiminalDiscsMod(IEventBus modEventBus) {
		// Registering the instance lets the game bus call tick on each ServerTickEvent.Post.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		modEventBus.addListener(LiminalDiscsModVariables::init);
		LiminalDiscsModSounds.REGISTRY.register(modEventBus);
		LiminalDiscsModBlocks.REGISTRY.register(modEventBus);
		LiminalDiscsModBlockEntities.REGISTRY.register(modEventBus);
		LiminalDiscsModItems.REGISTRY.register(modEventBus);
		LiminalDiscsModTabs.REGISTRY.register(modEventBus);
		LiminalDiscsModMobEffects.REGISTRY.register(modEventBus);
		LiminalDiscsModPotions.REGISTRY.register(modEventBus);
		LiminalDiscsModParticleTypes.REGISTRY.register(modEventBus);
		LiminalDiscsModMenus.REGISTRY.register(modEventBus);
		LiminalDiscsModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	/**
	 * Pairs a payload's codec and handler under one type parameter, so the map can hold one value
	 * per payload type.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Kept until RegisterPayloadHandlersEvent, which registers each message for both directions.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		// A second call with the same type replaces the earlier codec and handler.
		MESSAGES.put(type, new NetworkMessage<>(codec, handler));
	}

	/**
	 * The map's wildcard types cannot be tied back to one T, so raw casts are needed to call
	 * playBidirectional.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar("liminal_discs");
		MESSAGES.forEach((type, message) -> registrar.playBidirectional((CustomPacketPayload.Type) type, ((NetworkMessage) message).codec(), ((NetworkMessage) message).handler()));
	}

	/**
	 * Each entry holds the task and its remaining ticks; the concurrent queue lets other threads
	 * add work while tick iterates it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server thread after the given number of server ticks.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// Counts down before testing: a task queued with 2 reaches 1 after the first tick and
			// 0 after the second, then runs; 0 or less runs on the next tick.
			work.setValue(work.getValue() - 1);
			if (work.getValue() <= 0)
				actions.add(work);
		});
		// Removing before running means work queued by a running task waits for the next tick
		// instead of being counted now.
		workQueue.removeAll(actions);
		actions.forEach(work -> work.getKey().run());
	}
}
