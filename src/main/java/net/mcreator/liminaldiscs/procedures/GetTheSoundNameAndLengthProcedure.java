/*
 * Refreshes the player's stored sound name and length from the first slot of the open menu. Then,
 * if the player variable IsTheDiscPlaying is false, it walks every slot of the entity's item
 * handler. For each stack tagged liminal_discs:playable_discs that is on cooldown and whose item
 * differs from the menu's first-slot item, it replaces the cooldown with a zero-tick one.
 */
package net.mcreator.liminaldiscs.procedures;

import net.mcreator.liminaldiscs.init.LiminalDiscsModMenus;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class GetTheSoundNameAndLengthProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The name lookup runs before the length lookup, and both read the same menu slot.
		GetTheSoundNameProcedure.execute(world, entity);
		GetTheSoundLengthProcedure.execute(world, entity);
		if (!(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).IsTheDiscPlaying)) {
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modInv) {
				for (int _idx = 0; _idx < _modInv.getSlots(); _idx++) {
					ItemStack itemstackiterator = _modInv.getStackInSlot(_idx).copy();
					if (itemstackiterator.is(ItemTags.create(ResourceLocation.parse("liminal_discs:playable_discs")))) {
						if (entity instanceof Player _player && _player.getCooldowns().isOnCooldown(itemstackiterator.getItem())) {
							// If no open menu implements MenuAccessor, the comparison is against
							// the empty stack's item, so every cooling disc qualifies.
							if ((itemstackiterator.getItem() != (entity instanceof Player _menuPlayer && _menuPlayer.containerMenu instanceof LiminalDiscsModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem())) {
								_player.getCooldowns().addCooldown(itemstackiterator.getItem(), 0);
							}
						}
					}
				}
			}
		}
	}
}
