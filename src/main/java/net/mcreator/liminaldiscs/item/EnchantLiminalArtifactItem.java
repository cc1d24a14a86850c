/*
 * Makes an item with 16 durability that carries enchantments between items in an anvil, through
 * the NeoForge anvil events this class subscribes to. An enchanted item on the left with a bare
 * artifact on the right yields the artifact holding the item's non-curse enchantments. Any item on
 * the left with a charged artifact on the right yields that item with the artifact's enchantments
 * merged in. onAnvilUpdate builds the previewed output and costs. onAnvilRepair then runs on the
 * server when the result is taken and gives back the used input: the left item stripped to its
 * curses, or the artifact emptied and worn one more point.
 */
package net.mcreator.liminaldiscs.item;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.List;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.entity.player.AnvilRepairEvent;

@EventBusSubscriber(modid = "liminal_discs")
public class EnchantLiminalArtifactItem extends Item {
	public EnchantLiminalArtifactItem() {
		super(new Item.Properties().durability(16));
	}

	@Override
	public boolean isValidRepairItem(ItemStack itemstack, ItemStack repairitem) {
		return Ingredient.of(new ItemStack(LiminalDiscsModItems.JUKEBOX_PIECE.get())).test(repairitem) ? true : false;
	}

	@Override
	public boolean isEnchantable(ItemStack stack) {
		return false;
	}

	@Override
	public int getEnchantmentValue() {
		return 0;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}

	@Override
	public float getXpRepairRatio(ItemStack stack) {
		return 0;
	}

	@Override
	public boolean isFoil(ItemStack stack) {
		// The artifact glints whenever it holds applied or stored enchantments.
		return hasArtifactEnchants(stack) || super.isFoil(stack);
	}

	/**
	 * Reads ENCHANTMENTS first and falls back to STORED_ENCHANTMENTS only when the first is empty,
	 * so the artifact counts as charged whichever component holds the enchantments.
	 */
	public static ItemEnchantments getArtifactEnchantments(ItemStack stack) {
		ItemEnchantments enchants = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
		if (!enchants.isEmpty()) {
			return enchants;
		}
		return stack.getOrDefault(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY);
	}

	public static boolean hasArtifactEnchants(ItemStack stack) {
		return !getArtifactEnchantments(stack).isEmpty();
	}

	/**
	 * Uses the crafting view, so an enchanted book's stored enchantments count as well as an
	 * item's applied ones.
	 */
	public static boolean hasAnyEnchants(ItemStack stack) {
		return !EnchantmentHelper.getEnchantmentsForCrafting(stack).isEmpty();
	}

	/**
	 * Curses are identified by the curse tag, not by a list of enchantments.
	 */
	private static boolean isCurse(Holder<Enchantment> enchant) {
		return enchant.is(EnchantmentTags.CURSE);
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
		if (!hasArtifactEnchants(stack)) {
			tooltip.add(Component.literal("§8[No enchants stored]"));
		}
	}

	@SubscribeEvent
	public static void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();
		// With an empty slot no custom output is set, and the anvil keeps its normal behavior.
		if (left.isEmpty() || right.isEmpty()) {
			return;
		}
		boolean isLeftArtifact = left.getItem() instanceof EnchantLiminalArtifactItem;
		boolean isRightArtifact = right.getItem() instanceof EnchantLiminalArtifactItem;
		// Extraction case: a bare artifact takes enchantments from an enchanted non-artifact.
		if (!isLeftArtifact && isRightArtifact && !hasArtifactEnchants(right) && hasAnyEnchants(left)) {
			ItemEnchantments leftEnchants = EnchantmentHelper.getEnchantmentsForCrafting(left);
			ItemEnchantments.Mutable artifactEnchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
			boolean hasTransferable = false;
			for (Object2IntMap.Entry<Holder<Enchantment>> entry : leftEnchants.entrySet()) {
				// Curses stay behind and are returned with the left item in onAnvilRepair.
				if (!isCurse(entry.getKey())) {
					artifactEnchants.set(entry.getKey(), entry.getIntValue());
					hasTransferable = true;
				}
			}
			// An item carrying only curses gives no output.
			if (!hasTransferable)
				return;
			ItemStack output = right.copy();
			// Both enchantment components and the repair cost are cleared so the artifact starts
			// fresh before the transfer is written.
			output.set(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY);
			output.set(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
			output.set(DataComponents.REPAIR_COST, 0);
			EnchantmentHelper.setEnchantments(output, artifactEnchants.toImmutable());
			event.setOutput(output);
			// A fixed cost of one level, and a material cost of one uses a single artifact from a
			// stack.
			event.setCost(1);
			event.setMaterialCost(1);
		} else if (!isLeftArtifact && isRightArtifact && hasArtifactEnchants(right)) {
			ItemStack output = left.copy();
			ItemEnchantments artifactEnchants = getArtifactEnchantments(right);
			ItemEnchantments leftEnchants = EnchantmentHelper.getEnchantmentsForCrafting(left);
			ItemEnchantments.Mutable merged = new ItemEnchantments.Mutable(leftEnchants);
			artifactEnchants.entrySet().forEach(entry -> {
				int existingLevel = merged.getLevel(entry.getKey());
				int newLevel = entry.getIntValue();
				// Equal levels combine one higher, capped at the maximum; otherwise the higher
				// level wins, and an absent level reads as 0. For example, Sharpness 3 with 3
				// gives 4, 4 with 2 gives 4, and 5 with 5 stays 5.
				if (existingLevel == newLevel) {
					int maxLevel = entry.getKey().value().getMaxLevel();
					merged.set(entry.getKey(), Math.min(existingLevel + 1, maxLevel));
				} else {
					merged.set(entry.getKey(), Math.max(existingLevel, newLevel));
				}
			});
			// Both components are cleared, then the result goes to the stored list for books and
			// to the applied list otherwise.
			output.set(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY);
			output.set(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
			if (output.is(Items.ENCHANTED_BOOK)) {
				output.set(DataComponents.STORED_ENCHANTMENTS, merged.toImmutable());
			} else {
				EnchantmentHelper.setEnchantments(output, merged.toImmutable());
			}
			event.setOutput(output);
			event.setCost(1);
			event.setMaterialCost(1);
		}
	}

	@SubscribeEvent
	public static void onAnvilRepair(AnvilRepairEvent event) {
		Player player = event.getEntity();
		// Only the server acts, so the returned items are handed out once.
		if (player == null || player.level().isClientSide())
			return;
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();
		if (left.isEmpty() || right.isEmpty())
			return;
		boolean isLeftArtifact = left.getItem() instanceof EnchantLiminalArtifactItem;
		boolean isRightArtifact = right.getItem() instanceof EnchantLiminalArtifactItem;
		// The same test as the extraction case in onAnvilUpdate, applied to the inputs of the
		// finished operation.
		if (!isLeftArtifact && isRightArtifact && !hasArtifactEnchants(right) && hasAnyEnchants(left)) {
			ItemStack returnedItem = left.copy();
			// A single copy of the left item is returned.
			returnedItem.setCount(1);
			ItemEnchantments leftEnchants = EnchantmentHelper.getEnchantmentsForCrafting(left);
			ItemEnchantments.Mutable remainingEnchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
			// Only curses are kept on the returned item.
			for (Object2IntMap.Entry<Holder<Enchantment>> entry : leftEnchants.entrySet()) {
				if (isCurse(entry.getKey())) {
					remainingEnchants.set(entry.getKey(), entry.getIntValue());
				}
			}
			if (returnedItem.is(Items.ENCHANTED_BOOK)) {
				returnedItem.set(DataComponents.STORED_ENCHANTMENTS, remainingEnchants.toImmutable());
				returnedItem.set(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
			} else {
				EnchantmentHelper.setEnchantments(returnedItem, remainingEnchants.toImmutable());
				returnedItem.set(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY);
			}
			// With no curses left, the repair cost resets; for example, a sword that had only
			// Sharpness comes back plain with cost 0.
			if (remainingEnchants.keySet().isEmpty()) {
				returnedItem.set(DataComponents.REPAIR_COST, 0);
			}
			player.getInventory().placeItemBackInInventory(returnedItem);
		} else if (!isLeftArtifact && isRightArtifact && hasArtifactEnchants(right)) {
			ItemStack usedArtifact = right.copy();
			usedArtifact.setCount(1);
			// The artifact is emptied and its repair cost reset so it can take a new transfer.
			usedArtifact.set(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY);
			usedArtifact.set(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
			usedArtifact.set(DataComponents.REPAIR_COST, 0);
			// Creative players get the artifact back without wear.
			if (player.getAbilities().instabuild) {
				player.getInventory().placeItemBackInInventory(usedArtifact);
			} else {
				// At damage 14 of 16 the artifact comes back at 15; from 15 the new damage reaches
				// 16, so it breaks with a sound and is not returned.
				int newDamage = usedArtifact.getDamageValue() + 1;
				if (newDamage < usedArtifact.getMaxDamage()) {
					usedArtifact.setDamageValue(newDamage);
					player.getInventory().placeItemBackInInventory(usedArtifact);
				} else {
					player.level().playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ITEM_BREAK, SoundSource.PLAYERS, 1, 1);
				}
			}
		}
	}
}
