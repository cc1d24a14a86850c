/*
 * Storage for the interdimensional jukebox that also opens its reroll menu: three slots, with
 * automation barred only from the output, and a menu built around this block's position.
 */
package net.mcreator.liminaldiscs.block.entity;

import io.netty.buffer.Unpooled;

import net.mcreator.liminaldiscs.init.LiminalDiscsModBlockEntities;
import net.mcreator.liminaldiscs.world.inventory.JukeboxHiddenGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Slot 0 holds old liminal discs, slot 1 musical shards, slot 2 the rerolled disc.
 */
public class InterdimensionalJukeboxBlockEntity extends ContainerBlockEntity implements MenuProvider {
	public InterdimensionalJukeboxBlockEntity(BlockPos pos, BlockState state) {
		super(LiminalDiscsModBlockEntities.INTERDIMENSIONAL_JUKEBOX.get(), pos, state, 3);
	}

	/**
	 * Only the reroll fills the output slot, so automation cannot put anything there.
	 */
	@Override
	public boolean canPlaceItem(int slot, ItemStack stack) {
		// Slots 0 and 1 take any item through automation; no item type is checked here.
		return slot != 2;
	}

	@Override
	public Component getDisplayName() {
		// The menu title is the block's translated name.
		return this.getBlockState().getBlock().getName();
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		// The buffer carries this block's position just as the network open does, so the
		// server-side menu is built from the same data as the client's.
		return new JukeboxHiddenGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.worldPosition));
	}
}
