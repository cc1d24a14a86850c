/*
 * Sends the reroll screen's button index to the server and, for index 0, runs
 * RerollDiscProcedureProcedure for the sending player. The payload holds a single int encoded by
 * STREAM_CODEC. registerMessage hands TYPE, the codec and handleData to
 * LiminalDiscsMod.addNetworkMessage during common setup, and handleData then receives each decoded
 * message together with its context.
 */
package net.mcreator.liminaldiscs.network;

import net.mcreator.liminaldiscs.LiminalDiscsMod;
import net.mcreator.liminaldiscs.procedures.RerollDiscProcedureProcedure;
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
 * A click on a button of the jukebox reroll screen: 0 rerolls.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record JukeboxHiddenGuiButtonMessage(int buttonID) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<JukeboxHiddenGuiButtonMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("liminal_discs", "jukebox_hidden_gui_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, JukeboxHiddenGuiButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, JukeboxHiddenGuiButtonMessage message) -> buffer.writeInt(message.buttonID),
			(RegistryFriendlyByteBuf buffer) -> new JukeboxHiddenGuiButtonMessage(buffer.readInt()));

	@Override
	public CustomPacketPayload.Type<JukeboxHiddenGuiButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final JukeboxHiddenGuiButtonMessage message, final IPayloadContext context) {
		// A clientbound copy is dropped; a serverbound one is queued so the procedure runs on the
		// main thread, not the network thread.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> {
				Player entity = context.player();
				// Any index other than 0 is accepted and ignored.
				if (message.buttonID == 0)
					RerollDiscProcedureProcedure.execute(entity);
			});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		LiminalDiscsMod.addNetworkMessage(TYPE, STREAM_CODEC, JukeboxHiddenGuiButtonMessage::handleData);
	}
}
