/*
 * Plays the chest, teleport and potion artifacts through the same entry points the game uses:
 * inventory clicks with a carried stack, useOn against a block hit, use in the air, and the item's
 * hover text. L holds the loaded server, and every test shares its worlds. player() adds a fresh
 * player to a given level, and click() puts a stack on that player's inventory menu cursor before
 * clicking. tooltip() and tag() expose the artifact's shown text and custom data, so the
 * assertions can check what it stores.
 */
package net.mcreator.liminaldiscs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import host.Launcher;
import net.mcreator.liminaldiscs.init.LiminalDiscsModBlocks;
import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Chest, teleport and potion liminal artifacts, played as the game plays them. */
class ArtifactTest {
	/**
	 * Loaded once when the class initialises, then shared by every test.
	 */
	static final Launcher.Loaded L = Launcher.load();

	static ServerPlayer player(ServerLevel level) {
		ServerPlayer p = new ServerPlayer(L.server, level, new GameProfile(UUID.randomUUID(), "p"));
		level.addFreshEntity(p);
		return p;
	}

	/** Right-click (or left-click) on inventory slot i (0-8 hotbar, 9-35 main) with `carried` on the cursor; returns what the cursor holds after. */
	static ItemStack click(ServerPlayer p, int i, ItemStack carried, int button) {
		p.inventoryMenu.setCarried(carried);
		// Hotbar index i maps to menu slot 36 + i, while main slots keep their index; for example,
		// 0 becomes 36 and 12 stays 12.
		p.inventoryMenu.clicked(i < 9 ? 36 + i : i, button, ClickType.PICKUP, p);
		return p.inventoryMenu.getCarried();
	}

	static void useOn(ServerPlayer p, BlockPos pos, Direction face, boolean crouch) {
		// Crouching is set only for this call and cleared after, so later uses are not crouched.
		p.setShiftKeyDown(crouch);
		// The hit lands at the block's centre on the given face, and the held item's useOn is
		// called directly.
		p.getMainHandItem().useOn(new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false)));
		p.setShiftKeyDown(false);
	}

	static String lastMessage(ServerPlayer p) {
		// Throws when the player has received no message.
		return p.messages.get(p.messages.size() - 1).message().getString();
	}

	static String tooltip(ItemStack stack, Level level) {
		List<Component> lines = new ArrayList<>();
		stack.getItem().appendHoverText(stack, Item.TooltipContext.of(level), lines, TooltipFlag.NORMAL);
		// Lines are joined into one list string, so contains checks match anywhere in the tooltip.
		return lines.stream().map(Component::getString).toList().toString();
	}

	static String tag(ItemStack stack) {
		// A stack without custom data gives an empty tag.
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().toString();
	}

	// Job 1: bind to a container in the nether, absorb by right-click stacking, deliver from the overworld, full, gone.
	@Test
	void chestArtifactBindsAbsorbsAndDelivers() {
		BlockPos pos = new BlockPos(-17, 70, 5);
		L.nether.setBlock(pos, LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX.get().defaultBlockState(), 3);
		ServerPlayer binder = player(L.nether);
		ItemStack artifact = new ItemStack(LiminalDiscsModItems.CHEST_LIMINAL_ARTIFACT.get());
		binder.setItemInHand(InteractionHand.MAIN_HAND, artifact);
		// A crouched use on the jukebox in the nether binds the artifact to that position.
		useOn(binder, pos, Direction.UP, true);
		assertTrue(lastMessage(binder).contains("Artifact bound!"));

		ServerPlayer p = player(L.overworld);
		p.getInventory().setItem(0, artifact);
		// All 40 diamonds are taken in, leaving the cursor empty.
		assertTrue(click(p, 0, new ItemStack(Items.DIAMOND, 40), 1).isEmpty());
		assertTrue(click(p, 0, new ItemStack(Items.DIAMOND, 30), 1).isEmpty()); // 24 merge, 6 a new entry
		p.getInventory().setItem(0, ItemStack.EMPTY);
		p.getInventory().setItem(9, new ItemStack(Items.GOLD_INGOT, 10));
		p.getInventory().setItem(10, new ItemStack(Items.SUGAR, 3));
		// Clicking the carried artifact on a slot takes in that slot's stack, and the same
		// artifact object stays on the cursor.
		assertSame(artifact, click(p, 9, artifact, 1));
		assertSame(artifact, click(p, 10, artifact, 1));
		assertTrue(p.getInventory().getItem(9).isEmpty() && p.getInventory().getItem(10).isEmpty());
		p.getInventory().setItem(0, artifact);
		assertEquals(6, click(p, 0, new ItemStack(Items.DIAMOND, 64), 1).getCount()); // 58 top the 6 up; four entries: the cursor keeps 6
		// The tooltip shows the bound position and 4 of 4 entries used.
		assertTrue(tooltip(artifact, L.overworld).contains("Bound to : §b-17, 70, 5"));
		assertTrue(tooltip(artifact, L.overworld).contains("Content (4/4) :"));
		p.getInventory().setItem(0, ItemStack.EMPTY);
		assertSame(artifact, click(p, 12, artifact, 1)); // an empty slot takes the last stored stack out
		// The last entry was the 3 sugar.
		assertEquals(3, p.getInventory().getItem(12).getCount());
		p.getInventory().setItem(11, new ItemStack(Items.GUNPOWDER, 5));
		assertSame(artifact, click(p, 11, artifact, 1)); // 64, 64, 10 gold and 5 gunpowder
		p.setItemInHand(InteractionHand.MAIN_HAND, artifact);
		useOn(p, BlockPos.ZERO, Direction.UP, false); // used on a block, not crouching: delivers
		Container box = (Container) L.nether.getBlockEntity(pos);
		assertEquals(List.of(64, 64, 0), List.of(box.getItem(0).getCount(), box.getItem(1).getCount(), box.getItem(2).getCount())); // slot 2 is output only
		// One delivery costs one point of durability.
		assertEquals(1, artifact.getDamageValue());
		assertTrue(tooltip(artifact, L.overworld).contains("Content (2/4) :"));
		artifact.use(L.overworld, p, InteractionHand.MAIN_HAND); // full: nothing changes
		assertEquals(1, artifact.getDamageValue());
		assertTrue(tooltip(artifact, L.overworld).contains(" §8- §f5x " + new ItemStack(Items.GUNPOWDER).getHoverName().getString()));

		// With the block gone, the next use unbinds the artifact without spending durability.
		L.nether.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		artifact.use(L.overworld, p, InteractionHand.MAIN_HAND);
		assertTrue(lastMessage(p).contains("Container wasn't found..."));
		assertTrue(tooltip(artifact, L.overworld).contains("§8[Not bound]"));
		assertEquals(1, artifact.getDamageValue());
	}

	// Job 1 (rules): a slot's own rules hold for the artifact; a delivery that breaks it hands back what did not fit.
	@Test
	void chestArtifactKeepsSlotRulesAndWhatDidNotFit() {
		ServerPlayer p = player(L.overworld);
		ItemStack artifact = new ItemStack(LiminalDiscsModItems.CHEST_LIMINAL_ARTIFACT.get());
		SimpleContainer grid = new SimpleContainer(2);
		grid.setItem(0, new ItemStack(Items.GOLD_INGOT, 2));
		grid.setItem(1, new ItemStack(Items.SUGAR, 4));
		Slot result = new Slot(grid, 1, 0, 0) { // a crafting result: nothing goes in, taking it uses an ingredient
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}

			@Override
			public void onTake(Player player, ItemStack stack) {
				grid.removeItem(0, 1);
			}
		};
		// Taking the sugar through the result slot runs its onTake, which removes one of the 2
		// gold ingots.
		assertTrue(artifact.getItem().overrideStackedOnOther(artifact, result, ClickAction.SECONDARY, p));
		assertEquals(List.of(1, 0), List.of(grid.getItem(0).getCount(), grid.getItem(1).getCount()));
		assertFalse(artifact.getItem().overrideStackedOnOther(artifact, result, ClickAction.SECONDARY, p)); // the sugar stays stored
		assertTrue(grid.getItem(1).isEmpty());

		BlockPos pos = new BlockPos(-40, 70, 5);
		L.overworld.setBlock(pos, LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX.get().defaultBlockState(), 3);
		p.setItemInHand(InteractionHand.MAIN_HAND, artifact);
		useOn(p, pos, Direction.UP, true);
		click(p, 0, new ItemStack(Items.DIAMOND, 64), 1);
		click(p, 0, new ItemStack(Items.DIAMOND, 64), 1);
		// Damage 15 makes this delivery the artifact's last.
		artifact.setDamageValue(15);
		useOn(p, BlockPos.ZERO, Direction.UP, false); // the sugar and 64 diamonds fit, the last point of durability goes
		assertTrue(artifact.isEmpty());
		// The 64 diamonds that found no room come back to the inventory.
		assertEquals(64, p.getInventory().items.stream().filter(s -> s.is(Items.DIAMOND)).mapToInt(ItemStack::getCount).sum());

		ItemStack second = new ItemStack(LiminalDiscsModItems.CHEST_LIMINAL_ARTIFACT.get());
		p.setItemInHand(InteractionHand.MAIN_HAND, second);
		useOn(p, pos, Direction.UP, true);
		click(p, 0, new ItemStack(Items.GOLD_INGOT, 20), 1);
		click(p, 0, new ItemStack(Items.SUGAR, 2), 1);
		second.setDamageValue(15);
		p.gameMode.useItem(p, L.overworld, second, InteractionHand.MAIN_HAND); // used in the air: the sugar fits, the gold comes back into the hand the artifact left
		// Slot 0 held 4 sugar from before, so it now holds 6; the gold has no room while slot 1
		// still holds diamonds.
		assertEquals(6, ((Container) L.overworld.getBlockEntity(pos)).getItem(0).getCount());
		assertEquals(20, p.getMainHandItem().is(Items.GOLD_INGOT) ? p.getMainHandItem().getCount() : 0);
	}

	// Job 2: save a location in the nether, teleport there from the overworld, binding cleared.
	@Test
	void tpArtifactSavesAndTeleports() {
		ServerPlayer binder = player(L.nether);
		ItemStack artifact = new ItemStack(LiminalDiscsModItems.TP_LIMINAL_ARTIFACT.get());
		binder.setItemInHand(InteractionHand.MAIN_HAND, artifact);
		// A use on the east face of (10, 70, -20) saves the neighbouring block (11, 70, -20), as
		// the tooltip shows.
		useOn(binder, new BlockPos(10, 70, -20), Direction.EAST, true);
		assertTrue(lastMessage(binder).contains("Location saved!"));
		assertTrue(tooltip(artifact, L.nether).contains("Location : §b11, 70, -20, §7Dimension : §dThe_nether"));

		ServerPlayer p = player(L.overworld);
		p.setItemInHand(InteractionHand.MAIN_HAND, artifact);
		artifact.use(L.overworld, p, InteractionHand.MAIN_HAND);
		assertSame(L.nether, p.level());
		// The player lands at the block's horizontal centre, with x and z each plus 0.5.
		assertEquals(new Vec3(11.5, 70, -19.5), p.position());
		assertTrue(L.nether.sounds.contains(new Level.Sound(11.5, 70, -19.5, SoundEvents.ENDERMAN_TELEPORT, net.minecraft.sounds.SoundSource.PLAYERS, 1, 1)));
		assertEquals(1, artifact.getDamageValue());
		assertTrue(tooltip(artifact, L.nether).contains("§8[Not bound]"));
		assertFalse(artifact.use(L.nether, p, InteractionHand.MAIN_HAND).getResult().consumesAction()); // unbound: passes
		assertEquals(1, artifact.getDamageValue());
	}

	// Job 3: absorb a potion, then crouch-fill with sugar (awkward + sugar = swiftness), refuse the rest, drink.
	@Test
	void potionArtifactAbsorbsAndIsDrunk() {
		ServerPlayer p = player(L.overworld);
		ItemStack artifact = new ItemStack(LiminalDiscsModItems.POTION_LIMINAL_ARTIFACT.get());
		p.getInventory().setItem(0, artifact);
		assertTrue(click(p, 0, PotionContents.createItemStack(Items.POTION, Potions.SWIFTNESS), 1).isEmpty());
		String stored = tag(artifact);
		// Swiftness is stored as the speed effect with its 600-tick duration.
		assertTrue(stored.contains("minecraft:speed") && stored.contains("600"), stored);
		ItemStack strong = PotionContents.createItemStack(Items.POTION, Potions.STRONG_SWIFTNESS);
		ItemStack level2 = new ItemStack(Items.POTION);
		level2.set(DataComponents.POTION_CONTENTS, new PotionContents(Optional.empty(), Optional.empty(), List.of(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 600, 1))));
		// Refused here: a non-potion, a splash potion, long swiftness, strong swiftness, a
		// hand-made level 2 speed, and an almond while an effect is stored. The stored tag must
		// stay unchanged for each.
		for (ItemStack refused : List.of(new ItemStack(Items.REDSTONE), PotionContents.createItemStack(Items.SPLASH_POTION, Potions.SWIFTNESS),
				PotionContents.createItemStack(Items.POTION, Potions.LONG_SWIFTNESS), strong, level2, new ItemStack(LiminalDiscsModItems.ALMOND.get())))
		{
			p.getInventory().setItem(0, artifact); // a refused stack swaps with the artifact, as in the game
			click(p, 0, refused, 1);
			assertEquals(stored, tag(artifact), refused.toString());
		}

		ItemStack held = artifact;
		p.getInventory().setItem(0, ItemStack.EMPTY);
		p.getInventory().setItem(9, new ItemStack(Items.SUGAR, 64));
		p.setShiftKeyDown(true);
		// A crouched click on the sugar stack tops the stored effect up with sugar.
		click(p, 9, held, 1);
		p.setShiftKeyDown(false);
		// Each sugar adds 600 ticks, so going from 600 to the 12000-tick maximum shown as 10:00
		// takes (12000 - 600) / 600 = 19 sugar.
		assertEquals(64 - 19, p.getInventory().getItem(9).getCount());
		assertTrue(tooltip(held, L.overworld).contains("Stored effect : effect.minecraft.speed, §7Duration : §f10:00 / 10:00"), tooltip(held, L.overworld));

		p.setItemInHand(InteractionHand.MAIN_HAND, held);
		held.use(L.overworld, p, InteractionHand.MAIN_HAND);
		MobEffectInstance speed = p.getEffect(MobEffects.MOVEMENT_SPEED);
		// Drinking gives speed for the full 12000 ticks at amplifier 0.
		assertEquals(List.of(12000, 0), List.of(speed.getDuration(), speed.getAmplifier()));
		assertEquals(1, held.getDamageValue());
		assertTrue(tooltip(held, L.overworld).contains("[No effects stored]"));
		assertTrue(click(p, 0, new ItemStack(LiminalDiscsModItems.ALMOND.get()), 1).isEmpty()); // almond: lucidity, once emptied
		assertTrue(tag(p.getInventory().getItem(0)).contains("liminal_discs:lucidity"));
	}

	// Job 4: all three are repaired only with a jukebox piece, never enchanted, and mending gives them nothing.
	@Test
	void artifactsRepairOnlyWithJukeboxPieceNeverEnchanted() {
		var enchantments = L.server.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().toList();
		for (var holder : List.of(LiminalDiscsModItems.CHEST_LIMINAL_ARTIFACT, LiminalDiscsModItems.TP_LIMINAL_ARTIFACT, LiminalDiscsModItems.POTION_LIMINAL_ARTIFACT)) {
			Item item = holder.get();
			ItemStack stack = new ItemStack(item);
			// A jukebox piece repairs the artifact; a diamond does not.
			assertTrue(item.isValidRepairItem(stack, new ItemStack(LiminalDiscsModItems.JUKEBOX_PIECE.get())));
			assertFalse(item.isValidRepairItem(stack, new ItemStack(Items.DIAMOND)));
			assertFalse(item.isEnchantable(stack) || item.isBookEnchantable(stack, new ItemStack(Items.ENCHANTED_BOOK)));
			// No enchantment in the server's registry applies to it.
			assertTrue(enchantments.stream().noneMatch(e -> item.supportsEnchantment(stack, e)));
			assertEquals(0, item.getXpRepairRatio(stack));
		}
	}
}
