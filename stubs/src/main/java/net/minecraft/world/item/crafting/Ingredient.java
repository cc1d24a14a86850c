// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.crafting.Ingredient, written for this mod; not the game.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of());
	public static final Codec<Ingredient> CODEC_NONEMPTY = codec(false);
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list())
			.map(stacks -> of(stacks.stream()), ingredient -> Arrays.asList(ingredient.getItems()));
	private final List<Value> values;
	private ItemStack[] itemStacks;

	private Ingredient(List<Value> values) {
		this.values = values;
	}

	public static Ingredient of(ItemLike... items) {
		return of(Arrays.stream(items).map(ItemStack::new));
	}

	public static Ingredient of(ItemStack... stacks) {
		return of(Arrays.stream(stacks));
	}

	public static Ingredient of(Stream<ItemStack> stacks) {
		List<Value> values = stacks.filter(stack -> !stack.isEmpty()).<Value>map(ItemValue::new).toList();
		return values.isEmpty() ? EMPTY : new Ingredient(values);
	}

	public ItemStack[] getItems() {
		if (itemStacks == null)
			itemStacks = values.stream().flatMap(value -> value.getItems().stream()).distinct().toArray(ItemStack[]::new);
		return itemStacks;
	}

	@Override
	public boolean test(ItemStack stack) {
		if (stack == null)
			return false;
		if (isEmpty())
			return stack.isEmpty();
		for (ItemStack item : getItems())
			if (item.is(stack.getItem()))
				return true;
		return false;
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	/** Reads an ingredient: one {"item": id} or {"tag": id} object, or a list of them. */
	private static Codec<Ingredient> codec(boolean allowEmpty) {
		return new Codec<>() {
			@Override
			public <T> DataResult<Pair<Ingredient, T>> decode(DynamicOps<T> ops, T input) {
				DataResult<List<Value>> values = ops.getStream(input).isSuccess() ? Value.CODEC.listOf().parse(ops, input) : Value.CODEC.parse(ops, input).map(List::of);
				return values.flatMap(list -> !allowEmpty && list.isEmpty() ? DataResult.<Ingredient>error(() -> "Item array cannot be empty, at least one item must be defined")
						: DataResult.success(list.isEmpty() ? EMPTY : new Ingredient(list))).map(ingredient -> Pair.of(ingredient, input));
			}
		};
	}

	interface Value {
		Codec<Value> CODEC = new Codec<>() {
			@Override
			public <T> DataResult<Pair<Value, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getMap(input).flatMap(map -> {
					// An object with both "item" and "tag" reads as an item here, while the game's
					// codec rejects it.
					if (map.get("item") != null)
						return BuiltInRegistries.ITEM.byNameCodec().parse(ops, map.get("item")).map(item -> (Value) new ItemValue(new ItemStack(item)));
					if (map.get("tag") != null)
						return ResourceLocation.CODEC.parse(ops, map.get("tag")).map(tag -> (Value) new TagValue(TagKey.create(Registries.ITEM, tag)));
					return DataResult.error(() -> "Ingredient needs an item or a tag");
				}).map(value -> Pair.of(value, input));
			}
		};

		List<ItemStack> getItems();
	}

	record ItemValue(ItemStack item) implements Value {
		@Override
		public List<ItemStack> getItems() {
			return List.of(item);
		}
	}

	record TagValue(TagKey<Item> tag) implements Value {
		@Override
		public List<ItemStack> getItems() {
			List<ItemStack> items = new ArrayList<>();
			for (Holder<Item> holder : BuiltInRegistries.ITEM.getTagOrEmpty(tag))
				items.add(new ItemStack(holder.value()));
			return items;
		}
	}
}
