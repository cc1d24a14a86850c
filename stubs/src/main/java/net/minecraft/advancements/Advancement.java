// Stand-in for Minecraft 1.21.1 net.minecraft.advancements.Advancement, written for this mod; not the game.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;

import net.minecraft.resources.ResourceLocation;

/** Only the parent, the rewards and the criteria names with their requirements; display and triggers are not read. */
public record Advancement(Optional<ResourceLocation> parent, AdvancementRewards rewards, AdvancementRequirements requirements) {
	public static final Codec<Advancement> CODEC = new MapCodec<Advancement>() {
		@Override
		public <T> DataResult<Advancement> decode(DynamicOps<T> ops, MapLike<T> input) {
			T criteria = input.get("criteria");
			if (criteria == null)
				return DataResult.error(() -> "No key criteria in MapLike");
			return ResourceLocation.CODEC.optionalFieldOf("parent").decode(ops, input).flatMap(parent -> AdvancementRewards.CODEC.optionalFieldOf("rewards", AdvancementRewards.EMPTY).decode(ops, input).flatMap(rewards -> ops.getMap(criteria).flatMap(map -> {
				List<String> names = new ArrayList<>();
				map.entries().forEach(entry -> names.add(ops.getStringValue(entry.getFirst()).getOrThrow()));
				// Requirement names are not checked against the criteria, while the game rejects
				// an advancement whose requirements name an undefined criterion.
				return Codec.STRING.listOf().listOf().optionalFieldOf("requirements").decode(ops, input)
						.map(requirements -> new Advancement(parent, rewards, requirements.map(AdvancementRequirements::new).orElseGet(() -> AdvancementRequirements.allOf(names))));
			})));
		}
	}.codec();
}
