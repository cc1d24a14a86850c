/*
 * Makes the advanced disc box a single-stack item that, when used, opens its menu from the server.
 * The menu's extra data is built twice: once in a local buffer for the server-side
 * AdvancedDiscBoxGUIMenu, and once in the lambda passed to openMenu for the client copy. Both must
 * write the same fields in the same order.
 */
package net.mcreator.liminaldiscs.item;

import io.netty.buffer.Unpooled;

import net.mcreator.liminaldiscs.world.inventory.AdvancedDiscBoxGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AdvancedDiscBoxItem extends Item {
	public AdvancedDiscBoxItem() {
		// A stack size of 1 keeps each box alone in its slot.
		super(new Item.Properties().stacksTo(1));
	}

	/**
	 * Opens the box's menu over the held stack. The menu's extra data is the player's position and
	 * the hand (0 main, 1 off), written the same way for the server menu and the client.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default use result is returned unchanged on both sides, so opening the menu is only
		// a side effect.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Only a server player opens menus; on the client this test fails and use does nothing
		// more.
		if (entity instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Advanced Disc Box");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(entity.blockPosition());
					// Any hand other than MAIN_HAND is written as 1.
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return new AdvancedDiscBoxGUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				// Same order as the server buffer above: block position first, then the hand byte.
				buf.writeBlockPos(entity.blockPosition());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		return ar;
	}
}
