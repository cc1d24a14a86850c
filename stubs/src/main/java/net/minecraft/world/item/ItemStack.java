// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.ItemStack, written for this mod; not the game.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Unit;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.ItemCapability;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0, new HashMap<>());
	/**
	 * Only id and count are coded here, with count defaulting to 1; the game's codec also carries
	 * the component patch, limits count to 1 to 99 and refuses air.
	 */
	public static final Codec<ItemStack> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			BuiltInRegistries.ITEM.byNameCodec().fieldOf("id").forGetter(ItemStack::getItem),
			Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::getCount)).apply(instance, ItemStack::new));
	/**
	 * Stacks travel as NBT here, so an empty stack throws when written; the game writes a count,
	 * item and component patch, with count zero standing for an empty stack.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of(
			(buffer, stack) -> buffer.writeNbt(stack.save(buffer.registryAccess())),
			buffer -> parse(buffer.registryAccess(), buffer.readNbt()).orElseThrow());
	@Nullable
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item.asItem(), count, new HashMap<>(item.asItem().components));
	}

	private ItemStack(@Nullable Item item, int count, Map<DataComponentType<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = components;
	}

	public boolean isEmpty() {
		return this == EMPTY || this.item == null || this.item == Items.AIR || this.count <= 0;
	}

	public Item getItem() {
		return this.isEmpty() ? Items.AIR : this.item;
	}

	public int getCount() {
		return this.isEmpty() ? 0 : this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int increment) {
		this.setCount(this.getCount() + increment);
	}

	public void shrink(int decrement) {
		this.grow(-decrement);
	}

	public ItemStack split(int amount) {
		int i = Math.min(amount, this.getCount());
		ItemStack split = this.copyWithCount(i);
		this.shrink(i);
		return split;
	}

	public ItemStack copy() {
		return this.copyWithCount(this.getCount());
	}

	public ItemStack copyWithCount(int count) {
		return this.isEmpty() ? EMPTY : new ItemStack(this.item, count, new HashMap<>(this.components));
	}

	public boolean is(Item item) {
		return this.getItem() == item;
	}

	public boolean is(TagKey<Item> tag) {
		return BuiltInRegistries.ITEM.wrapAsHolder(this.getItem()).is(tag);
	}

	public static boolean isSameItem(ItemStack stack, ItemStack other) {
		return stack.is(other.getItem());
	}

	public static boolean isSameItemSameComponents(ItemStack stack, ItemStack other) {
		return stack.is(other.getItem()) && (stack.isEmpty() && other.isEmpty() || stack.components.equals(other.components));
	}

	public static boolean matches(ItemStack stack, ItemStack other) {
		return stack == other || stack.getCount() == other.getCount() && isSameItemSameComponents(stack, other);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) this.components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = this.get(type);
		return value != null ? value : defaultValue;
	}

	public boolean has(DataComponentType<?> type) {
		return this.get(type) != null;
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
		if (this == EMPTY)
			return null;
		return (T) (value == null ? this.components.remove(type) : this.components.put(type, value));
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type) {
		return this == EMPTY ? null : (T) this.components.remove(type);
	}

	public void consume(int amount, @Nullable LivingEntity entity) {
		if (entity == null || !entity.hasInfiniteMaterials())
			this.shrink(amount);
	}

	public int getMaxStackSize() {
		return this.getOrDefault(DataComponents.MAX_STACK_SIZE, 1);
	}

	public boolean isStackable() {
		return this.getMaxStackSize() > 1 && (!this.isDamageableItem() || !this.isDamaged());
	}

	public boolean isDamageableItem() {
		return this.has(DataComponents.MAX_DAMAGE) && !this.has(DataComponents.UNBREAKABLE) && this.has(DataComponents.DAMAGE);
	}

	public boolean isDamaged() {
		return this.isDamageableItem() && this.getDamageValue() > 0;
	}

	public int getDamageValue() {
		return Math.max(0, Math.min(this.getOrDefault(DataComponents.DAMAGE, 0), this.getMaxDamage()));
	}

	public void setDamageValue(int damage) {
		this.set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, this.getMaxDamage())));
	}

	public int getMaxDamage() {
		return this.getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}

	public void hurtAndBreak(int damage, ServerLevel level, @Nullable ServerPlayer player, Consumer<Item> onBreak) {
		// Enchantments never lower the damage here and a zero or negative amount is ignored, while
		// the game first lets enchantments reduce a positive amount and applies a negative one as
		// repair.
		if (!this.isDamageableItem() || player != null && player.hasInfiniteMaterials() || damage <= 0)
			return;
		int newDamage = this.getDamageValue() + damage;
		this.setDamageValue(newDamage);
		if (newDamage >= this.getMaxDamage()) {
			Item broken = this.getItem();
			this.shrink(1);
			onBreak.accept(broken);
		}
	}

	public Component getHoverName() {
		Component name = this.get(DataComponents.CUSTOM_NAME);
		// Only a custom name is checked here; the game also uses the item-name component before
		// falling back to the item's own name.
		return name != null ? name : this.getItem().getName(this);
	}

	public InteractionResult useOn(UseOnContext context) {
		// The call goes straight to the item; the game first applies adventure-mode placement
		// rules and then awards the item-used statistic.
		return this.getItem().useOn(context);
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return this.getItem().use(level, player, hand);
	}

	public ItemStack finishUsingItem(Level level, LivingEntity livingEntity) {
		return this.getItem().finishUsingItem(this, level, livingEntity);
	}

	public int getUseDuration(LivingEntity entity) {
		return this.getItem().getUseDuration(this, entity);
	}

	public boolean overrideStackedOnOther(Slot slot, ClickAction action, Player player) {
		return this.getItem().overrideStackedOnOther(this, slot, action, player);
	}

	public boolean overrideOtherStackedOnMe(ItemStack stack, Slot slot, ClickAction action, Player player, SlotAccess access) {
		return this.getItem().overrideOtherStackedOnMe(this, stack, slot, action, player, access);
	}

	@Nullable
	public <T> T getCapability(ItemCapability<T, Void> capability) {
		return capability.getCapability(this, null);
	}

	public Tag save(HolderLookup.Provider registries, Tag outputTag) {
		if (this.isEmpty())
			throw new IllegalStateException("Cannot encode empty ItemStack");
		CompoundTag tag = (CompoundTag) outputTag;
		tag.putString("id", BuiltInRegistries.ITEM.getKey(this.item).toString());
		tag.putInt("count", this.count);
		CompoundTag patch = new CompoundTag();
		for (Map.Entry<DataComponentType<?>, Object> entry : this.components.entrySet())
			if (!entry.getValue().equals(this.item.components.get(entry.getKey())))
				patch.put(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(entry.getKey()).toString(), encode(entry.getKey(), entry.getValue(), registries));
		for (DataComponentType<?> type : this.item.components.keySet())
			if (!this.components.containsKey(type))
				patch.put("!" + BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type), new CompoundTag());
		if (!patch.isEmpty())
			tag.put("components", patch);
		return tag;
	}

	public Tag save(HolderLookup.Provider registries) {
		return this.save(registries, new CompoundTag());
	}

	public Tag saveOptional(HolderLookup.Provider registries) {
		return this.isEmpty() ? new CompoundTag() : this.save(registries);
	}

	public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
		CompoundTag compound = (CompoundTag) tag;
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(compound.getString("id")));
		if (item == null || item == Items.AIR)
			return Optional.empty();
		// Any stored count is accepted here; the game rejects a stack whose count lies outside 1
		// to 99.
		ItemStack stack = new ItemStack(item, compound.contains("count") ? compound.getInt("count") : 1);
		CompoundTag patch = compound.getCompound("components");
		for (String key : patch.getAllKeys()) {
			boolean removed = key.startsWith("!");
			DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(removed ? key.substring(1) : key));
			if (removed)
				stack.components.remove(type);
			else
				stack.components.put(type, decode(type, patch.get(key), registries));
		}
		return Optional.of(stack);
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		return tag.isEmpty() ? EMPTY : parse(registries, tag).orElse(EMPTY);
	}

	/** The saved form of each component type the stand-in holds; holders are saved by their id. */
	private static Tag encode(DataComponentType<?> type, Object value, HolderLookup.Provider registries) {
		if (value instanceof Integer i)
			return IntTag.valueOf(i);
		if (value instanceof CustomData data)
			return data.copyTag();
		if (value instanceof Component name)
			return StringTag.valueOf(Component.Serializer.toJson(name, registries));
		// Rarity is saved under its enum constant name; the game saves its lower-case name.
		if (value instanceof Rarity rarity)
			return StringTag.valueOf(rarity.name());
		CompoundTag tag = new CompoundTag();
		ListTag list = new ListTag();
		if (value instanceof ItemContainerContents contents) {
			List<ItemStack> items = contents.stream().toList();
			for (int slot = 0; slot < items.size(); slot++) {
				if (items.get(slot).isEmpty())
					continue;
				CompoundTag entry = new CompoundTag();
				entry.putInt("slot", slot);
				entry.put("item", items.get(slot).save(registries));
				list.add(entry);
			}
			return list;
		}
		// Enchantments are written as a flat id-to-level map without the tooltip flag, which the
		// game saves next to a nested levels map.
		if (value instanceof ItemEnchantments enchantments)
			enchantments.entrySet().forEach(entry -> tag.putInt(id(entry.getKey()), entry.getIntValue()));
		else if (value instanceof Unbreakable unbreakable)
			tag.putBoolean("show_in_tooltip", unbreakable.showInTooltip());
		else if (value instanceof FoodProperties food) {
			// Only four food fields are kept; the game's food component also saves its effects and
			// any item left after eating.
			tag.putInt("nutrition", food.nutrition());
			tag.putDouble("saturation", food.saturation());
			tag.putBoolean("can_always_eat", food.canAlwaysEat());
			tag.putDouble("eat_seconds", food.eatSeconds());
		} else if (value instanceof JukeboxPlayable playable) {
			tag.putString("song", playable.song().key().location().toString());
			tag.putBoolean("show_in_tooltip", playable.showInTooltip());
		} else if (value instanceof ItemAttributeModifiers modifiers) {
			for (ItemAttributeModifiers.Entry modifier : modifiers.modifiers()) {
				CompoundTag entry = new CompoundTag();
				entry.putString("type", id(modifier.attribute()));
				entry.putString("id", modifier.modifier().id().toString());
				entry.putDouble("amount", modifier.modifier().amount());
				// Operation and slot are saved as enum constant names; the game uses lower-case
				// names such as add_value and mainhand.
				entry.putString("operation", modifier.modifier().operation().name());
				entry.putString("slot", modifier.slot().name());
				list.add(entry);
			}
			tag.put("modifiers", list);
			tag.putBoolean("show_in_tooltip", modifiers.showInTooltip());
		} else if (value instanceof PotionContents potion) {
			potion.potion().ifPresent(holder -> tag.putString("potion", id(holder)));
			potion.customColor().ifPresent(color -> tag.putInt("custom_color", color));
			for (MobEffectInstance effect : potion.customEffects()) {
				CompoundTag entry = new CompoundTag();
				entry.putString("id", id(effect.getEffect()));
				entry.putInt("duration", effect.getDuration());
				entry.putInt("amplifier", effect.getAmplifier());
				entry.putBoolean("ambient", effect.isAmbient());
				entry.putBoolean("show_particles", effect.isVisible());
				list.add(entry);
			}
			tag.put("custom_effects", list);
		} else if (value != Unit.INSTANCE)
			throw new UnsupportedOperationException("The stand-in has no NBT form for component " + BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type));
		return tag;
	}

	private static Object decode(DataComponentType<?> type, Tag tag, HolderLookup.Provider registries) {
		if (tag instanceof IntTag i)
			return i.getAsInt();
		if (type == DataComponents.CUSTOM_DATA)
			return CustomData.of((CompoundTag) tag);
		if (type == DataComponents.CUSTOM_NAME)
			return Component.Serializer.fromJson(((StringTag) tag).data(), registries);
		if (type == DataComponents.RARITY)
			return Rarity.valueOf(((StringTag) tag).data());
		if (type == DataComponents.CONTAINER) {
			List<ItemStack> items = new ArrayList<>();
			for (Tag t : (ListTag) tag) {
				CompoundTag entry = (CompoundTag) t;
				int slot = entry.getInt("slot");
				while (items.size() <= slot)
					items.add(EMPTY);
				items.set(slot, parse(registries, entry.getCompound("item")).orElse(EMPTY));
			}
			return ItemContainerContents.fromItems(items);
		}
		CompoundTag compound = (CompoundTag) tag;
		if (type == DataComponents.ENCHANTMENTS || type == DataComponents.STORED_ENCHANTMENTS) {
			ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
			for (String id : compound.getAllKeys())
				enchantments.set(holder(registries, Registries.ENCHANTMENT, id), compound.getInt(id));
			return enchantments.toImmutable();
		}
		if (type == DataComponents.UNBREAKABLE)
			return new Unbreakable(compound.getBoolean("show_in_tooltip"));
		if (type == DataComponents.FOOD)
			return new FoodProperties(compound.getInt("nutrition"), (float) compound.getDouble("saturation"), compound.getBoolean("can_always_eat"), (float) compound.getDouble("eat_seconds"));
		if (type == DataComponents.JUKEBOX_PLAYABLE)
			return new JukeboxPlayable(new EitherHolder<>(ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.parse(compound.getString("song")))), compound.getBoolean("show_in_tooltip"));
		if (type == DataComponents.ATTRIBUTE_MODIFIERS) {
			List<ItemAttributeModifiers.Entry> modifiers = new ArrayList<>();
			for (Tag t : compound.getList("modifiers", Tag.TAG_COMPOUND)) {
				CompoundTag entry = (CompoundTag) t;
				modifiers.add(new ItemAttributeModifiers.Entry(holder(registries, Registries.ATTRIBUTE, entry.getString("type")), new AttributeModifier(ResourceLocation.parse(entry.getString("id")),
						entry.getDouble("amount"), AttributeModifier.Operation.valueOf(entry.getString("operation"))), EquipmentSlotGroup.valueOf(entry.getString("slot"))));
			}
			return new ItemAttributeModifiers(List.copyOf(modifiers), compound.getBoolean("show_in_tooltip"));
		}
		if (type == DataComponents.POTION_CONTENTS) {
			List<MobEffectInstance> effects = new ArrayList<>();
			for (Tag t : compound.getList("custom_effects", Tag.TAG_COMPOUND)) {
				CompoundTag entry = (CompoundTag) t;
				effects.add(new MobEffectInstance(holder(registries, Registries.MOB_EFFECT, entry.getString("id")), entry.getInt("duration"), entry.getInt("amplifier"), entry.getBoolean("ambient"),
						entry.getBoolean("show_particles")));
			}
			return new PotionContents(compound.contains("potion") ? Optional.of(holder(registries, Registries.POTION, compound.getString("potion"))) : Optional.empty(),
					compound.contains("custom_color") ? Optional.of(compound.getInt("custom_color")) : Optional.empty(), List.copyOf(effects));
		}
		if (type == DataComponents.FIRE_RESISTANT)
			return Unit.INSTANCE;
		// Component types not handled above fail here; the game can read and write every
		// persistent component.
		throw new UnsupportedOperationException("The stand-in has no NBT form for component " + BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type));
	}

	private static String id(Holder<?> holder) {
		return holder.unwrapKey().orElseThrow().location().toString();
	}

	private static <T> Holder<T> holder(HolderLookup.Provider registries, ResourceKey<Registry<T>> registry, String id) {
		return registries.<T>lookup(registry).flatMap(lookup -> lookup.get(ResourceKey.create(registry, ResourceLocation.parse(id)))).orElseThrow();
	}

	@Override
	public String toString() {
		return this.getCount() + " " + this.getItem();
	}
}
