/*
 * Exercises the mod's per-player variables on one server shared by every test: saving and loading
 * through the player's NBT, copying on the clone event, syncing to a client-side LocalPlayer, the
 * login handler, and the per-tick disc counting that ends in the every-disc advancement. Each test
 * makes its own ServerPlayer objects in the shared overworld, so tests share only the loaded
 * server, its levels, the game event bus and the server's log of performed commands. fill and
 * assertSameVars walk the public fields of PlayerVariables by reflection, so a new public field is
 * checked without editing the tests, as long as its type is one that fill knows. The sync test
 * puts its own client in Minecraft.getInstance().player and puts the earlier one back after its
 * last check.
 */
package net.mcreator.liminaldiscs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import host.Launcher;
import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables.PlayerVariables;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables.PlayerVariablesSyncMessage;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import static net.mcreator.liminaldiscs.network.LiminalDiscsModVariables.PLAYER_VARIABLES;

/** Player variables: saving, clone, sync, login and the every-disc advancement, from the start. */
class PlayerVariablesTest {
	/**
	 * Launcher.load is synchronized and caches its result, so this class and any other test class
	 * in the same process get the same server, levels and command log, and state one test leaves
	 * there is seen by the next.
	 */
	static final Launcher.Loaded L = Launcher.load();
	/**
	 * The 20 disc items in the order the tests read as disc01 to disc20. The login test leaves
	 * disc02 (ITS_PLAYTIME_DISC) and disc20 (COFFEE_BREAK_DISC) out of its expected list. After
	 * the first 18 are collected, disc19disc20 is left over, and COFFEE_BREAK_DISC alone removes
	 * disc20.
	 */
	static final List<Supplier<? extends Item>> DISCS = List.of(LiminalDiscsModItems.FORGOTTENMEMORIESDISC, LiminalDiscsModItems.ITS_PLAYTIME_DISC,
			LiminalDiscsModItems.BURNING_MEMORY_DISC, LiminalDiscsModItems.QUARTO_DE_HOTEL_DISC, LiminalDiscsModItems.CAMARADERIE_DISC,
			LiminalDiscsModItems.QUIET_INTERNAL_REBELLIONS_DISC, LiminalDiscsModItems.SIX_FORTY_SEVEN_DISC, LiminalDiscsModItems.CHILDISHLY_FRESH_EYES_DISC,
			LiminalDiscsModItems.STILL_LIFE_DISC, LiminalDiscsModItems.PLAGE_COQUILLAGE_DISC, LiminalDiscsModItems.BROWSER_HISTORY_DISC,
			LiminalDiscsModItems.HEY_KIDS_DISC, LiminalDiscsModItems.STAR_U_DISC, LiminalDiscsModItems.BLANK_2_NOWHERE_DISC,
			LiminalDiscsModItems.LONG_TERM_DUSK_GLIMPSES_DISC, LiminalDiscsModItems.RESONANCE_DISC, LiminalDiscsModItems.STILL_LIFE_KANE_DISC,
			LiminalDiscsModItems.NEVERMIND_DISC, LiminalDiscsModItems.LET_GO_DISC, LiminalDiscsModItems.COFFEE_BREAK_DISC);

	/**
	 * Each call makes a player with a fresh random UUID and adds it to the shared overworld, so
	 * players from different tests do not share an id; the name only labels the profile.
	 */
	static ServerPlayer player(String name) {
		ServerPlayer player = new ServerPlayer(L.server, L.overworld, new GameProfile(UUID.randomUUID(), name));
		L.overworld.addFreshEntity(player);
		return player;
	}

	/** Gives every field a value other than its default: true, a number, the field's name, a stack with data. */
	static void fill(PlayerVariables vars) throws Exception {
		// i only goes up in the double branch, so double fields get 1.5, 2.5, 3.5 and so on in
		// getFields order. No two of them hold the same value, so a load that swaps two double
		// fields fails assertSameVars.
		int i = 0;
		for (Field f : PlayerVariables.class.getFields()) {
			Class<?> t = f.getType();
			// Each field gets its own stack of 3 shards whose custom data holds the field's name,
			// so no two stack fields are equal and the check in assertSameVars covers count and
			// components as well as the item.
			CompoundTag tag = new CompoundTag();
			tag.putString("field", f.getName());
			ItemStack stack = new ItemStack(LiminalDiscsModItems.MUSICAL_SHARD.get(), 3);
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
			// Any type other than boolean, double or String takes the stack branch, so a public
			// int or long field would make f.set throw IllegalArgumentException.
			f.set(vars, t == boolean.class ? (Object) true : t == double.class ? (Object) (++i + 0.5) : t == String.class ? f.getName() : stack);
		}
	}

	/**
	 * ItemStack does not define value equality, so stack fields are compared with
	 * ItemStack.matches and every other field with assertEquals, using the field name as the
	 * message. The branch follows the expected value, so a null expected stack goes through
	 * assertEquals.
	 */
	static void assertSameVars(PlayerVariables expected, PlayerVariables actual) throws Exception {
		for (Field f : PlayerVariables.class.getFields())
			if (f.get(expected) instanceof ItemStack stack)
				assertTrue(ItemStack.matches(stack, (ItemStack) f.get(actual)), f.getName());
			else
				assertEquals(f.get(expected), f.get(actual), f.getName());
	}

	/**
	 * Advancement ids are in the liminal_discs namespace because Launcher.data keys every file
	 * under data/liminal_discs/advancement that way before the server's manager receives them.
	 */
	static AdvancementHolder advancement(String path) {
		return L.server.getAdvancements().get(ResourceLocation.fromNamespaceAndPath("liminal_discs", path));
	}

	// Saving: the host writes the player's data with the attachment and reads every field back into a new player.
	@Test
	void savedVariablesLoadBackWithEveryField() throws Exception {
		ServerPlayer saved = player("saved");
		fill(saved.getData(PLAYER_VARIABLES));
		// The tag written here is the only thing handed to the new player, so the test passes only
		// if the attachment's fields go through NBT both ways.
		CompoundTag data = saved.saveWithoutId(new CompoundTag());
		// The loaded player has the same profile but starts with default variables and is never
		// added to the level, so only load(data) can give it the filled values.
		ServerPlayer loaded = new ServerPlayer(L.server, L.overworld, saved.getGameProfile());
		loaded.load(data);
		assertSameVars(saved.getData(PLAYER_VARIABLES), loaded.getData(PLAYER_VARIABLES));
	}

	// Clone: on respawn the new player gets every field of the old one.
	@Test
	void cloneCopiesEveryField() throws Exception {
		ServerPlayer old = player("dead");
		fill(old.getData(PLAYER_VARIABLES));
		// respawned starts with default variables, so only the Clone handler can bring the filled
		// values across.
		ServerPlayer respawned = new ServerPlayer(L.server, L.overworld, old.getGameProfile());
		// The third argument, true, marks the clone as a death, the case in which the old player's
		// values would otherwise stay with the dead entity.
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, old, true));
		assertSameVars(old.getData(PLAYER_VARIABLES), respawned.getData(PLAYER_VARIABLES));
	}

	// Sync: login, a dirty tick, dimension change and respawn reach the client's copy; an unmarked change and a server-bound copy do not.
	@Test
	void variablesReachTheClientCopy() throws Exception {
		ServerPlayer player = player("synced");
		// The client player shares the server player's profile. Once it is set as
		// Minecraft.getInstance().player, sync messages land in its copy. The earlier player is
		// kept in before so it can be put back.
		LocalPlayer client = new LocalPlayer(Minecraft.getInstance().level, player.getGameProfile());
		LocalPlayer before = Minecraft.getInstance().player;
		Minecraft.getInstance().player = client;
		PlayerVariables server = player.getData(PLAYER_VARIABLES), copy = client.getData(PLAYER_VARIABLES);
		server.dimension = "logged in";
		server.disc_playing = new ItemStack(LiminalDiscsModItems.LET_GO_DISC.get());
		// The login post has to send the values at once: copy is checked before any tick runs.
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEquals("logged in", copy.dimension);
		assertTrue(ItemStack.matches(server.disc_playing, copy.disc_playing));
		player.tick(); // the login procedure marked its changes dirty
		assertSameVars(server, copy);
		// This change is not marked dirty, so the next tick must not send it and the copy still
		// reads "logged in".
		server.dimension = "unmarked";
		player.tick();
		assertEquals("logged in", copy.dimension);
		// A dimension change sends the current values even though nothing was marked dirty, so the
		// unmarked value arrives now.
		player.teleportTo(L.nether, 0, 64, 0, 0, 0);
		assertEquals("unmarked", copy.dimension);
		server.dimension = "respawned";
		// Respawn sends the values the same way, so copy picks up "respawned" without a tick.
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		assertEquals("respawned", copy.dimension);
		// A message sent toward the server must leave the server's values alone: server.dimension
		// has to stay "respawned", not "forged".
		PlayerVariables forged = new PlayerVariables();
		forged.dimension = "forged";
		PacketDistributor.sendToServer(new PlayerVariablesSyncMessage(forged));
		assertEquals("respawned", server.dimension);
		Minecraft.getInstance().player = before;
	}

	// Login: the root advancement is granted, the disc list rebuilt from the flags for the discs not yet held.
	@Test
	void loginGrantsRootAndRebuildsDiscList() {
		ServerPlayer player = player("joining");
		PlayerVariables vars = player.getData(PLAYER_VARIABLES);
		// These set a playing flag, two disc flags and a stale list, so the login handler has
		// something to reset and rebuild.
		vars.IsTheDiscPlaying = true;
		vars.its_playtime_disc = true;
		vars.coffee_break = true;
		vars.discs_to_get = "stale";
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertTrue(player.getAdvancements().getOrStartProgress(advancement("root_advancement")).isDone());
		assertFalse(vars.IsTheDiscPlaying);
		// discs_in_mod is expected to be 20, the same as the number of entries in DISCS.
		assertEquals(20, vars.discs_in_mod);
		// Expected list: disc01, then disc03 through disc19. disc02 and disc20 drop out because
		// its_playtime_disc and coffee_break are set. "stale" must be replaced rather than added
		// to.
		StringBuilder expected = new StringBuilder("disc01");
		for (int n = 3; n <= 19; n++)
			expected.append(String.format("disc%02d", n));
		assertEquals(expected.toString(), vars.discs_to_get);
	}

	// Every disc: after first_liminal_disc, each new disc in the inventory counts; the 20th awards every_liminal_disc with its plushie.
	@Test
	void everyDiscAwardsTheAdvancementAndReward() {
		ServerPlayer player = player("collector");
		PlayerVariables vars = player.getData(PLAYER_VARIABLES);
		// Login runs first so that discs_to_get holds all 20 entries before any disc is collected.
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		for (Supplier<? extends Item> disc : DISCS.subList(0, 18))
			player.getInventory().add(new ItemStack(disc.get()));
		player.tick();
		assertEquals(0, vars.Disc_Count); // first_liminal_disc not done yet
		// Awarding the has_playable_disc criterion completes first_liminal_disc, which opens the
		// counting for later ticks.
		player.getAdvancements().award(advancement("first_liminal_disc"), "has_playable_disc");
		player.tick();
		// All 18 discs already in the inventory are counted on the first tick after the award,
		// leaving disc19 and disc20 in the list.
		assertEquals(18, vars.Disc_Count);
		assertEquals("disc19disc20", vars.discs_to_get);
		// COFFEE_BREAK_DISC is disc20, so this tick must set coffee_break and remove only disc20,
		// with no reward while disc19 is still missing.
		player.getInventory().add(new ItemStack(LiminalDiscsModItems.COFFEE_BREAK_DISC.get()));
		player.tick();
		assertEquals("disc19", vars.discs_to_get);
		assertTrue(vars.coffee_break);
		assertFalse(player.getInventory().contains(s -> s.is(LiminalDiscsModItems.BACTERIA_PLUSHIE.get().asItem())));
		// Remembers the size of the command log, so the checks below count only what the 20th disc
		// runs.
		int commands = L.server.getCommands().performed.size();
		// LET_GO_DISC is disc19, the last one missing, so this tick completes the set.
		player.getInventory().add(new ItemStack(LiminalDiscsModItems.LET_GO_DISC.get()));
		player.tick();
		assertTrue(player.getAdvancements().getOrStartProgress(advancement("every_liminal_disc")).isDone());
		// Exactly one command is expected, an actionbar title about the plushie, and it must run
		// as this player.
		assertEquals(commands + 1, L.server.getCommands().performed.size());
		assertTrue(L.server.getCommands().performed.get(commands).command().startsWith("title @s actionbar {\"text\":\"A strange plushie"));
		assertEquals(player, L.server.getCommands().performed.get(commands).entity());
		// After the reward the progress starts over: count 0, disc flags cleared, and the full
		// 20-entry list rebuilt.
		assertEquals(0, vars.Disc_Count);
		assertFalse(vars.let_go_disc || vars.coffee_break || vars.forgotten_memories_disc);
		assertEquals("disc01disc02disc03disc04disc05disc06disc07disc08disc09disc10disc11disc12disc13disc14disc15disc16disc17disc18disc19disc20", vars.discs_to_get);
		assertTrue(player.getInventory().contains(s -> s.is(LiminalDiscsModItems.BACTERIA_PLUSHIE.get().asItem())));
		// A further tick with all 20 discs still in the inventory must neither count them again
		// nor run a second command.
		player.tick();
		assertEquals(0, vars.Disc_Count);
		assertEquals(commands + 1, L.server.getCommands().performed.size());
	}
}
