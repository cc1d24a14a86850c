/*
 * Drives the jukebox blocks through the game's block-use order, full server ticks, bus events and
 * item-handler capabilities. It then checks container slots, dropped item entities, logged
 * commands, particles and sounds. Blocks go in a row along x by an index, and each player stands
 * beside its block. Delayed block work becomes visible only after tick() runs whole server ticks.
 * commands() reads the server's command log for one entity. The interdimensional jukebox is read
 * as slot 0 for input discs, slot 1 for shards and slot 2 for the output.
 */
package net.mcreator.liminaldiscs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import host.Launcher;
import net.mcreator.liminaldiscs.client.gui.JukeboxHiddenGuiScreen;
import net.mcreator.liminaldiscs.init.LiminalDiscsModBlocks;
import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.init.LiminalDiscsModParticleTypes;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.mcreator.liminaldiscs.world.inventory.JukeboxHiddenGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.ExplosionEvent;
import net.neoforged.neoforge.items.IItemHandler;

/** The interdimensional jukebox (reroll GUI, conversion), the monolith, the trapped jukebox, hopper access. */
class JukeboxBlockTest {
	/**
	 * The tag of discs that a reroll or a conversion is expected to produce.
	 */
	static final TagKey<Item> DISCS = TagKey.create(Registries.ITEM, ResourceLocation.parse("liminal_discs:playable_discs"));
	/**
	 * JUnit makes a new instance for each test method, so these fields are read again from
	 * Launcher.load() for every test.
	 */
	final MinecraftServer server = Launcher.load().server;
	final ServerLevel level = Launcher.load().overworld;

	BlockPos place(Block block, int n) {
		// Index n puts the block at x = 600 + 10n. For example, n = 1 gives (610, 64, 600), the
		// position in the tp_sound command checked later.
		BlockPos pos = new BlockPos(600 + 10 * n, 64, 600);
		level.setBlockAndUpdate(pos, block.defaultBlockState());
		return pos;
	}

	ServerPlayer player(BlockPos near) {
		ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "tester"));
		// Stands the player centred on the block in x, one block up and about two blocks along +z.
		player.setPos(near.getX() + 0.5, near.getY() + 1, near.getZ() + 2.5);
		level.addFreshEntity(player);
		return player;
	}

	/** ServerPlayerGameMode.useItemOn: the held item on the block, then the empty-hand use when the block passes. */
	void use(ServerPlayer player, BlockPos pos) {
		// A hit at the block centre on the top face, not inside, as a normal click reports it.
		BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
		BlockState state = level.getBlockState(pos);
		// The empty-hand use runs only when the item use passes to default interaction, so a shard
		// or key handled by useItemOn does not also open the GUI.
		if (state.useItemOn(player.getMainHandItem(), level, player, InteractionHand.MAIN_HAND, hit) == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION)
			state.useWithoutItem(level, player, hit);
	}

	void tick(int n) {
		for (int i = 0; i < n; i++)
			server.tickServer(() -> true);
	}

	List<String> commands(Entity by) {
		// Each logged command records its source entity, so filtering by identity gives the
		// commands one player caused, in order.
		return server.getCommands().performed.stream().filter(c -> c.entity() == by).map(c -> c.command()).toList();
	}

	List<ItemEntity> dropsAbove(BlockPos pos) {
		// A 3 by 3 column from the block's own height up three blocks, wide enough for items
		// popped out of the block.
		return level.getEntitiesOfClass(ItemEntity.class, new AABB(pos.getX() - 1, pos.getY(), pos.getZ() - 1, pos.getX() + 2, pos.getY() + 3, pos.getZ() + 2));
	}

	@Test // Job 1: empty-hand use opens the reroll GUI; Reroll spends disc + shard, then a shard only; no shard changes nothing; the screen draws
	void rerollGui() {
		BlockPos pos = place(LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX.get(), 0);
		ServerPlayer player = player(pos);
		Minecraft mc = Minecraft.getInstance();
		// A client-side player with the same profile. The test then expects the open menu to show
		// the jukebox screen on the client.
		mc.player = new LocalPlayer(mc.level, player.getGameProfile());
		use(player, pos);
		JukeboxHiddenGuiMenu menu = assertInstanceOf(JukeboxHiddenGuiMenu.class, player.containerMenu);
		// Slots set through the menu write into the block entity, as the container read below
		// shows.
		menu.getSlots().get(0).set(new ItemStack(LiminalDiscsModItems.OLD_LIMINAL_DISC.get(), 2));
		menu.getSlots().get(1).set(new ItemStack(LiminalDiscsModItems.MUSICAL_SHARD.get(), 2));
		Container jukebox = (Container) level.getBlockEntity(pos);
		assertEquals(2, jukebox.getItem(1).getCount());
		assertInstanceOf(JukeboxHiddenGuiScreen.class, mc.screen);
		GuiGraphics graphics = new GuiGraphics();
		mc.screen.render(graphics, 0, 0, 0);
		List<String> drawn = graphics.calls.stream().map(GuiGraphics.Call::method).toList();
		// The first draw call must be the GUI background texture.
		assertEquals(ResourceLocation.parse("liminal_discs:textures/screens/jukebox_hidden_gui.png"), graphics.calls.get(0).args().get(0));
		assertTrue(drawn.containsAll(List.of("blit", "blitSprite", "drawString")), drawn.toString());

		// The screen's first child is taken as the Reroll button.
		Button reroll = (Button) mc.screen.children().get(0);
		// The first press with 2 discs and 2 shards leaves 1 and 1, puts one tagged disc in slot 2
		// and plays one enchantment-table sound.
		reroll.onPress();
		assertEquals(1, jukebox.getItem(0).getCount());
		assertEquals(1, jukebox.getItem(1).getCount());
		assertTrue(jukebox.getItem(2).is(DISCS) && jukebox.getItem(2).getCount() == 1);
		assertEquals(List.of("playsound minecraft:block.enchantment_table.use neutral @s"), commands(player));
		reroll.onPress();
		assertEquals(1, jukebox.getItem(0).getCount());
		assertTrue(jukebox.getItem(1).isEmpty());
		// Kept to check by identity that a press without a shard leaves the output untouched.
		ItemStack rerolled = jukebox.getItem(2);
		assertTrue(rerolled.is(DISCS) && rerolled.getCount() == 1);
		reroll.onPress();
		assertSame(rerolled, jukebox.getItem(2));
		assertEquals(1, jukebox.getItem(0).getCount());
		// Still two commands: the failed third press played no sound.
		assertEquals(2, commands(player).size());
	}

	/**
	 * Saved-data flag names, as that data spells them, for 19 discs: every disc but the Kane Still
	 * Life. Set with a count of 19, they leave that disc as the only one missing.
	 */
	static final List<String> HELD_BUT_KANE = List.of("forgotten_memories_disc", "its_playtime_disc", "burning_memory_disc", "quarto_de_hotel_disc",
			"camaraderie_at_arms_length_disc", "quiet_internal_rebellions_disc", "six_forty_seven", "childishly_fresh_eyes", "still_life_disc",
			"plage_coquillage_disc", "browser_history_disc", "hey_kids_disc", "star_u_disc", "blank_2_nowhere_disc", "long_term_dusk_glimpses_disc",
			"resonance_disc", "nevermind_disc", "let_go_disc", "coffee_break");

	@Test // Job 2: a shard rolls any disc, a cluster the one disc still lacking; survival pays, creative not; the disc appears at tick 30; else didgeridoo
	void inWorldConversion() {
		BlockPos pos = place(LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX.get(), 1);
		Container jukebox = (Container) level.getBlockEntity(pos);
		// Two old discs, so two conversions can be fed from the same slot.
		jukebox.setItem(0, new ItemStack(LiminalDiscsModItems.OLD_LIMINAL_DISC.get(), 2));
		ServerPlayer survivor = player(pos);
		// Fires the login event as a joining player would, before using the block.
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(survivor));
		survivor.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(LiminalDiscsModItems.MUSICAL_SHARD.get(), 3));
		use(survivor, pos);
		assertEquals(1, jukebox.getItem(0).getCount());
		// Survival use spends one old disc and one shard: 2 discs become 1 and 3 shards become 2.
		assertEquals(2, survivor.getMainHandItem().getCount());
		// The isConverting flag in the block entity's persistent data marks a running conversion
		// and blocks a second one.
		assertTrue(level.getBlockEntity(pos).getPersistentData().getBoolean("isConverting"));
		// The shard is taken by a clear command run for the player, logged right after the note
		// sound.
		assertEquals(List.of("playsound minecraft:block.note_block.bit player @s", "clear @s liminal_discs:musical_shard 1"), commands(survivor));
		// a second shard while the block converts takes nothing
		use(survivor, pos);
		assertEquals(1, jukebox.getItem(0).getCount());
		assertEquals(2, survivor.getMainHandItem().getCount());
		assertEquals(2, commands(survivor).size());
		// The particle log so far, so only particles from the coming ticks are counted.
		int particles = level.particles.size();
		tick(29);
		// Over 29 ticks, exactly two conversion particles appear at the block's centre x, and no
		// disc yet.
		assertEquals(2, level.particles.subList(particles, level.particles.size()).stream()
				.filter(p -> p.options() == LiminalDiscsModParticleTypes.LIMINAL_CONVERSION_PARTICLE.get() && p.x() == pos.getX() + 0.5).count());
		assertTrue(dropsAbove(pos).isEmpty());
		// The 30th tick drops the disc, plays tp_sound at the block as the third command and
		// clears the converting flag.
		tick(1);
		assertTrue(assertInstanceOf(ItemEntity.class, dropsAbove(pos).get(0)).getItem().is(DISCS));
		assertEquals("playsound liminal_discs:tp_sound block @a 610.0 64.0 600.0", commands(survivor).get(2));
		assertFalse(level.getBlockEntity(pos).getPersistentData().getBoolean("isConverting"));

		// a creative player whose saved data holds every disc but Still Life (Kane)
		dropsAbove(pos).forEach(Entity::discard);
		ServerPlayer creative = player(pos);
		LiminalDiscsModVariables.PlayerVariables vars = creative.getData(LiminalDiscsModVariables.PLAYER_VARIABLES);
		// The flags are set through an NBT round trip, the same path saved data loads by.
		CompoundTag saved = vars.serializeNBT(server.registryAccess());
		HELD_BUT_KANE.forEach(flag -> saved.putBoolean(flag, true));
		// Disc_Count 19 matches the 19 flags set above.
		saved.putDouble("Disc_Count", 19);
		vars.deserializeNBT(server.registryAccess(), saved);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(creative));
		creative.setGameMode(GameType.CREATIVE);
		creative.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(LiminalDiscsModItems.MUSICAL_CLUSTER.get()));
		use(creative, pos);
		// In creative the last old disc is still spent but the cluster stays at 1. Only the note
		// sound is logged, with no clear.
		assertTrue(jukebox.getItem(0).isEmpty());
		assertEquals(1, creative.getMainHandItem().getCount());
		assertEquals(List.of("playsound minecraft:block.note_block.bit player @s"), commands(creative));
		tick(30);
		assertTrue(dropsAbove(pos).get(0).getItem().is(LiminalDiscsModItems.STILL_LIFE_KANE_DISC.get()));

		// A jukebox piece in the input slot cannot be converted.
		jukebox.setItem(0, new ItemStack(LiminalDiscsModItems.JUKEBOX_PIECE.get()));
		use(creative, pos);
		// Index 2 follows the note sound and the tp_sound from the creative conversion. The piece
		// stays and no conversion starts.
		assertEquals("playsound minecraft:block.note_block.didgeridoo player @s", commands(creative).get(2));
		assertEquals(1, jukebox.getItem(0).getCount());
		assertFalse(level.getBlockEntity(pos).getPersistentData().getBoolean("isConverting"));
	}

	@Test // Job 2, after the every-disc reward: a cluster picks from all 20 discs again
	void clusterAfterEveryDiscReward() {
		BlockPos pos = place(LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX.get(), 9);
		ServerPlayer player = player(pos);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		// Awards the first-disc criterion, then fills the inventory with every disc, and ticks so
		// the every-disc advancement completes.
		player.getAdvancements().award(PlayerVariablesTest.advancement("first_liminal_disc"), "has_playable_disc");
		PlayerVariablesTest.DISCS.forEach(disc -> player.getInventory().add(new ItemStack(disc.get())));
		player.tick();
		assertTrue(player.getAdvancements().getOrStartProgress(PlayerVariablesTest.advancement("every_liminal_disc")).isDone());
		((Container) level.getBlockEntity(pos)).setItem(0, new ItemStack(LiminalDiscsModItems.OLD_LIMINAL_DISC.get()));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(LiminalDiscsModItems.MUSICAL_CLUSTER.get()));
		use(player, pos);
		tick(30);
		// With no disc missing, the cluster still yields a tagged disc instead of nothing.
		assertTrue(dropsAbove(pos).get(0).getItem().is(DISCS));
	}

	@Test // Job 3: a musical key starts loot: one drop a second with rising pitch, 3 to 5 drops, then it stops; a second key starts a new cycle
	void monolithLoot() {
		BlockPos pos = place(LiminalDiscsModBlocks.JUKEBOX_MONOLITH.get(), 2);
		ServerPlayer player = player(pos);
		// Two keys, one per cycle, so the hand holds 1 after the first use and 0 after the second.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(LiminalDiscsModItems.MUSICAL_KEY.get(), 2));
		int dropped = 0;
		for (int cycle = 0; cycle < 2; cycle++) {
			use(player, pos);
			assertEquals(1 - cycle, player.getMainHandItem().getCount());
			int sounds = level.sounds.size();
			// No sound during the first 19 ticks: the first drop comes one second after the key.
			tick(19);
			assertEquals(sounds, level.sounds.size());
			// 159 ticks in all, more than the 100 that five drops one second apart need.
			tick(140);
			List<Float> pitches = level.sounds.subList(sounds, level.sounds.size()).stream()
					.filter(s -> s.x() == pos.getX() + 0.5 && s.sound().getLocation().getPath().equals("tp_sound")).map(Level.Sound::pitch).toList();
			int n = pitches.size();
			assertTrue(n >= 3 && n <= 5, pitches.toString());
			for (int i = 0; i < n; i++)
				assertEquals((float) (1 + i / 10.0), pitches.get(i));
			dropped += n;
			// Drops from earlier cycles stay in the box, so the expected count adds up across
			// cycles.
			assertEquals(dropped, dropsAbove(pos).size());
			// The dropLoot flag is cleared once a cycle ends.
			assertFalse(level.getBlockEntity(pos).getPersistentData().getBoolean("dropLoot"));
		}
		// a key used mid-cycle restarts the count, but the block keeps one pending tick: still one drop a second
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(LiminalDiscsModItems.MUSICAL_KEY.get(), 2));
		use(player, pos);
		tick(30);
		use(player, pos);
		// The count is taken after the second key, so exactly one new drop must come in the next
		// 20 ticks.
		dropped = dropsAbove(pos).size();
		tick(20);
		assertEquals(dropped + 1, dropsAbove(pos).size());
	}

	@Test // Job 4: a dropped trapped jukebox takes no fire damage and no explosion; other items and other damage are unaffected
	void trappedJukeboxItem() {
		DamageSources damage = new DamageSources(level.registryAccess());
		ItemEntity trapped = new ItemEntity(level, 700, 64, 600, new ItemStack(LiminalDiscsModItems.TRAPPED_JUKEBOX.get()));
		ItemEntity other = new ItemEntity(level, 700, 64, 600, new ItemStack(LiminalDiscsModItems.JUKEBOX_PIECE.get()));
		level.addFreshEntity(trapped);
		level.addFreshEntity(other);
		// hurt returns false when no damage is taken: the trapped jukebox ignores fire, while the
		// piece takes it.
		assertFalse(trapped.hurt(damage.inFire(), 1));
		assertTrue(other.hurt(damage.inFire(), 1));
		// Generic damage still reaches the trapped jukebox, so only fire is filtered.
		assertTrue(trapped.hurt(damage.generic(), 1));

		// the game's explosion: the entities in range, the Detonate event, then damage to those left
		List<Entity> hit = new ArrayList<>(List.of(trapped, other));
		// The list must be mutable because a Detonate listener removes entities from it. Only
		// those left are then hurt.
		NeoForge.EVENT_BUS.post(new ExplosionEvent.Detonate(level, hit));
		// 20 explosion damage removes the piece. The trapped jukebox, dropped from the list,
		// survives.
		hit.forEach(e -> e.hurt(damage.explosion(null, null), 20));
		assertEquals(List.of(other), hit);
		assertTrue(other.isRemoved());
		assertFalse(trapped.isRemoved());
	}

	@Test // Job 5: each block entity offers its slots to hoppers on every side (the jukebox's output slot refused); a broken block drops its contents
	void hopperAccess() {
		List<Block> blocks = List.of(LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX.get(), LiminalDiscsModBlocks.DIMENSIONAL_JUKEBOX.get(),
				LiminalDiscsModBlocks.JUKEBOX_MONOLITH.get(), LiminalDiscsModBlocks.PERFUMED_CANDLE.get(), LiminalDiscsModBlocks.TRAPPED_JUKEBOX.get());
		for (int i = 0; i < blocks.size(); i++) {
			BlockPos pos = place(blocks.get(i), 3 + i);
			Container container = (Container) level.getBlockEntity(pos);
			for (Direction side : Direction.values()) {
				IItemHandler handler = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, side);
				// The interdimensional jukebox exposes 3 slots and every other block 1, on each of
				// the six sides.
				assertEquals(i == 0 ? 3 : 1, handler.getSlots());
				// Inserting 3 with simulate false is fully accepted and lands in container slot 0.
				assertTrue(handler.insertItem(0, new ItemStack(LiminalDiscsModItems.JUKEBOX_PIECE.get(), 3), false).isEmpty());
				assertEquals(3, container.getItem(0).getCount());
				assertEquals(2, handler.extractItem(0, 2, false).getCount());
				assertEquals(1, container.getItem(0).getCount());
				// The last item is pulled so the container is empty before the next side is tried.
				handler.extractItem(0, 1, false);
				assertTrue(container.isEmpty());
			}
		}
		// the interdimensional jukebox's output slot takes nothing from automation
		IItemHandler jukebox = level.getCapability(Capabilities.ItemHandler.BLOCK, place(blocks.get(0), 3), Direction.UP);
		// The whole stack comes back from slot 2, a count of 1, and the slot stays empty.
		assertEquals(1, jukebox.insertItem(2, new ItemStack(LiminalDiscsModItems.JUKEBOX_PIECE.get()), false).getCount());
		assertTrue(jukebox.getStackInSlot(2).isEmpty());
		// a broken container block drops what it holds
		BlockPos pos = place(blocks.get(1), 4);
		((Container) level.getBlockEntity(pos)).setItem(0, new ItemStack(LiminalDiscsModItems.BURNING_MEMORY_DISC.get()));
		level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
		assertTrue(dropsAbove(pos).get(0).getItem().is(LiminalDiscsModItems.BURNING_MEMORY_DISC.get()));
	}
}
