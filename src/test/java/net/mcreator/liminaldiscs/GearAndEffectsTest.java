/*
 * Exercises the Liminium gear, foods, effects and liminal detector on a loaded server. It builds
 * real players, posts NeoForge events straight onto the bus or ticks entities, then checks
 * inventories, drops, attributes, effects and saved player variables. The helpers place players,
 * return posted events so their cancellation and drop lists can be read, run item use to
 * completion, and build block-drop events at one fixed position. Every test here shares one loaded
 * host and one set of damage sources.
 */
package net.mcreator.liminaldiscs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import host.Launcher;
import net.mcreator.liminaldiscs.init.LiminalDiscsModBlocks;
import net.mcreator.liminaldiscs.init.LiminalDiscsModPotions;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import static net.mcreator.liminaldiscs.init.LiminalDiscsModItems.*;
import static net.mcreator.liminaldiscs.init.LiminalDiscsModMobEffects.*;
import static net.mcreator.liminaldiscs.network.LiminalDiscsModVariables.PLAYER_VARIABLES;

/** Liminium gear, foods, effects and the liminal detector. */
class GearAndEffectsTest {
	/**
	 * Loaded once when the class initialises and reused by every test in this class, so entities
	 * added by one test stay in the world for the next.
	 */
	static final Launcher.Loaded L = Launcher.load();
	/**
	 * Built from the server's registry access so that sources such as inWall() carry the
	 * registered damage types.
	 */
	static final DamageSources SOURCES = new DamageSources(L.server.registryAccess());

	/**
	 * Random UUIDs keep the players apart. moveTo sets yaw and pitch to 0, so each player faces
	 * +z. Adding the player to the level lets entity queries and block-drop handlers find it
	 * there.
	 */
	static ServerPlayer player(ServerLevel level, double x, double y, double z) {
		ServerPlayer p = new ServerPlayer(L.server, level, new GameProfile(UUID.randomUUID(), "p"));
		p.moveTo(x, y, z, 0, 0);
		level.addFreshEntity(p);
		return p;
	}

	/**
	 * NeoForge's post returns the same event object after all listeners have run, so a caller can
	 * read isCanceled() or the mutated drop list from the result.
	 */
	static <E extends Event> E post(E event) {
		return NeoForge.EVENT_BUS.post(event);
	}

	static ItemStack of(Item item) {
		return new ItemStack(item);
	}

	/**
	 * Starts using the item, then ticks the player until it stops using it. The 100-tick cap ends
	 * the loop even if use never finishes.
	 */
	static void consume(ServerPlayer p, InteractionHand hand) {
		p.getItemInHand(hand).use(p.level(), p, hand);
		for (int i = 0; i < 100 && p.isUsingItem(); i++)
			p.tick();
	}

	/**
	 * Reads the base value, not the computed value, so it shows what code wrote to the attribute
	 * directly and ignores modifiers.
	 */
	static double step(LivingEntity e) {
		return e.getAttribute(Attributes.STEP_HEIGHT).getBaseValue();
	}

	/**
	 * The drop list is a mutable ArrayList because listeners empty or shrink it. An immutable
	 * List.of would throw there. The block entity argument is null and the block state is read
	 * from (30, 69, 33).
	 */
	static BlockDropsEvent drops(Entity breaker, ItemStack tool, ItemStack drop) {
		BlockPos pos = new BlockPos(30, 69, 33);
		List<ItemEntity> list = new ArrayList<>(List.of(new ItemEntity(L.overworld, 30.5, 69, 33.5, drop)));
		return post(new BlockDropsEvent(L.overworld, pos, L.overworld.getBlockState(pos), null, list, breaker, tool));
	}

	@Test // 1. Liminium pickaxe/shovel: drops go into the breaker's inventory, overflow at its feet; the world drops are emptied, the event (and the block's experience) not cancelled
	void liminiumToolsSendDropsToInventory() {
		ServerPlayer p = player(L.overworld, 30.5, 70, 30.5);
		// Fills all 36 main inventory slots with full gold stacks, so only the slots the test
		// changes below have room.
		for (int i = 0; i < 36; i++)
			p.getInventory().items.set(i, new ItemStack(Items.GOLD_INGOT, 64));
		// Slot 5 holds 60 diamonds, so 4 more fit. Of the 10 dropped, 4 fill it to 64 and 6 must
		// spill at the player's feet.
		p.getInventory().items.set(5, new ItemStack(Items.DIAMOND, 60));
		BlockDropsEvent ore = drops(p, of(LIMINIUM_PICKAXE.get()), new ItemStack(Items.DIAMOND, 10));
		assertTrue(ore.getDrops().isEmpty() && !ore.isCanceled());
		assertEquals(64, p.getInventory().items.get(5).getCount());
		// The box is the player's own block cell, where the single overflow entity of 6 diamonds
		// is expected.
		List<ItemEntity> atFeet = L.overworld.getEntitiesOfClass(ItemEntity.class, new AABB(p.blockPosition()));
		assertTrue(atFeet.size() == 1 && atFeet.get(0).getItem().is(Items.DIAMOND) && atFeet.get(0).getItem().getCount() == 6);
		// Emptying slot 7 gives the shovel's one redstone exactly one place to land, and the next
		// assertion checks that slot.
		p.getInventory().items.set(7, ItemStack.EMPTY);
		assertTrue(drops(p, of(LIMINIUM_SHOVEL.get()), of(Items.REDSTONE)).getDrops().isEmpty());
		assertTrue(p.getInventory().items.get(7).is(Items.REDSTONE));
		// other tools and non-player breakers are untouched
		assertEquals(1, drops(p, of(LIMINIUM_AXE.get()), of(Items.REDSTONE)).getDrops().size());
		assertEquals(1, drops(new Zombie(L.overworld), of(LIMINIUM_PICKAXE.get()), of(Items.REDSTONE)).getDrops().size());
	}

	@Test // 2a. Liminium helmet cancels suffocation (in_wall) damage for players only
	void helmetCancelsSuffocationForPlayers() {
		ServerPlayer p = player(L.overworld, 0.5, 70, 40.5);
		Zombie zombie = new Zombie(L.overworld);
		p.setItemSlot(EquipmentSlot.HEAD, of(LIMINIUM_HELMET.get()));
		zombie.setItemSlot(EquipmentSlot.HEAD, of(LIMINIUM_HELMET.get()));
		// The same helmet cancels only in-wall damage on a player. Generic damage on the player
		// and in-wall damage on the zombie both pass.
		assertTrue(post(new LivingIncomingDamageEvent(p, SOURCES.inWall())).isCanceled());
		assertFalse(post(new LivingIncomingDamageEvent(p, SOURCES.generic())).isCanceled());
		assertFalse(post(new LivingIncomingDamageEvent(zombie, SOURCES.inWall())).isCanceled());
	}

	@Test // 2b. Liminium boots: step height 1 on a player, 0.6 without them; other entities keep their own, on equipment change
	void bootsSetStepHeight() {
		ServerPlayer p = player(L.overworld, 0.5, 70, 42.5);
		p.setItemSlot(EquipmentSlot.FEET, of(LIMINIUM_BOOTS.get()));
		// A tick follows each equipment change before step height is read.
		p.tick();
		assertEquals(1.0, step(p));
		p.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
		p.tick();
		// 0.6 is the vanilla player default, restored once the boots come off.
		assertEquals(0.6, step(p));
		Zombie zombie = new Zombie(L.overworld);
		// The zombie's base is set to 1.0 by hand first, so the assertion only shows that the
		// boots leave that value as it was.
		zombie.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(1.0);
		zombie.setItemSlot(EquipmentSlot.FEET, of(LIMINIUM_BOOTS.get()));
		zombie.tick();
		assertEquals(1.0, step(zombie));
	}

	@Test // 2c. Dying in the full set records death point and dimension; the next respawn gives Dimensional Warp 600 ticks, once
	void fullSetDeathGivesDimensionalWarpOnce() {
		// Dies in the nether so the recorded dimension differs from the overworld the player
		// respawns into.
		ServerPlayer old = player(L.nether, 10.5, 40, -3.5);
		old.setItemSlot(EquipmentSlot.HEAD, of(LIMINIUM_HELMET.get()));
		old.setItemSlot(EquipmentSlot.CHEST, of(LIMINIUM_CHESTPLATE.get()));
		old.setItemSlot(EquipmentSlot.LEGS, of(LIMINIUM_LEGGINGS.get()));
		old.setItemSlot(EquipmentSlot.FEET, of(LIMINIUM_BOOTS.get()));
		// Posting LivingDeathEvent directly triggers the recording without killing the player.
		post(new LivingDeathEvent(old, SOURCES.generic()));
		PlayerVariables vars = old.getData(PLAYER_VARIABLES);
		assertEquals("minecraft:the_nether", vars.dimension);
		// The stored coordinates match the exact position doubles given to player().
		assertEquals(List.of(10.5, 40.0, -3.5), List.of(vars.x_tp_player, vars.y_tp_player, vars.z_tp_player));
		// respawn as the game does it: a new player, variables cloned, base attributes kept, boots left behind
		ServerPlayer respawned = player(L.overworld, 0.5, 70, 44.5);
		// A base step height of 1.0 stands for the value carried over from the boots. After
		// respawn without them it must read 0.6.
		respawned.getAttribute(Attributes.STEP_HEIGHT).setBaseValue(1.0);
		// The true flag marks the clone as a death respawn. The variables reach the new player
		// through this event before the respawn event reads them.
		post(new PlayerEvent.Clone(respawned, old, true));
		post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
		assertEquals(600, respawned.getEffect(DIMENSIONAL_WARP).getDuration());
		assertEquals(0.6, step(respawned));
		// Removing the effect and respawning again shows the record is used up: the second respawn
		// adds nothing.
		respawned.removeEffect(DIMENSIONAL_WARP);
		post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
		assertFalse(respawned.hasEffect(DIMENSIONAL_WARP));
		// without the full set nothing is recorded
		ServerPlayer partial = player(L.overworld, 0.5, 70, 46.5);
		partial.setItemSlot(EquipmentSlot.FEET, of(LIMINIUM_BOOTS.get()));
		post(new LivingDeathEvent(partial, SOURCES.generic()));
		// With only boots equipped, the reality_frag_effect flag stays false after death.
		assertFalse(partial.getData(PLAYER_VARIABLES).reality_frag_effect);
	}

	@Test // 3. Almonds start Boosted Farmer (600/900 ticks); its effect follows the counter while the hoe is held; off at 0
	void almondsStartBoostedFarmerWithHoe() {
		ServerPlayer p = player(L.overworld, 0.5, 70, 48.5);
		// A food level below full lets the almond be eaten.
		p.getFoodData().setFoodLevel(10);
		// The hoe sits in slot 0, the selected hotbar slot at the start, so it counts as held.
		p.getInventory().items.set(0, of(LIMINIUM_HOE.get()));
		p.setItemInHand(InteractionHand.OFF_HAND, of(ALMOND.get()));
		double damage = p.getAttributeValue(Attributes.ATTACK_DAMAGE), speed = p.getAttributeValue(Attributes.MOVEMENT_SPEED);
		consume(p, InteractionHand.OFF_HAND);
		PlayerVariables vars = p.getData(PLAYER_VARIABLES);
		// After eating, the counter reads 599 while the effect shows 600. Each later tick with the
		// hoe held keeps the two in step.
		assertEquals(599, vars.boosted_farmer_duration);
		assertEquals(600, p.getEffect(BOOSTED_FARMER).getDuration());
		// While the effect runs, it adds +3 attack damage and +0.02 movement speed over the values
		// measured before eating.
		assertEquals(damage + 3, p.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
		assertEquals(speed + 0.02, p.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		// Selecting the empty slot 1 drops the hoe from the hand. One tick removes the effect and
		// its damage bonus, yet the counter still goes down to 598.
		p.getInventory().selected = 1;
		p.tick();
		assertFalse(p.hasEffect(BOOSTED_FARMER));
		assertEquals(damage, p.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
		assertEquals(598, vars.boosted_farmer_duration);
		p.getInventory().selected = 0;
		// 700 ticks is more than the 598 remaining. The loop stops as soon as the active flag
		// clears.
		for (int i = 0; i < 700 && vars.boosted_farmer_active; i++)
			p.tick();
		// One extra tick runs with the flag already false before the effect is checked as gone.
		p.tick();
		assertFalse(vars.boosted_farmer_active);
		assertFalse(p.hasEffect(BOOSTED_FARMER));
		// The grilled almond starts the counter at 899, one below its 900-tick length, in the same
		// way as the plain almond's 599.
		p.setItemInHand(InteractionHand.OFF_HAND, of(GRILLED_ALMOND.get()));
		consume(p, InteractionHand.OFF_HAND);
		assertTrue(vars.boosted_farmer_active);
		assertEquals(899, vars.boosted_farmer_duration);
	}

	@Test // 4a. Glitched saves speed, jump and attack speed, zeroes them each tick, restores them when it expires or is removed
	void glitchedZeroesAndRestoresAttributes() {
		ServerPlayer p = player(L.overworld, 0.5, 70, 50.5);
		List<Holder<Attribute>> attrs = List.of(Attributes.MOVEMENT_SPEED, Attributes.JUMP_STRENGTH, Attributes.ATTACK_SPEED);
		List<Double> before = attrs.stream().map(a -> p.getAttribute(a).getBaseValue()).toList();
		// Duration 3: the first tick zeroes the three base values, and two more ticks let the
		// effect expire.
		p.addEffect(new MobEffectInstance(GLITCHED, 3));
		p.tick();
		assertEquals(List.of(0.0, 0.0, 0.0), attrs.stream().map(a -> p.getAttribute(a).getBaseValue()).toList());
		p.tick();
		p.tick();
		assertFalse(p.hasEffect(GLITCHED));
		// Expiry puts back exactly the base values saved before the effect.
		assertEquals(before, attrs.stream().map(a -> p.getAttribute(a).getBaseValue()).toList());
		p.addEffect(new MobEffectInstance(GLITCHED, 100));
		p.tick();
		// Removing the effect early takes the same restore path as expiry.
		p.removeEffect(GLITCHED);
		assertEquals(before, attrs.stream().map(a -> p.getAttribute(a).getBaseValue()).toList());
	}

	@Test // 4b. Lucidity removes harmful effects each tick and keeps the others
	void lucidityRemovesHarmfulEffects() {
		ServerPlayer p = player(L.overworld, 0.5, 70, 52.5);
		p.addEffect(new MobEffectInstance(LUCIDITY, 200));
		// In vanilla, Weakness is harmful, Night Vision beneficial and Glowing neutral. So only
		// Weakness may be stripped, and Lucidity itself stays.
		p.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200));
		p.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 200));
		p.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200));
		p.tick();
		assertFalse(p.hasEffect(MobEffects.WEAKNESS));
		assertTrue(p.hasEffect(MobEffects.NIGHT_VISION) && p.hasEffect(MobEffects.GLOWING) && p.hasEffect(LUCIDITY));
	}

	@Test // 4c. The musical elixir, drunk even when full, gives Speed III, Glowing and Night Vision for 60 s
	void musicalElixirGivesItsEffects() {
		ServerPlayer p = player(L.overworld, 0.5, 70, 54.5);
		p.setItemInHand(InteractionHand.MAIN_HAND, of(MUSICAL_ELIXIR.get()));
		consume(p, InteractionHand.MAIN_HAND);
		assertTrue(p.getMainHandItem().isEmpty());
		// Amplifier 2 is level III. 1200 ticks at 20 ticks a second is 60 seconds for all three
		// effects.
		assertEquals(2, p.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
		for (var effect : List.of(MobEffects.MOVEMENT_SPEED, MobEffects.GLOWING, MobEffects.NIGHT_VISION))
			assertEquals(1200, p.getEffect(effect).getDuration());
	}

	@Test // 4d. Drinking a silence potion (normal 3600, long 9600 ticks) gives the Silence effect
	void silencePotionsGiveSilence() {
		ServerPlayer p = player(L.overworld, 0.5, 70, 56.5);
		p.setItemInHand(InteractionHand.MAIN_HAND, PotionContents.createItemStack(Items.POTION, LiminalDiscsModPotions.SILENCE_NORMAL));
		consume(p, InteractionHand.MAIN_HAND);
		assertEquals(3600, p.getEffect(SILENCE).getDuration());
		p.setItemInHand(InteractionHand.MAIN_HAND, PotionContents.createItemStack(Items.POTION, LiminalDiscsModPotions.SILENCE_LONG));
		consume(p, InteractionHand.MAIN_HAND);
		// The long potion's 9600 replaces the 3600 left from the first drink.
		assertEquals(9600, p.getEffect(SILENCE).getDuration());
		// Drinking leaves a glass bottle in the hand.
		assertTrue(p.getMainHandItem().is(Items.GLASS_BOTTLE));
	}

	@Test // 5. Liminal detector: one server tick after use it swings, cools down 60 ticks and reports the nearest liminal room
	void detectorReportsNearestLiminalRoom() {
		ServerLevel level = L.overworld;
		// The registry is cast to MappedRegistry so a structure can be registered at runtime under
		// liminal_discs:liminal_room. The anonymous subclass is an empty Structure.
		var structures = (MappedRegistry<Structure>) level.registryAccess().registryOrThrow(Registries.STRUCTURE);
		Holder<Structure> room = structures.register(ResourceKey.create(Registries.STRUCTURE, ResourceLocation.parse("liminal_discs:liminal_room")), new Structure() {
		});
		// Records one room placement at (400, 64, 500) for the detector to find.
		level.getChunkSource().getGenerator().placedStructures.put(new BlockPos(400, 64, 500), room);
		// The near player is 300 blocks along x and 400 along z from the room, about 500 in all.
		// The far player is thousands of blocks away. The aiming player stands where the wallpaper
		// below lies in front of it.
		ServerPlayer near = player(level, 100.5, 64, 100.5), far = player(level, 5000.5, 64, 5000.5), aiming = player(level, 200.5, 64, 100.5);
		// With yaw 0 the aiming player faces +z. This wallpaper block is 1.5 blocks ahead at eye
		// height.
		level.setBlock(new BlockPos(200, 65, 102), LiminalDiscsModBlocks.WALLPAPER.get().defaultBlockState(), 3);
		near.setItemInHand(InteractionHand.OFF_HAND, of(LIMINAL_DETECTOR.get()));
		far.setItemInHand(InteractionHand.MAIN_HAND, of(LIMINAL_DETECTOR.get()));
		aiming.setItemInHand(InteractionHand.MAIN_HAND, of(LIMINAL_DETECTOR.get()));
		near.getOffhandItem().use(level, near, InteractionHand.OFF_HAND);
		far.getMainHandItem().use(level, far, InteractionHand.MAIN_HAND);
		aiming.getMainHandItem().use(level, aiming, InteractionHand.MAIN_HAND);
		// Use alone does nothing visible. The swing, cooldown and message come only with the next
		// server tick.
		assertTrue(near.messages.isEmpty() && !near.swinging);
		// Posting the post-tick event directly, with a time supplier that always says yes, stands
		// in for one server tick.
		post(new ServerTickEvent.Post(() -> true, L.server));
		assertTrue(near.swingingArm == InteractionHand.OFF_HAND && near.getCooldowns().isOnCooldown(LIMINAL_DETECTOR.get()));
		assertEquals("A liminal room was detected 500 blocks away!", near.messages.get(0).message().getString());
		// The result is sent to the action bar, not to chat.
		assertTrue(near.messages.get(0).actionBar());
		assertEquals("No liminal room found nearby.", far.messages.get(0).message().getString());
		// Facing the wallpaper, the detector gives no message, no swing and no cooldown.
		assertTrue(aiming.messages.isEmpty() && !aiming.swinging && !aiming.getCooldowns().isOnCooldown(LIMINAL_DETECTOR.get()));
	}
}
