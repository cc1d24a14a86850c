// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.AdvancementRewards, written for this mod; not the game.
package net.minecraft.advancements;

import java.util.List;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootTable;

/** Only the loot tables; experience, recipes and functions are not read. */
public record AdvancementRewards(List<ResourceKey<LootTable>> loot) {
	public static final AdvancementRewards EMPTY = new AdvancementRewards(List.of());
	public static final Codec<AdvancementRewards> CODEC = RecordCodecBuilder.create(i -> i.group(ResourceLocation.CODEC.xmap(id -> ResourceKey.create(Registries.LOOT_TABLE, id), ResourceKey::location)
			.listOf().optionalFieldOf("loot", List.of()).forGetter(AdvancementRewards::loot)).apply(i, AdvancementRewards::new));

	/** Gives each item of the loot tables to the player, dropping what does not fit. */
	public void grant(ServerPlayer player) {
		for (ResourceKey<LootTable> key : this.loot)
			for (ItemStack stack : player.server.registryAccess().registryOrThrow(Registries.LOOT_TABLE).get(key).getRandomItems())
				if (!player.getInventory().add(stack))
					player.drop(stack, false);
	}
}
