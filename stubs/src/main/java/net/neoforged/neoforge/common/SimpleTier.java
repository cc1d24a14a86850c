// Stand-in for NeoForge 21.1 net.neoforged.neoforge.common.SimpleTier, written for this mod; not the game.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/** Keeps the uses, the damage bonus and the repair ingredient; the mining speed, the blocks it cannot mine and the enchantment value are not read here. */
public final class SimpleTier implements Tier {
	private final int uses;
	private final float attackDamageBonus;
	private final Supplier<Ingredient> repairIngredient;

	public SimpleTier(TagKey<Block> incorrectBlocksForDrops, int uses, float speed, float attackDamageBonus, int enchantmentValue, Supplier<Ingredient> repairIngredient) {
		this.uses = uses;
		this.attackDamageBonus = attackDamageBonus;
		this.repairIngredient = Suppliers.memoize(repairIngredient::get);
	}

	@Override
	public int getUses() {
		return uses;
	}

	@Override
	public float getAttackDamageBonus() {
		return attackDamageBonus;
	}

	@Override
	public Ingredient getRepairIngredient() {
		return repairIngredient.get();
	}
}
