/*
 * Builds a portable store that holds up to four item stacks and can be bound to a container block.
 * Items go in and out by right-clicking in inventory slots. Crouch-using the artifact on a block
 * that exposes an item handler records that block's coordinates and dimension. Any other use
 * pushes the stored stacks into the bound container. The stacks are kept as a list of saved item
 * tags in the custom data component, so every action reads a fresh list with getStoredItems,
 * changes it, and writes it back with saveStoredItems. mergeIntoStored is the one rule for adding
 * items.
 */
package net.mcreator.liminaldiscs.item;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class ChestLiminalArtifactItem extends Item {
	public ChestLiminalArtifactItem() {
		// Sixteen durability points, one spent for each delivery a server player makes to the
		// bound container.
		super(new Item.Properties().durability(16));
	}

	@Override
	public boolean isValidRepairItem(ItemStack itemstack, ItemStack repairitem) {
		// Only jukebox pieces are accepted as repair material, for example when repairing in an
		// anvil.
		return Ingredient.of(new ItemStack(LiminalDiscsModItems.JUKEBOX_PIECE.get())).test(repairitem) ? true : false;
	}

	/**
	 * Together with the overrides below, this blocks every way of enchanting the artifact, and a
	 * repair ratio of zero means XP repairs nothing.
	 */
	@Override
	public boolean supportsEnchantment(ItemStack stack, Holder<Enchantment> enchantment) {
		return false;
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

	/**
	 * Right-clicking the artifact onto a slot moves items. An empty slot receives as much of the
	 * last stored stack as it accepts, and a filled slot's stack is absorbed as far as room allows
	 * and the slot lets it be taken. Returning false when nothing moved lets vanilla handling
	 * proceed.
	 */
	@Override
	public boolean overrideStackedOnOther(ItemStack artifact, Slot slot, ClickAction action, Player player) {
		// Only right-clicks are handled; any other click keeps the vanilla behavior.
		if (action != ClickAction.SECONDARY)
			return false;
		HolderLookup.Provider provider = player.registryAccess();
		ItemStack slotStack = slot.getItem();
		// The list is a fresh decode of the item's data, so nothing changes on the artifact until
		// saveStoredItems runs.
		List<ItemStack> stored = this.getStoredItems(artifact, provider);
		if (slotStack.isEmpty()) {
			if (!stored.isEmpty()) {
				// Extraction is last in, first out, and the slot takes only what its rules allow.
				ItemStack extracted = stored.get(stored.size() - 1);
				int count = extracted.getCount();
				// safeInsert shrinks the extracted entry in place, so a count below the saved one
				// shows that items moved; for example, 64 stored into a slot capped at 16 leaves
				// 48 in the entry.
				if (slot.safeInsert(extracted).getCount() < count) {
					// The entry is removed only once it is fully moved, so a partial insert leaves
					// the rest on top for the next click.
					if (extracted.isEmpty())
						stored.remove(stored.size() - 1);
					this.saveStoredItems(artifact, stored, provider);
					return true;
				}
			}
		} else {
			// mergeIntoStored works on a copy of the slot stack, so the slot keeps its items until
			// safeTake below.
			ItemStack leftover = this.mergeIntoStored(stored, slotStack);
			// For example, 64 incoming with room for 10 in a matching entry and four entries
			// already held leaves 54, so moved is 10.
			int moved = slotStack.getCount() - leftover.getCount();
			// Changes are written back only if the slot gives the items up as a player would take
			// them; otherwise the slot and the stored list stay untouched.
			if (moved > 0 && !slot.safeTake(moved, moved, player).isEmpty()) {
				this.saveStoredItems(artifact, stored, provider);
				return true;
			}
		}
		return false;
	}

	/**
	 * Handles a carried stack right-clicked onto the artifact: the stack is merged in, and
	 * whatever did not fit goes back to the cursor.
	 */
	@Override
	public boolean overrideOtherStackedOnMe(ItemStack artifact, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) {
		if (action == ClickAction.SECONDARY && !other.isEmpty()) {
			HolderLookup.Provider provider = player.registryAccess();
			List<ItemStack> stored = this.getStoredItems(artifact, provider);
			ItemStack leftover = this.mergeIntoStored(stored, other);
			if (leftover.getCount() < other.getCount()) {
				// The cursor gets the leftover, which is empty when everything fit.
				access.set(leftover);
				this.saveStoredItems(artifact, stored, provider);
				return true;
			}
		}
		return false;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Player player = context.getPlayer();
		// Off-hand use and uses with no player fall through without binding or delivering.
		if (player == null || context.getHand() != InteractionHand.MAIN_HAND)
			return InteractionResult.PASS;
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		ItemStack artifact = context.getItemInHand();
		// Crouching on a block whose clicked face has an item handler binds to it; crouching
		// anywhere else falls through to delivery.
		if (player.isCrouching()) {
			IItemHandler itemHandler = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, context.getClickedFace());
			if (itemHandler != null) {
				// Only the server writes the binding, while both sides swing and report success so
				// they stay in step.
				if (!level.isClientSide) {
					CustomData.update(DataComponents.CUSTOM_DATA, artifact, tag -> {
						tag.putInt("BoundX", pos.getX());
						tag.putInt("BoundY", pos.getY());
						tag.putInt("BoundZ", pos.getZ());
						// The dimension is stored as its resource location string and parsed back
						// in processTeleportation.
						tag.putString("BoundDim", level.dimension().location().toString());
					});
					player.displayClientMessage(Component.literal("§aArtifact bound!"), true);
				}
				player.swing(InteractionHand.MAIN_HAND, true);
				return InteractionResult.sidedSuccess(level.isClientSide);
			}
		}
		return processTeleportation(artifact, player, level);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack artifact = player.getItemInHand(hand);
		// Use in the air delivers only from the main hand and never while crouching, so crouch-use
		// in the air does nothing.
		if (hand == InteractionHand.MAIN_HAND && !player.isCrouching()) {
			InteractionResult result = processTeleportation(artifact, player, level);
			if (result.consumesAction()) {
				// A breaking delivery may have handed the leftovers back into this hand, so the
				// hand's stack is returned and the game does not empty it.
				return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide());
			}
		}
		return InteractionResultHolder.pass(artifact);
	}

	/**
	 * Delivers the stored stacks into the bound container. It returns PASS when the artifact is
	 * unbound or empty, and FAIL when the dimension, block entity or item handler is missing or
	 * nothing fits. The client cannot see the target, so it returns SUCCESS once the artifact is
	 * bound and not empty.
	 */
	private InteractionResult processTeleportation(ItemStack artifact, Player player, Level level) {
		CompoundTag tag = artifact.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		// Whether the artifact is bound is judged by the dimension key alone.
		if (!tag.contains("BoundDim"))
			return InteractionResult.PASS;
		HolderLookup.Provider provider = level.registryAccess();
		List<ItemStack> stored = this.getStoredItems(artifact, provider);
		if (stored.isEmpty())
			return InteractionResult.PASS;
		if (!level.isClientSide && level.getServer() != null) {
			ResourceLocation dimLoc = ResourceLocation.parse(tag.getString("BoundDim"));
			ResourceKey<Level> dimKey = ResourceKey.create(Registries.DIMENSION, dimLoc);
			ServerLevel targetLevel = level.getServer().getLevel(dimKey);
			// A dimension the server does not have fails but keeps the binding.
			if (targetLevel == null)
				return InteractionResult.FAIL;
			BlockPos targetPos = new BlockPos(tag.getInt("BoundX"), tag.getInt("BoundY"), tag.getInt("BoundZ"));
			// Shifting right by 4 turns block coordinates into chunk coordinates and rounds down,
			// so x = -17 gives chunk -2.
			int chunkX = targetPos.getX() >> 4;
			int chunkZ = targetPos.getZ() >> 4;
			// Loads the target chunk fully so the block entity can be read even when no player is
			// near it.
			targetLevel.getChunk(chunkX, chunkZ, ChunkStatus.FULL, true);
			BlockEntity be = targetLevel.getBlockEntity(targetPos);
			// A missing block entity or item handler clears the binding but keeps the stored
			// items.
			if (be == null) {
				this.unboundArtifact(artifact, player);
				return InteractionResult.FAIL;
			}
			// A null side asks for the handler without naming a face.
			IItemHandler itemHandler = targetLevel.getCapability(Capabilities.ItemHandler.BLOCK, targetPos, null);
			if (itemHandler == null) {
				this.unboundArtifact(artifact, player);
				return InteractionResult.FAIL;
			}
			// A simulated pass first checks that at least one stack would at least partly fit. If
			// none would, the method fails before any contents or durability change.
			boolean canInsertAny = false;
			for (ItemStack stack : stored) {
				// Each stack is copied so the stored list is not changed while inserting.
				ItemStack remainder = ItemHandlerHelper.insertItemStacked(itemHandler, stack.copy(), true);
				if (remainder.getCount() < stack.getCount()) {
					canInsertAny = true;
					break;
				}
			}
			if (!canInsertAny) {
				return InteractionResult.FAIL;
			}
			// The real pass keeps only what did not fit; for example, 64 stone into a chest with
			// room for 40 keeps a stack of 24.
			List<ItemStack> remainingInArtifact = new ArrayList<>();
			for (ItemStack stack : stored) {
				ItemStack remainder = ItemHandlerHelper.insertItemStacked(itemHandler, stack.copy(), false);
				if (!remainder.isEmpty()) {
					remainingInArtifact.add(remainder);
				}
			}
			// The contents are saved before damage is applied, so the data already shows the
			// delivery if the artifact breaks.
			this.saveStoredItems(artifact, remainingInArtifact, provider);
			// Durability loss and the sound apply only when the user is a ServerPlayer.
			if (player instanceof ServerPlayer serverPlayer) {
				level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);
				// A breaking artifact hands what it still holds back to the player.
				artifact.hurtAndBreak(1, serverPlayer.serverLevel(), serverPlayer, item -> {
					// The break callback gives the undelivered stacks to the player's inventory.
					remainingInArtifact.forEach(player.getInventory()::placeItemBackInInventory);
					player.onEquippedItemBroken(item, EquipmentSlot.MAINHAND);
				});
			}
			player.swing(InteractionHand.MAIN_HAND, true);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.SUCCESS;
	}

	/**
	 * Clears the four binding keys and leaves the stored items; the message is shown only on the
	 * server.
	 */
	private void unboundArtifact(ItemStack artifact, Player player) {
		CustomData.update(DataComponents.CUSTOM_DATA, artifact, tag -> {
			tag.remove("BoundX");
			tag.remove("BoundY");
			tag.remove("BoundZ");
			tag.remove("BoundDim");
		});
		if (player != null && !player.level().isClientSide) {
			player.displayClientMessage(Component.literal("§cContainer wasn't found..."), true);
		}
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
		CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		if (tag.contains("BoundDim")) {
			tooltip.add(Component.literal("§7Bound to : §b" + tag.getInt("BoundX") + ", " + tag.getInt("BoundY") + ", " + tag.getInt("BoundZ")));
			String dimStr = tag.getString("BoundDim");
			String[] parts = dimStr.split(":");
			// Drops the namespace and capitalizes the first letter, so minecraft:the_nether shows
			// as The_nether.
			String dimName = parts.length > 1 ? parts[1] : dimStr;
			if (!dimName.isEmpty())
				dimName = dimName.substring(0, 1).toUpperCase() + dimName.substring(1);
			tooltip.add(Component.literal("§7Dimension : §d" + dimName));
		} else {
			tooltip.add(Component.literal("§8[Not bound]"));
		}
		List<ItemStack> stored = this.getStoredItems(stack, context.registries());
		if (!stored.isEmpty()) {
			// The /4 matches the entry cap in mergeIntoStored.
			tooltip.add(Component.literal("§7Content (" + stored.size() + "/4) :"));
			for (ItemStack s : stored) {
				tooltip.add(Component.literal(" §8- §f" + s.getCount() + "x " + s.getHoverName().getString()));
			}
		} else {
			tooltip.add(Component.literal("§8[Empty]"));
		}
	}

	/**
	 * Adds incoming into stored in place and returns what did not fit, without changing incoming.
	 * Matching entries with the same item and components are filled to their max stack size in
	 * list order. Any rest becomes one new entry if fewer than four are held. For example, 60 dirt
	 * stored plus 10 incoming puts 4 in the entry and makes a new entry of 6; with four entries
	 * already held, those 6 are returned.
	 */
	private ItemStack mergeIntoStored(List<ItemStack> stored, ItemStack incoming) {
		if (incoming.isEmpty())
			return ItemStack.EMPTY;
		ItemStack remaining = incoming.copy();
		for (ItemStack entry : stored) {
			if (remaining.isEmpty())
				break;
			if (ItemStack.isSameItemSameComponents(entry, remaining)) {
				int room = entry.getMaxStackSize() - entry.getCount();
				if (room > 0) {
					int toMove = Math.min(room, remaining.getCount());
					entry.grow(toMove);
					remaining.shrink(toMove);
				}
			}
		}
		if (!remaining.isEmpty() && stored.size() < 4) {
			stored.add(remaining.copy());
			remaining = ItemStack.EMPTY;
		}
		return remaining;
	}

	/**
	 * Decodes ArtifactItems from a copy of the custom data. Entries that fail to parse are
	 * skipped, and a missing list gives an empty result.
	 */
	private List<ItemStack> getStoredItems(ItemStack artifact, HolderLookup.Provider provider) {
		List<ItemStack> list = new ArrayList<>();
		CompoundTag tag = artifact.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		if (tag.contains("ArtifactItems")) {
			ListTag nbtList = tag.getList("ArtifactItems", Tag.TAG_COMPOUND);
			for (int i = 0; i < nbtList.size(); i++) {
				ItemStack.parse(provider, nbtList.getCompound(i)).ifPresent(list::add);
			}
		}
		return list;
	}

	/**
	 * Replaces the whole ArtifactItems list and skips empty stacks, so fully moved entries
	 * disappear; other keys, such as the binding, are kept.
	 */
	private void saveStoredItems(ItemStack artifact, List<ItemStack> list, HolderLookup.Provider provider) {
		CustomData.update(DataComponents.CUSTOM_DATA, artifact, tag -> {
			ListTag nbtList = new ListTag();
			for (ItemStack stack : list) {
				if (!stack.isEmpty()) {
					nbtList.add(stack.save(provider));
				}
			}
			tag.put("ArtifactItems", nbtList);
		});
	}
}
