/*
 * Keeps a per-player set of mod values as a NeoForge data attachment, saves it with the player as
 * NBT, and mirrors it to that player's client. The attachment type comes from a deferred register,
 * and init hands the sync payload's type, codec and handler to the mod's network registration.
 * Server-side event hooks send a full snapshot on login, respawn and dimension change, and on any
 * tick after markSyncDirty was called. clonePlayer carries the values onto the new player entity.
 * Saving and syncing both go through the same serializeNBT/deserializeNBT pair, so a new field
 * must be added to both methods and to clonePlayer to survive saving, syncing and respawn.
 */
package net.mcreator.liminaldiscs.network;

import java.util.function.Supplier;

import net.mcreator.liminaldiscs.LiminalDiscsMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class LiminalDiscsModVariables {
	/**
	 * Attachment types are registered under the "liminal_discs" namespace; PLAYER_VARIABLES below
	 * only resolves once this register has been attached to the mod event bus and registration has
	 * run.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "liminal_discs");
	/**
	 * serializable() makes the attachment save and load with its holder through PlayerVariables'
	 * INBTSerializable methods; the factory supplies a default instance the first time getData is
	 * called on a player that has none.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	/**
	 * Runs during common setup and passes the payload type, its stream codec and its client
	 * handler together, so all three must stay consistent with PlayerVariablesSyncMessage.
	 */
	public static void init(FMLCommonSetupEvent event) {
		LiminalDiscsMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// The instanceof check skips client-side player entities, since sendToPlayer needs a
		// ServerPlayer; the whole attachment is sent, not only changed fields.
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	/**
	 * A respawn produces a new player entity whose attachment was filled by clonePlayer, so the
	 * client copy is refreshed here.
	 */
	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	/**
	 * Dimension changes get a fresh snapshot as well, in addition to login and respawn.
	 */
	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Post-tick check: only attachments flagged by markSyncDirty are sent, so fields changed
		// without that call reach the client only at the next login, respawn or dimension change.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			// Clearing the flag after sending means any number of markSyncDirty calls within one
			// tick still produce a single packet on the following post tick.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// The original entity's values are copied field by field into a new instance instead of
		// reusing the original object. The two ItemStack fields are plain reference assignments,
		// so both instances point at the same stack objects.
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		PlayerVariables clone = new PlayerVariables();
		clone.forgotten_memories_disc = original.forgotten_memories_disc;
		clone.burning_memory_disc = original.burning_memory_disc;
		clone.quarto_de_hotel_disc = original.quarto_de_hotel_disc;
		clone.its_playtime_disc = original.its_playtime_disc;
		clone.quiet_internal_rebellions_disc = original.quiet_internal_rebellions_disc;
		clone.camaraderie_at_arms_length_disc = original.camaraderie_at_arms_length_disc;
		clone.childishly_fresh_eyes = original.childishly_fresh_eyes;
		clone.six_forty_seven = original.six_forty_seven;
		clone.still_life_disc = original.still_life_disc;
		clone.Disc_Count = original.Disc_Count;
		clone.Name_of_The_Sound = original.Name_of_The_Sound;
		clone.IsTheDiscPlaying = original.IsTheDiscPlaying;
		clone.DisableDiscLoop = original.DisableDiscLoop;
		clone.DoNotReplayTheSong = original.DoNotReplayTheSong;
		clone.DiscLengthTicks = original.DiscLengthTicks;
		clone.CompteurDeTicksDisc = original.CompteurDeTicksDisc;
		clone.compteur_discs_ticks_active = original.compteur_discs_ticks_active;
		clone.ReplayThisOneValue = original.ReplayThisOneValue;
		clone.ReplayThisOneName = original.ReplayThisOneName;
		clone.browser_history_disc = original.browser_history_disc;
		clone.star_u_disc = original.star_u_disc;
		clone.plage_coquillage_disc = original.plage_coquillage_disc;
		clone.hey_kids_disc = original.hey_kids_disc;
		clone.long_term_dusk_glimpses_disc = original.long_term_dusk_glimpses_disc;
		clone.blank_2_nowhere_disc = original.blank_2_nowhere_disc;
		clone.resonance_disc = original.resonance_disc;
		clone.still_life_kane_disc = original.still_life_kane_disc;
		clone.dimentional_fragment_chance = original.dimentional_fragment_chance;
		clone.item_to_spawn = original.item_to_spawn;
		clone.x_to_spawn = original.x_to_spawn;
		clone.y_to_spawn = original.y_to_spawn;
		clone.z_to_spawn = original.z_to_spawn;
		clone.compteur_ticks_liminal_conversion = original.compteur_ticks_liminal_conversion;
		clone.plz_count_ticks_for_liminal_conversion = original.plz_count_ticks_for_liminal_conversion;
		clone.old_liminal_disc_chance = original.old_liminal_disc_chance;
		clone.disc_convertion_type = original.disc_convertion_type;
		clone.discs_in_mod = original.discs_in_mod;
		clone.discs_to_get = original.discs_to_get;
		clone.how_many_blocks_away = original.how_many_blocks_away;
		clone.nevermind_disc = original.nevermind_disc;
		clone.let_go_disc = original.let_go_disc;
		clone.coffee_break = original.coffee_break;
		clone.disc_playing = original.disc_playing;
		clone.boosted_farmer_active = original.boosted_farmer_active;
		clone.boosted_farmer_duration = original.boosted_farmer_duration;
		clone.compteur_particles = original.compteur_particles;
		clone.x_tp_player = original.x_tp_player;
		clone.y_tp_player = original.y_tp_player;
		clone.z_tp_player = original.z_tp_player;
		clone.dimension = original.dimension;
		clone.reality_frag_effect = original.reality_frag_effect;
		if (!event.isWasDeath()) {
		}
		// The copy runs whether or not the clone follows a death, so no value is reset on dying.
		// _syncDirty is not copied and starts false; the respawn handler sends the snapshot
		// instead.
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	/**
	 * Public fields are read and written directly by other code. Field initialisers only apply to
	 * new instances: deserializeNBT reads a missing key as false, 0 or an empty string, so a field
	 * added later with a non-zero default, such as dimentional_fragment_chance, loads as 0 from a
	 * tag that lacks its key.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Package-private and never written to NBT, so it is neither saved, synced nor cloned;
		 * markSyncDirty sets it and the tick handler clears it.
		 */
		boolean _syncDirty = false;
		public boolean forgotten_memories_disc = false;
		public boolean burning_memory_disc = false;
		public boolean quarto_de_hotel_disc = false;
		public boolean its_playtime_disc = false;
		public boolean quiet_internal_rebellions_disc = false;
		public boolean camaraderie_at_arms_length_disc = false;
		public boolean childishly_fresh_eyes = false;
		public boolean six_forty_seven = false;
		public boolean still_life_disc = false;
		public double Disc_Count = 0;
		/**
		 * The default is a two-character string made of two double-quote characters, not an empty
		 * string. The same holds for every String field here, while a tag without the key gives an
		 * empty string instead.
		 */
		public String Name_of_The_Sound = "\"\"";
		public boolean IsTheDiscPlaying = false;
		public boolean DisableDiscLoop = false;
		public boolean DoNotReplayTheSong = false;
		public double DiscLengthTicks = 0;
		public double CompteurDeTicksDisc = 0;
		public boolean compteur_discs_ticks_active = false;
		public double ReplayThisOneValue = 0;
		public String ReplayThisOneName = "\"\"";
		public boolean browser_history_disc = false;
		public boolean star_u_disc = false;
		public boolean plage_coquillage_disc = false;
		public boolean hey_kids_disc = false;
		public boolean long_term_dusk_glimpses_disc = false;
		public boolean blank_2_nowhere_disc = false;
		public boolean resonance_disc = false;
		public boolean still_life_kane_disc = false;
		/**
		 * This is the only numeric field whose default is not zero.
		 */
		public double dimentional_fragment_chance = 250;
		/**
		 * ItemStack.EMPTY stands for "no item" in both stack fields; serialisation relies on
		 * saveOptional and parseOptional to round-trip it.
		 */
		public ItemStack item_to_spawn = ItemStack.EMPTY;
		public double x_to_spawn = 0;
		public double y_to_spawn = 0;
		public double z_to_spawn = 0;
		public double compteur_ticks_liminal_conversion = 0;
		public boolean plz_count_ticks_for_liminal_conversion = false;
		public double old_liminal_disc_chance = 0;
		public String disc_convertion_type = "\"\"";
		public double discs_in_mod = 0;
		public String discs_to_get = "\"\"";
		public String how_many_blocks_away = "\"\"";
		public boolean nevermind_disc = false;
		public boolean let_go_disc = false;
		public boolean coffee_break = false;
		public ItemStack disc_playing = ItemStack.EMPTY;
		public boolean boosted_farmer_active = false;
		public double boosted_farmer_duration = 0;
		public double compteur_particles = 0;
		public double x_tp_player = 0;
		public double y_tp_player = 0;
		public double z_tp_player = 0;
		public String dimension = "\"\"";
		public boolean reality_frag_effect = false;

		/**
		 * Each field is written under a key identical to its field name; the keys must match those
		 * read in deserializeNBT. The same tag is used for world saves and for the network
		 * snapshot.
		 */
		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("forgotten_memories_disc", forgotten_memories_disc);
			nbt.putBoolean("burning_memory_disc", burning_memory_disc);
			nbt.putBoolean("quarto_de_hotel_disc", quarto_de_hotel_disc);
			nbt.putBoolean("its_playtime_disc", its_playtime_disc);
			nbt.putBoolean("quiet_internal_rebellions_disc", quiet_internal_rebellions_disc);
			nbt.putBoolean("camaraderie_at_arms_length_disc", camaraderie_at_arms_length_disc);
			nbt.putBoolean("childishly_fresh_eyes", childishly_fresh_eyes);
			nbt.putBoolean("six_forty_seven", six_forty_seven);
			nbt.putBoolean("still_life_disc", still_life_disc);
			nbt.putDouble("Disc_Count", Disc_Count);
			nbt.putString("Name_of_The_Sound", Name_of_The_Sound);
			nbt.putBoolean("IsTheDiscPlaying", IsTheDiscPlaying);
			nbt.putBoolean("DisableDiscLoop", DisableDiscLoop);
			nbt.putBoolean("DoNotReplayTheSong", DoNotReplayTheSong);
			nbt.putDouble("DiscLengthTicks", DiscLengthTicks);
			nbt.putDouble("CompteurDeTicksDisc", CompteurDeTicksDisc);
			nbt.putBoolean("compteur_discs_ticks_active", compteur_discs_ticks_active);
			nbt.putDouble("ReplayThisOneValue", ReplayThisOneValue);
			nbt.putString("ReplayThisOneName", ReplayThisOneName);
			nbt.putBoolean("browser_history_disc", browser_history_disc);
			nbt.putBoolean("star_u_disc", star_u_disc);
			nbt.putBoolean("plage_coquillage_disc", plage_coquillage_disc);
			nbt.putBoolean("hey_kids_disc", hey_kids_disc);
			nbt.putBoolean("long_term_dusk_glimpses_disc", long_term_dusk_glimpses_disc);
			nbt.putBoolean("blank_2_nowhere_disc", blank_2_nowhere_disc);
			nbt.putBoolean("resonance_disc", resonance_disc);
			nbt.putBoolean("still_life_kane_disc", still_life_kane_disc);
			nbt.putDouble("dimentional_fragment_chance", dimentional_fragment_chance);
			// saveOptional is used so the EMPTY default can be written; the lookup provider
			// supplies registry access for the stack's item and components.
			nbt.put("item_to_spawn", item_to_spawn.saveOptional(lookupProvider));
			nbt.putDouble("x_to_spawn", x_to_spawn);
			nbt.putDouble("y_to_spawn", y_to_spawn);
			nbt.putDouble("z_to_spawn", z_to_spawn);
			nbt.putDouble("compteur_ticks_liminal_conversion", compteur_ticks_liminal_conversion);
			nbt.putBoolean("plz_count_ticks_for_liminal_conversion", plz_count_ticks_for_liminal_conversion);
			nbt.putDouble("old_liminal_disc_chance", old_liminal_disc_chance);
			nbt.putString("disc_convertion_type", disc_convertion_type);
			nbt.putDouble("discs_in_mod", discs_in_mod);
			nbt.putString("discs_to_get", discs_to_get);
			nbt.putString("how_many_blocks_away", how_many_blocks_away);
			nbt.putBoolean("nevermind_disc", nevermind_disc);
			nbt.putBoolean("let_go_disc", let_go_disc);
			nbt.putBoolean("coffee_break", coffee_break);
			nbt.put("disc_playing", disc_playing.saveOptional(lookupProvider));
			nbt.putBoolean("boosted_farmer_active", boosted_farmer_active);
			nbt.putDouble("boosted_farmer_duration", boosted_farmer_duration);
			nbt.putDouble("compteur_particles", compteur_particles);
			nbt.putDouble("x_tp_player", x_tp_player);
			nbt.putDouble("y_tp_player", y_tp_player);
			nbt.putDouble("z_tp_player", z_tp_player);
			nbt.putString("dimension", dimension);
			nbt.putBoolean("reality_frag_effect", reality_frag_effect);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			forgotten_memories_disc = nbt.getBoolean("forgotten_memories_disc");
			burning_memory_disc = nbt.getBoolean("burning_memory_disc");
			quarto_de_hotel_disc = nbt.getBoolean("quarto_de_hotel_disc");
			its_playtime_disc = nbt.getBoolean("its_playtime_disc");
			quiet_internal_rebellions_disc = nbt.getBoolean("quiet_internal_rebellions_disc");
			camaraderie_at_arms_length_disc = nbt.getBoolean("camaraderie_at_arms_length_disc");
			childishly_fresh_eyes = nbt.getBoolean("childishly_fresh_eyes");
			six_forty_seven = nbt.getBoolean("six_forty_seven");
			still_life_disc = nbt.getBoolean("still_life_disc");
			Disc_Count = nbt.getDouble("Disc_Count");
			Name_of_The_Sound = nbt.getString("Name_of_The_Sound");
			IsTheDiscPlaying = nbt.getBoolean("IsTheDiscPlaying");
			DisableDiscLoop = nbt.getBoolean("DisableDiscLoop");
			DoNotReplayTheSong = nbt.getBoolean("DoNotReplayTheSong");
			DiscLengthTicks = nbt.getDouble("DiscLengthTicks");
			CompteurDeTicksDisc = nbt.getDouble("CompteurDeTicksDisc");
			compteur_discs_ticks_active = nbt.getBoolean("compteur_discs_ticks_active");
			ReplayThisOneValue = nbt.getDouble("ReplayThisOneValue");
			ReplayThisOneName = nbt.getString("ReplayThisOneName");
			browser_history_disc = nbt.getBoolean("browser_history_disc");
			star_u_disc = nbt.getBoolean("star_u_disc");
			plage_coquillage_disc = nbt.getBoolean("plage_coquillage_disc");
			hey_kids_disc = nbt.getBoolean("hey_kids_disc");
			long_term_dusk_glimpses_disc = nbt.getBoolean("long_term_dusk_glimpses_disc");
			blank_2_nowhere_disc = nbt.getBoolean("blank_2_nowhere_disc");
			resonance_disc = nbt.getBoolean("resonance_disc");
			still_life_kane_disc = nbt.getBoolean("still_life_kane_disc");
			dimentional_fragment_chance = nbt.getDouble("dimentional_fragment_chance");
			// getCompound yields an empty compound for a missing key, and parseOptional turns that
			// into ItemStack.EMPTY rather than failing.
			item_to_spawn = ItemStack.parseOptional(lookupProvider, nbt.getCompound("item_to_spawn"));
			x_to_spawn = nbt.getDouble("x_to_spawn");
			y_to_spawn = nbt.getDouble("y_to_spawn");
			z_to_spawn = nbt.getDouble("z_to_spawn");
			compteur_ticks_liminal_conversion = nbt.getDouble("compteur_ticks_liminal_conversion");
			plz_count_ticks_for_liminal_conversion = nbt.getBoolean("plz_count_ticks_for_liminal_conversion");
			old_liminal_disc_chance = nbt.getDouble("old_liminal_disc_chance");
			disc_convertion_type = nbt.getString("disc_convertion_type");
			discs_in_mod = nbt.getDouble("discs_in_mod");
			discs_to_get = nbt.getString("discs_to_get");
			how_many_blocks_away = nbt.getString("how_many_blocks_away");
			nevermind_disc = nbt.getBoolean("nevermind_disc");
			let_go_disc = nbt.getBoolean("let_go_disc");
			coffee_break = nbt.getBoolean("coffee_break");
			disc_playing = ItemStack.parseOptional(lookupProvider, nbt.getCompound("disc_playing"));
			boosted_farmer_active = nbt.getBoolean("boosted_farmer_active");
			boosted_farmer_duration = nbt.getDouble("boosted_farmer_duration");
			compteur_particles = nbt.getDouble("compteur_particles");
			x_tp_player = nbt.getDouble("x_tp_player");
			y_tp_player = nbt.getDouble("y_tp_player");
			z_tp_player = nbt.getDouble("z_tp_player");
			dimension = nbt.getString("dimension");
			reality_frag_effect = nbt.getBoolean("reality_frag_effect");
		}

		/**
		 * Callers invoke this after changing fields that the client must see; the actual send
		 * happens on the player's next post tick on the server.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	/**
	 * Carries a complete PlayerVariables snapshot from server to client; the record holds a
	 * separate instance built during decoding, never the server's live attachment.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		/**
		 * The payload id "liminal_discs:player_variables_sync" must be identical on both sides for
		 * the packet to be routed to this codec and handler.
		 */
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("liminal_discs", "player_variables_sync"));
		/**
		 * The encoder writes the entire attachment as one NBT compound; the decoder builds a
		 * default PlayerVariables and fills it from that compound. Both use the buffer's registry
		 * access so ItemStacks can be encoded and decoded.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec
				.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data.serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public CustomPacketPayload.Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Only clientbound packets with data are handled, so a copy sent toward the server is
		 * ignored.
		 */
		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// The work is queued to the main thread. The received values are serialised again
				// and read into the client player's existing attachment, so that attachment object
				// is updated in place rather than replaced.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess())))
						.exceptionally(e -> {
							// Any exception raised during the queued copy disconnects the
							// connection, using the exception message as the reason.
							context.connection().disconnect(Component.literal(e.getMessage()));
							return null;
						});
			}
		}
	}
}
