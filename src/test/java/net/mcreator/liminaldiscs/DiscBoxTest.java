/*
 * Exercises the mod's disc boxes in a game loaded once by Launcher.load and shared through L.
 * Helpers create a fresh server player in the overworld, mirror it into a client LocalPlayer on
 * Minecraft.getInstance(), and use a box from the main hand so its menu and screen open. The tests
 * drive inventory clicks, ItemStackedOnOtherEvent, menu slot clicks, screen rendering, buttons and
 * ticks. They then read the outcome from the box's container and custom-data components, the
 * player's cooldowns, the server's command log and the player variables. Each call to client
 * replaces the shared client level and player, so a test works with the player it opened last.
 */
package net.mcreator.liminaldiscs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import host.Launcher;
import net.mcreator.liminaldiscs.client.gui.AdvancedDiscBoxGUIScreen;
import net.mcreator.liminaldiscs.client.gui.DiscBoxGUIScreen;
import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.init.LiminalDiscsModMenus;
import net.mcreator.liminaldiscs.item.inventory.DiscBoxInventoryCapability;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.mcreator.liminaldiscs.world.inventory.AdvancedDiscBoxGUIMenu;
import net.mcreator.liminaldiscs.world.inventory.DiscBoxGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemStackedOnOtherEvent;

class DiscBoxTest {
	/**
	 * A single load serves every test, so shared state such as the command log grows across tests,
	 * which is why tests measure its size before acting.
	 */
	static final Launcher.Loaded L = Launcher.load();

	static ServerPlayer player() {
		// A random UUID makes each call a distinct player, so anything attached to one player
		// object does not carry over to the next.
		ServerPlayer player = new ServerPlayer(L.server, L.overworld, new GameProfile(UUID.randomUUID(), "name"));
		L.overworld.addFreshEntity(player);
		return player;
	}

	/** The client joined as this player, holding what the server synced to its hands. */
	static LocalPlayer client(ServerPlayer player) {
		Minecraft mc = Minecraft.getInstance();
		// The client joins over the same server, with a new ClientLevel built on the server's
		// registry access.
		mc.singleplayerServer = L.server;
		mc.level = new ClientLevel(Level.OVERWORLD, L.server.registryAccess());
		mc.player = new LocalPlayer(mc.level, player.getGameProfile());
		// The server player's main-hand stack is placed in the client's main hand, so both sides
		// hold the box about to be used.
		mc.player.setItemInHand(InteractionHand.MAIN_HAND, player.getMainHandItem());
		return mc.player;
	}

	/** The player uses a box held in the main hand, with the client joined. */
	static ItemStack open(ServerPlayer player, boolean advanced) {
		ItemStack box = box(advanced);
		player.setItemInHand(InteractionHand.MAIN_HAND, box);
		// The client joins before the use, because the GUI tests then read the opened screen from
		// Minecraft.getInstance().screen.
		client(player);
		box.use(L.overworld, player, InteractionHand.MAIN_HAND);
		return box;
	}

	static ItemStack disc() {
		return new ItemStack(LiminalDiscsModItems.BURNING_MEMORY_DISC.get());
	}

	static ItemStack box(boolean advanced) {
		return new ItemStack((advanced ? LiminalDiscsModItems.ADVANCED_DISC_BOX : LiminalDiscsModItems.DISC_BOX).get());
	}

	static List<ItemStack> contents(ItemStack box) {
		// getOrDefault makes a box without a container component read as empty rather than null.
		return box.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).stream().toList();
	}

	// Job 1: right-click stacking stores a disc with a carried box, takes the last one out onto an empty slot, drops a carried disc into a box;
	// other clicks are left to the game.
	@Test
	void inventoryClicksFillAndEmptyBoxes() {
		// Both box kinds run the same steps; the advanced box stores its first disc at index 1, so
		// first shifts the expected index.
		for (boolean advanced : new boolean[] { false, true }) {
			ServerPlayer player = player();
			AbstractContainerMenu menu = player.inventoryMenu;
			int first = advanced ? 1 : 0;
			ItemStack box = box(advanced);
			menu.setCarried(box);
			// In the player's inventory menu, menu slot 9 is inventory index 9, the first
			// main-inventory slot, so the two indices refer to the same place.
			player.getInventory().setItem(9, disc());
			// Button 1 with PICKUP is a right click: with the box carried over a disc, the disc
			// moves into the box and the box stays on the cursor.
			menu.clicked(9, 1, ClickType.PICKUP, player);
			assertTrue(player.getInventory().getItem(9).isEmpty());
			assertSame(box, menu.getCarried());
			assertTrue(contents(box).get(first).is(LiminalDiscsModItems.BURNING_MEMORY_DISC.get()));
			// A second right click on empty slot 10 takes the only stored disc back out.
			menu.clicked(10, 1, ClickType.PICKUP, player);
			assertTrue(player.getInventory().getItem(10).is(LiminalDiscsModItems.BURNING_MEMORY_DISC.get()));
			assertTrue(contents(box).stream().allMatch(ItemStack::isEmpty));

			// The reverse case: the box sits in slot 11 while the disc is carried onto it.
			player.getInventory().setItem(11, box);
			menu.setCarried(disc());
			menu.clicked(11, 1, ClickType.PICKUP, player);
			assertTrue(menu.getCarried().isEmpty());
			assertTrue(contents(player.getInventory().getItem(11)).get(first).is(LiminalDiscsModItems.BURNING_MEMORY_DISC.get()));
		}
		// a full or empty box, an untagged item or a left click are left to the game; the advanced box's index 0 is never used
		ServerPlayer player = player();
		ItemStack full = box(false), advanced = box(true);
		// Nine discs fill the basic box, while the advanced box gets one disc at index 0, which
		// the last assertion shows is left in place.
		full.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(java.util.Collections.nCopies(9, disc())));
		advanced.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(disc())));
		player.getInventory().setItem(9, disc());
		player.getInventory().setItem(10, new ItemStack(Items.DIAMOND));
		player.getInventory().setItem(12, full);
		// Each case posts the event directly, and false means it was not canceled, so the game's
		// own click handling runs; here a full box is carried over a disc.
		assertFalse(stacked(player, full, 9, ClickAction.SECONDARY));
		// Slot 11 is empty at this point, so there is nothing to store.
		assertFalse(stacked(player, box(false), 11, ClickAction.SECONDARY));
		assertFalse(stacked(player, box(false), 10, ClickAction.SECONDARY));
		assertFalse(stacked(player, box(false), 9, ClickAction.PRIMARY));
		// A disc carried onto the full box in slot 12 is not stored either.
		assertFalse(stacked(player, disc(), 12, ClickAction.SECONDARY));
		assertFalse(stacked(player, new ItemStack(Items.DIAMOND), 12, ClickAction.SECONDARY));
		// The advanced box holding only an index-0 disc behaves as empty over an empty slot.
		assertFalse(stacked(player, advanced, 11, ClickAction.SECONDARY));
		assertEquals(1, contents(advanced).stream().filter(s -> !s.isEmpty()).count());
	}

	static boolean stacked(ServerPlayer player, ItemStack carried, int slot, ClickAction action) {
		var s = player.inventoryMenu.getSlot(slot);
		// Returns whether any handler canceled the event for carried over the slot's item; null is
		// passed for the carried-slot access.
		return NeoForge.EVENT_BUS.post(new ItemStackedOnOtherEvent(carried, s.getItem(), s, action, player, null)).isCanceled();
	}

	// Job 2: using a disc box opens DISC_BOX_GUI over the stack's container component; its screen draws; Escape closes it.
	@Test
	void discBoxGuiOpensOverTheHeldStack() {
		ServerPlayer player = player();
		ItemStack box = open(player, false);
		// Using the box replaces the player's containerMenu with the disc box menu.
		DiscBoxGuiMenu menu = assertInstanceOf(DiscBoxGuiMenu.class, player.containerMenu);
		assertSame(LiminalDiscsModMenus.DISC_BOX_GUI.get(), menu.getType());
		assertInstanceOf(DiscBoxInventoryCapability.class, box.getCapability(Capabilities.ItemHandler.ITEM));
		menu.setCarried(disc());
		// Menu slot 4 maps to the box's index 4: the first left click places the carried disc, and
		// the second picks it back up, leaving the box empty and the disc on the cursor.
		menu.clicked(4, 0, ClickType.PICKUP, player);
		assertTrue(contents(box).get(4).is(LiminalDiscsModItems.BURNING_MEMORY_DISC.get()));
		menu.clicked(4, 0, ClickType.PICKUP, player);
		assertTrue(contents(box).stream().allMatch(ItemStack::isEmpty));
		assertFalse(menu.getCarried().isEmpty());

		DiscBoxGUIScreen screen = assertInstanceOf(DiscBoxGUIScreen.class, Minecraft.getInstance().screen);
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		// GuiGraphics records each call, and only the argument lists of blit calls are kept.
		List<List<Object>> blits = graphics.calls.stream().filter(c -> c.method().equals("blit")).map(c -> c.args()).toList();
		// Ten blits, with the background texture first at 125, 37 and the sixth at 205, 72.
		assertEquals(10, blits.size());
		assertEquals(List.of(ResourceLocation.parse("liminal_discs:textures/screens/disc_box_gui.png"), 125, 37), blits.get(0).subList(0, 3));
		assertEquals(List.of(205, 72), blits.get(5).subList(1, 3));
		for (String label : List.of("label_disc_box", "label_inventory"))
			assertTrue(graphics.calls.stream().anyMatch(c -> c.args().get(0).equals("gui.liminal_discs.disc_box_gui." + label)));
		// 256 is GLFW's Escape key code; closing returns the server player to inventoryMenu and
		// clears the client screen.
		assertTrue(screen.keyPressed(256, 0, 0));
		assertSame(player.inventoryMenu, player.containerMenu);
		assertNull(Minecraft.getInstance().screen);
	}

	// Job 3: on the advanced box's screen, Play plays the one disc in slot 0 and Play again stops it; the loop button flips looping and its label follows.
	@Test
	void advancedBoxPlaysStopsAndLoops() {
		ServerPlayer player = player();
		ItemStack box = open(player, true);
		LocalPlayer client = Minecraft.getInstance().player;
		AdvancedDiscBoxGUIMenu menu = assertInstanceOf(AdvancedDiscBoxGUIMenu.class, player.containerMenu);
		assertEquals(19, menu.getSlots().size());
		AdvancedDiscBoxGUIScreen screen = assertInstanceOf(AdvancedDiscBoxGUIScreen.class, Minecraft.getInstance().screen);
		// The Play and loop buttons are taken by their order among the screen's children.
		Button play = (Button) screen.children().get(0), loop = (Button) screen.children().get(1);
		List<Commands.Performed> performed = L.server.getCommands().performed;
		int before = performed.size();
		// Play with slot 0 empty sends no command.
		play.onPress();
		assertEquals(before, performed.size());
		menu.setCarried(disc());
		menu.clicked(0, 0, ClickType.PICKUP, player);
		assertTrue(contents(box).get(0).is(LiminalDiscsModItems.BURNING_MEMORY_DISC.get()));
		var vars = player.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
		var disc = LiminalDiscsModItems.BURNING_MEMORY_DISC.get();

		// With one disc in slot 0, Play runs the disc's playsound, marks isPlayingMusic in the
		// box's custom data and sets the playing flags with the tick counter at 0.
		play.onPress();
		assertEquals("playsound liminal_discs:burning_memory player @s", performed.get(performed.size() - 1).command());
		assertTrue(box.get(DataComponents.CUSTOM_DATA).copyTag().getBoolean("isPlayingMusic"));
		assertTrue(vars.IsTheDiscPlaying && vars.compteur_discs_ticks_active);
		assertEquals(0, vars.CompteurDeTicksDisc);
		// After 2120 cooldown ticks the disc is half through its cooldown, so the cooldown set by
		// Play spans 4240 ticks.
		for (int i = 0; i < 212 * 10; i++)
			player.getCooldowns().tick();
		assertEquals(0.5F, player.getCooldowns().getCooldownPercent(disc, 0));
		// Play while a disc is playing stops it instead: stopsound is sent, the cooldown is
		// cleared and both flags go off.
		play.onPress();
		assertEquals("stopsound @s player", performed.get(performed.size() - 1).command());
		assertFalse(player.getCooldowns().isOnCooldown(disc));
		assertFalse(vars.IsTheDiscPlaying || box.get(DataComponents.CUSTOM_DATA).copyTag().getBoolean("isPlayingMusic"));
		before = performed.size();
		// Two discs stacked in slot 0 make Play send nothing; only a single disc plays.
		menu.getSlot(0).set(disc().copyWithCount(2));
		play.onPress();
		assertEquals(before, performed.size());

		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		assertEquals(20, graphics.calls.stream().filter(c -> c.method().equals("blit")).count());
		assertEquals("gui.liminal_discs.advanced_disc_box_gui.button_loop_enabled", loop.getMessage().getString());
		// The loop button sets DisableDiscLoop on the server-side variables; after a tick and a
		// new render, both the label and the client's copy show the change.
		loop.onPress();
		assertTrue(vars.DisableDiscLoop);
		player.tick();
		screen.render(graphics, 0, 0, 0);
		assertEquals("gui.liminal_discs.advanced_disc_box_gui.button_loop_disabled", loop.getMessage().getString());
		assertTrue(graphics.calls.stream().anyMatch(c -> c.args().get(0).equals("gui.liminal_discs.advanced_disc_box_gui.button_loop_disabled")));
		assertTrue(client.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).DisableDiscLoop);
	}

	// Job 3, playback: at the song's length the loop replays it and counts again; with the loop off, playing ends and Play plays again.
	@Test
	void advancedBoxLoopReplaysOrEndsTheSong() {
		ServerPlayer player = player();
		open(player, true);
		AdvancedDiscBoxGUIScreen screen = (AdvancedDiscBoxGUIScreen) Minecraft.getInstance().screen;
		Button play = (Button) screen.children().get(0), loop = (Button) screen.children().get(1);
		// The disc is placed through the menu slot directly, without a click.
		player.containerMenu.getSlot(0).set(new ItemStack(LiminalDiscsModItems.FORGOTTENMEMORIESDISC.get()));
		var vars = player.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
		List<Commands.Performed> performed = L.server.getCommands().performed;
		String playsound = "playsound liminal_discs:forgotten_memories player @s";
		// Play records the song's length, 800 ticks, as ReplayThisOneValue.
		play.onPress();
		assertEquals(800, vars.ReplayThisOneValue);
		int before = performed.size();
		// Over 810 ticks the loop replays at tick 800, so the first command logged is that
		// playsound, and the restarted counter reaches 10.
		for (int i = 0; i < 810; i++)
			player.tick();
		assertEquals(playsound, performed.get(before).command());
		assertEquals(10, vars.CompteurDeTicksDisc);
		assertTrue(vars.IsTheDiscPlaying && vars.compteur_discs_ticks_active);

		// With the loop off, 800 more ticks reach the song's end with no new command, and both
		// flags clear.
		loop.onPress();
		before = performed.size();
		for (int i = 0; i < 800; i++)
			player.tick();
		assertEquals(before, performed.size());
		assertFalse(vars.IsTheDiscPlaying || vars.compteur_discs_ticks_active);
		// Play then starts the same song again from the menu.
		play.onPress();
		assertEquals(playsound, performed.get(performed.size() - 1).command());
		assertTrue(vars.IsTheDiscPlaying);
	}
}
