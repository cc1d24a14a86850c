/*
 * Carries the index of a clicked advanced disc box button from client to server as one int, and
 * runs the matching procedures there. STREAM_CODEC writes and reads only buttonID. registerMessage
 * hands TYPE, the codec and handleData to LiminalDiscsMod.addNetworkMessage during common setup.
 * handleData acts only on serverbound packets. It queues its work, so the procedures reach the
 * player and level from the main server thread rather than the network thread.
 */
package net.mcreator.liminaldiscs.network;

import net.mcreator.liminaldiscs.LiminalDiscsMod;
import net.mcreator.liminaldiscs.procedures.GetTheSoundNameAndLengthProcedure;
import net.mcreator.liminaldiscs.procedures.PlayTheSoundProcedure;
import net.mcreator.liminaldiscs.procedures.SwitchLoopButtonProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A click on a button of the advanced disc box screen: 0 plays or stops the disc in the play slot,
 * 1 switches looping.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record AdvancedDiscBoxGUIButtonMessage(int buttonID) implements CustomPacketPayload {
	/**
	 * Pairs this payload with its codec and handler; both sides must use the same id for the
	 * packet to be matched.
	 */
	public static final CustomPacketPayload.Type<AdvancedDiscBoxGUIButtonMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("liminal_discs", "advanced_disc_box_gui_buttons"));
	/**
	 * The int is written with writeInt and read back with readInt in the same order; the buffer
	 * carries no field names.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, AdvancedDiscBoxGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, AdvancedDiscBoxGUIButtonMessage message) -> buffer.writeInt(message.buttonID),
			(RegistryFriendlyByteBuf buffer) -> new AdvancedDiscBoxGUIButtonMessage(buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<AdvancedDiscBoxGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final AdvancedDiscBoxGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> {
				Player entity = context.player();
				// Button 0 runs two procedures in this order, and only the first gets the level;
				// ids other than 0 and 1 do nothing.
				if (message.buttonID == 0) {
					GetTheSoundNameAndLengthProcedure.execute(entity.level(), entity);
					PlayTheSoundProcedure.execute(entity);
				} else if (message.buttonID == 1) {
					SwitchLoopButtonProcedure.execute(entity);
				}
			});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LiminalDiscsMod.addNetworkMessage(TYPE, STREAM_CODEC, AdvancedDiscBoxGUIButtonMessage::handleData);
	}
}
