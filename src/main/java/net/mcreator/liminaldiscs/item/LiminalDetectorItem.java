/*
 * Defines the liminal detector, a plain item whose use hands the world and player to
 * HowmanyblocksawayProcedure on the server only.
 */
package net.mcreator.liminaldiscs.item;

import net.mcreator.liminaldiscs.procedures.HowmanyblocksawayProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LiminalDetectorItem extends Item {
	public LiminalDetectorItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default use result is returned on both sides, so whatever the item does comes only
		// from the server-side call below.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The procedure swings and sets the cooldown itself, one server tick later.
		if (!world.isClientSide())
			HowmanyblocksawayProcedure.execute(world, entity);
		return ar;
	}
}
