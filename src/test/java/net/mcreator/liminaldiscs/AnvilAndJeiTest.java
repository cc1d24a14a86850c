/*
 * Drives the mod's anvil handlers by replaying the anvil menu's event order on a plain three-slot
 * menu, and checks the JEI registrations held by Launcher. player() builds a server player in the
 * loaded overworld and makes an Anvil its container menu. put() fills the inputs, posts
 * AnvilUpdateEvent and stores the output and material cost in the menu. take() then clears the
 * slots and posts AnvilRepairEvent, so on a given player put must come before take. The helpers
 * enchanted, level and ench read and write enchantments through the server's registry, using
 * stored enchantments for enchanted books.
 */
package net.mcreator.liminaldiscs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import host.Launcher;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.library.load.JeiRegistrations;
import mezz.jei.library.load.JeiRegistrations.AnvilRecipe;
import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.mcreator.liminaldiscs.init.LiminalDiscsModJeiPlugin;
import net.mcreator.liminaldiscs.jei_recipes.LiminalConversionRecipe;
import net.mcreator.liminaldiscs.jei_recipes.LiminalConversionRecipeCategory;
import net.mcreator.liminaldiscs.jei_recipes.MonolithLootRecipe;
import net.mcreator.liminaldiscs.jei_recipes.MonolithLootRecipeCategory;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.entity.player.AnvilRepairEvent;

/** The anvil jobs (played as the game's anvil menu posts its events) and the JEI pages. */
class AnvilAndJeiTest {
	/** The anvil's three slots (left, right, result), opened as the player's menu. */
	static class Anvil extends AbstractContainerMenu {
		/**
		 * Index 0 is the left input, 1 the right input and 2 the result; the tests read them back
		 * through the menu's slots.
		 */
		final SimpleContainer inputs = new SimpleContainer(3);
		/**
		 * Set by put and read by take, so take uses the cost from the latest put.
		 */
		int materialCost;

		Anvil() {
			// A null menu type is enough here, because the menu is assigned straight to
			// containerMenu rather than opened.
			super(null, 1);
			for (int i = 0; i < 3; i++)
				addSlot(new Slot(inputs, i, 0, 0));
		}

		@Override
		public ItemStack quickMoveStack(Player player, int index) {
			// Moves nothing; the tests never shift-click.
			return ItemStack.EMPTY;
		}

		@Override
		public boolean stillValid(Player player) {
			// Always true, so the menu never closes during a test.
			return true;
		}
	}

	static ServerPlayer player() {
		Launcher.Loaded l = Launcher.load();
		// A random UUID gives each call its own player.
		ServerPlayer p = new ServerPlayer(l.server, l.overworld, new GameProfile(UUID.randomUUID(), "smith"));
		l.overworld.addFreshEntity(p);
		// put and take cast containerMenu to Anvil, so they throw ClassCastException for a player
		// holding any other menu.
		p.containerMenu = new Anvil();
		return p;
	}

	/** As AnvilMenu.createResult: posts AnvilUpdateEvent for the two inputs and shows its output. */
	static AnvilUpdateEvent put(Player p, ItemStack left, ItemStack right) {
		Anvil a = (Anvil) p.containerMenu;
		a.inputs.setItem(0, left);
		a.inputs.setItem(1, right);
		// Posts with an empty name and a base cost of 0; when no handler sets an output, it stays
		// empty, which the negative cases check.
		AnvilUpdateEvent e = NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(left, right, "", 0, p));
		a.inputs.setItem(2, e.getOutput());
		a.materialCost = e.getMaterialCost();
		return e;
	}

	/**
	 * As AnvilMenu.onTake: posts AnvilRepairEvent with the slot stacks, empties the left slot and takes the material cost from the right.
	 * The slot steps run first; the mod's delayed slot write lands after them, on the next server tick.
	 */
	static ItemStack take(Player p) {
		Anvil a = (Anvil) p.containerMenu;
		ItemStack left = a.inputs.getItem(0), right = a.inputs.getItem(1), out = a.inputs.getItem(2);
		a.inputs.setItem(0, ItemStack.EMPTY);
		ItemStack rest = right.copy();
		// Worked: a cost of 1 against 5 templates shrinks the right stack by 1, leaving 4. A cost
		// of 0, or one at or above the count, empties the right slot.
		rest.shrink(a.materialCost > 0 && right.getCount() > a.materialCost ? a.materialCost : right.getCount());
		a.inputs.setItem(1, rest);
		a.inputs.setItem(2, ItemStack.EMPTY);
		// The event receives the stacks as they were before the slots were cleared, so handlers
		// see the original inputs and output.
		NeoForge.EVENT_BUS.post(new AnvilRepairEvent(p, left, right, out));
		return out;
	}

	static ItemStack of(Supplier<? extends Item> item) {
		return new ItemStack(item.get());
	}

	static Holder<Enchantment> ench(ResourceKey<Enchantment> key) {
		// Resolves the key through the server's enchantment registry; an unknown key throws.
		return Launcher.load().server.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(key);
	}

	/**
	 * levels alternates keys and levels, as in (SHARPNESS, 3, BINDING_CURSE, 1); an odd length
	 * throws ArrayIndexOutOfBoundsException.
	 */
	static ItemStack enchanted(ItemStack stack, Object... levels) {
		ItemEnchantments.Mutable m = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
		for (int i = 0; i < levels.length; i += 2)
			m.set(ench((ResourceKey<Enchantment>) levels[i]), (Integer) levels[i + 1]);
		// Books keep enchantments in STORED_ENCHANTMENTS and other items in ENCHANTMENTS; level()
		// reads from the same choice.
		stack.set(stack.is(Items.ENCHANTED_BOOK) ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS, m.toImmutable());
		return stack;
	}

	static int level(ItemStack stack, ResourceKey<Enchantment> key) {
		// Returns 0 when the stack has no such component or lacks that enchantment.
		return stack.getOrDefault(stack.is(Items.ENCHANTED_BOOK) ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(ench(key));
	}

	static String id(ItemStack stack) {
		return BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
	}

	static ItemStack found(Player p, Item item) {
		// Returns the first matching stack in the main inventory list, or EMPTY; armour and
		// offhand are not searched.
		return p.getInventory().items.stream().filter(s -> s.is(item)).findFirst().orElse(ItemStack.EMPTY);
	}

	// Job 1: a lone blank artifact and a template give that template's artifact at 3 levels and one template; other pairs give nothing.
	@Test
	void templatesMakeArtifacts() {
		ServerPlayer p = player();
		var items = List.of(LiminalDiscsModItems.CHEST_LIMINAL_TEMPLATE, LiminalDiscsModItems.CHEST_LIMINAL_ARTIFACT, LiminalDiscsModItems.ENCHANT_LIMINAL_TEMPLATE,
				LiminalDiscsModItems.ENCHANT_LIMINAL_ARTIFACT, LiminalDiscsModItems.POTION_LIMINAL_TEMPLATE, LiminalDiscsModItems.POTION_LIMINAL_ARTIFACT,
				LiminalDiscsModItems.TP_LIMINAL_TEMPLATE, LiminalDiscsModItems.TP_LIMINAL_ARTIFACT);
		// Each template sits at an even index, with its artifact right after it.
		for (int i = 0; i < items.size(); i += 2) {
			AnvilUpdateEvent e = put(p, of(LiminalDiscsModItems.BLANK_ARTIFACT), new ItemStack(items.get(i).get(), 5));
			assertTrue(e.getOutput().is(items.get(i + 1).get()));
			assertEquals(3, e.getCost());
			assertEquals(1, e.getMaterialCost());
			take(p);
			// Material cost 1 takes one template, leaving 5 - 1 = 4 on the right.
			assertEquals(4, p.containerMenu.getSlot(1).getItem().getCount());
			assertTrue(p.containerMenu.getSlot(0).getItem().isEmpty());
		}
		// A left stack of 2 blank artifacts gives nothing: the blank has to be alone.
		assertTrue(put(p, new ItemStack(LiminalDiscsModItems.BLANK_ARTIFACT.get(), 2), of(LiminalDiscsModItems.TP_LIMINAL_TEMPLATE)).getOutput().isEmpty());
		// Swapping the sides gives nothing.
		assertTrue(put(p, of(LiminalDiscsModItems.TP_LIMINAL_TEMPLATE), of(LiminalDiscsModItems.BLANK_ARTIFACT)).getOutput().isEmpty());
		// A jukebox piece is not a template.
		assertTrue(put(p, of(LiminalDiscsModItems.BLANK_ARTIFACT), of(LiminalDiscsModItems.JUKEBOX_PIECE)).getOutput().isEmpty());
	}

	// Job 2: the enchant artifact takes the non-curse enchantments, gives them to another item, wears out and breaks.
	@Test
	void enchantArtifactMovesEnchantments() {
		ServerPlayer p = player();
		Item sword = LiminalDiscsModItems.LIMINIUM_SWORD.get(), artifact = LiminalDiscsModItems.ENCHANT_LIMINAL_ARTIFACT.get();
		// A sword holding only a curse gives nothing, since there is nothing to move.
		assertTrue(put(p, enchanted(new ItemStack(sword), Enchantments.BINDING_CURSE, 1), new ItemStack(artifact)).getOutput().isEmpty());

		AnvilUpdateEvent e = put(p, enchanted(new ItemStack(sword), Enchantments.SHARPNESS, 3, Enchantments.BINDING_CURSE, 1), new ItemStack(artifact));
		assertEquals(1, e.getCost());
		ItemStack filled = take(p);
		// The filled artifact holds one enchantment, Sharpness 3, with the curse left out.
		assertEquals(List.of(1, 3), List.of(filled.get(DataComponents.ENCHANTMENTS).size(), level(filled, Enchantments.SHARPNESS)));
		ItemStack back = found(p, sword);
		// The sword returns to the inventory without Sharpness but still cursed.
		assertEquals(List.of(0, 1), List.of(level(back, Enchantments.SHARPNESS), level(back, Enchantments.BINDING_CURSE)));

		// The sword's Sharpness 3 plus the artifact's Sharpness 3 gives 4, since equal levels
		// combine one level higher.
		assertEquals(4, level(put(p, enchanted(new ItemStack(sword), Enchantments.SHARPNESS, 3), filled.copy()).getOutput(), Enchantments.SHARPNESS));
		// A book already at Sharpness 5 stays at 5 and keeps Unbreaking 2, all held as stored
		// enchantments.
		ItemStack book = put(p, enchanted(new ItemStack(Items.ENCHANTED_BOOK), Enchantments.SHARPNESS, 5, Enchantments.UNBREAKING, 2), filled.copy()).getOutput();
		assertEquals(List.of(5, 2), List.of(level(book, Enchantments.SHARPNESS), level(book, Enchantments.UNBREAKING)));
		assertTrue(book.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).isEmpty());
		take(p);
		ItemStack used = found(p, artifact);
		// One use costs one point of durability and empties the artifact's enchantments.
		assertEquals(1, used.getDamageValue());
		assertTrue(used.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).isEmpty());

		p.getInventory().clearContent();
		ItemStack worn = filled.copy();
		worn.setDamageValue(15);
		// Records the sound count, so the break sound is found at that index afterwards.
		int sounds = p.level().sounds.size();
		// At damage 15, this use breaks the artifact.
		put(p, new ItemStack(sword), worn);
		take(p);
		assertTrue(found(p, artifact).isEmpty());
		assertEquals(SoundEvents.ITEM_BREAK, p.level().sounds.get(sounds).sound());

		p.setGameMode(GameType.CREATIVE);
		put(p, new ItemStack(sword), worn.copy());
		take(p);
		// In creative mode, the use leaves the damage at 15.
		assertEquals(15, found(p, artifact).getDamageValue());
	}

	// Job 3: a liminal artifact and a brush give an old liminal disc; taking it uses one artifact and 16 brush damage, breaking the brush at its maximum.
	// The slots are written on the server thread at its next tick, by no thread of the mod's own.
	@Test
	void oldLiminalDiscFromArtifactAndBrush() throws InterruptedException {
		ServerPlayer p = player();
		ItemStack brush = new ItemStack(Items.BRUSH);
		// Damage 32 plus the 16 of one craft gives the 48 checked below.
		brush.setDamageValue(32);
		AnvilUpdateEvent e = put(p, new ItemStack(LiminalDiscsModItems.LIMINAL_ARTIFACT.get(), 3), brush);
		assertTrue(e.getOutput().is(LiminalDiscsModItems.OLD_LIMINAL_DISC.get()));
		assertEquals(1, e.getCost());
		take(p);
		// The pause shows that no other thread writes the slots: slot 0 stays empty until the
		// server ticks.
		Thread.sleep(50);
		assertTrue(p.containerMenu.getSlot(0).getItem().isEmpty());
		// The tick runs the delayed write, putting 3 - 1 = 2 artifacts back on the left.
		Launcher.load().server.tickServer(() -> true);
		assertEquals(2, p.containerMenu.getSlot(0).getItem().getCount());
		assertEquals(48, p.containerMenu.getSlot(1).getItem().getDamageValue());
		// A second craft from the 2 artifacts and the brush at 48 takes it to 64, its maximum, so
		// the brush breaks and one artifact is left.
		put(p, p.containerMenu.getSlot(0).getItem(), p.containerMenu.getSlot(1).getItem());
		take(p);
		Launcher.load().server.tickServer(() -> true);
		assertEquals(1, p.containerMenu.getSlot(0).getItem().getCount());
		assertTrue(p.containerMenu.getSlot(1).getItem().isEmpty());
	}

	// Job 4: the four JEI plugins register the anvil pages, info pages, both categories with the loaded recipes and catalysts, and the monolith layout.
	@Test
	void jeiPages() {
		JeiRegistrations jei = Launcher.load().jei;
		List<Object> anvil = jei.recipes.get(RecipeTypes.ANVIL);
		// Eight anvil pages: the four template pages first, then four jukebox piece repairs.
		assertEquals(8, anvil.size());
		for (int i = 0; i < 4; i++) {
			AnvilRecipe template = (AnvilRecipe) anvil.get(i), upgrade = (AnvilRecipe) anvil.get(4 + i);
			assertTrue(template.leftInputs().get(0).is(LiminalDiscsModItems.BLANK_ARTIFACT.get()));
			assertTrue(upgrade.rightInputs().get(0).is(LiminalDiscsModItems.JUKEBOX_PIECE.get()));
			// Each repair page shows damage going from 15 to 11, so one piece restores 4 points.
			assertEquals(List.of(15, 11), List.of(upgrade.leftInputs().get(0).getDamageValue(), upgrade.outputs().get(0).getDamageValue()));
		}
		assertEquals(List.of("tp_liminal_artifact", "enchant_liminal_artifact", "potion_liminal_artifact", "chest_liminal_artifact"),
				anvil.subList(0, 4).stream().map(r -> id(((AnvilRecipe) r).outputs().get(0))).toList());

		// 29 info pages in all; the loop checks two of them by how their first description line
		// ends.
		assertEquals(29, jei.ingredientInfo.size());
		for (var info : jei.ingredientInfo) {
			String key = info.description().get(0).getString();
			if (key.endsWith("set_bonus_info"))
				assertEquals(4, info.ingredients().size());
			if (key.endsWith("almond_water_info"))
				assertEquals(List.of("almond_water", "perfumed_candle"), info.ingredients().stream().map(o -> id((ItemStack) o)).toList());
		}

		// The order counts: conversion first, then monolith loot.
		assertEquals(List.of(LiminalDiscsModJeiPlugin.LiminalConversion_Type, LiminalDiscsModJeiPlugin.MonolithLoot_Type), jei.categories.stream().map(c -> c.getRecipeType()).toList());
		assertEquals(List.of("interdimensional_jukebox", "jukebox_monolith"), jei.categories.stream().map(c -> id(jei.catalysts.get(c.getRecipeType()).get(0))).toList());
		var conversion = jei.layout((LiminalConversionRecipeCategory) jei.categories.get(0), (LiminalConversionRecipe) jei.recipes.get(LiminalDiscsModJeiPlugin.LiminalConversion_Type).get(0)).slots;
		assertEquals(22, conversion.size());
		// Slot 1 of the conversion layout cycles through two items.
		assertEquals(List.of("musical_shard", "musical_cluster"), conversion.get(1).stacks.stream().map(AnvilAndJeiTest::id).toList());
		var slots = jei.layout((MonolithLootRecipeCategory) jei.categories.get(1), (MonolithLootRecipe) jei.recipes.get(LiminalDiscsModJeiPlugin.MonolithLoot_Type).get(0)).slots;
		assertEquals(10, slots.size());
		// Slot 8 is drawn at (88, 37) and holds gold ingots; slot 9 is an input holding the
		// musical key.
		assertEquals(List.of(88, 37), List.of(slots.get(8).x, slots.get(8).y));
		assertEquals(List.of("liminium_smithing_upgrade", "gold_ingot", "musical_key"), List.of(id(slots.get(0).stacks.get(0)), id(slots.get(8).stacks.get(0)), id(slots.get(9).stacks.get(0))));
		assertEquals(RecipeIngredientRole.INPUT, slots.get(9).role);
	}
}
