// Stand-in for NeoForge 21.1 net.neoforged.neoforge.network.registration.NetworkRegistry, written for this mod; not the game.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/** The payloads registered through PayloadRegistrar, and their delivery. */
public class NetworkRegistry {
	private static final Map<ResourceLocation, Registration<?>> PAYLOADS = new HashMap<>();

	private record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, List<PacketFlow> flows) {
	}

	static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, PacketFlow... flows) {
		PAYLOADS.put(type.id(), new Registration<>(codec, handler, List.of(flows)));
	}

	/** Encodes the payload with its registered codec and hands the decoded copy to its handler, in the receiver's context. */
	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void send(T payload, PacketFlow flow, Player receiver, Connection connection) {
		Registration<T> registration = (Registration<T>) PAYLOADS.get(payload.type().id());
		if (registration == null || !registration.flows().contains(flow))
			throw new IllegalStateException("Payload " + payload.type().id() + " is not registered to go " + flow);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), receiver.registryAccess());
		registration.codec().encode(buffer, payload);
		// Decodes and handles at once on the sender's thread, where NeoForge writes the bytes to
		// the connection for the other side to handle.
		registration.handler().handle(registration.codec().decode(buffer), new Context(connection, receiver, flow));
	}

	private record Context(Connection connection, Player player, PacketFlow flow) implements IPayloadContext {
		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			try {
				// Runs the task right away, where NeoForge queues it for the receiving side's main
				// thread.
				task.run();
				return CompletableFuture.completedFuture(null);
			} catch (RuntimeException e) {
				return CompletableFuture.failedFuture(e);
			}
		}
	}
}
