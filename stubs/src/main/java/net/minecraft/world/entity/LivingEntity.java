// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.LivingEntity, written for this mod; not the game.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> lastEquipmentItems = new EnumMap<>(EquipmentSlot.class);
	private float health;
	public boolean swinging;
	public InteractionHand swingingArm;
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = this.getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.STEP_HEIGHT).add(Attributes.JUMP_STRENGTH);
	}

	@Override
	public void tick() {
		super.tick();
		this.tickEffects();
		// The game runs this check on the server alone and also moves the items' attribute
		// modifiers. This stub checks on both sides and only posts the change event.
		this.detectEquipmentUpdates();
		this.updatingUsingItem();
	}

	public AttributeMap getAttributes() {
		return this.attributes;
	}

	@Nullable
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return this.attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return this.attributes.getValue(attribute);
	}

	public final float getMaxHealth() {
		return (float) this.getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isAlive() {
		return !this.isRemoved() && this.health > 0.0F;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return this.activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return this.activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return this.activeEffects.values();
	}

	public final boolean addEffect(MobEffectInstance effectInstance) {
		return this.addEffect(effectInstance, null);
	}

	public boolean addEffect(MobEffectInstance effectInstance, @Nullable Entity source) {
		// No check decides whether the effect may apply, and no Applicable or Added event is
		// posted as in NeoForge, so every effect is accepted.
		MobEffectInstance old = this.activeEffects.get(effectInstance.getEffect());
		boolean changed = false;
		if (old == null) {
			this.activeEffects.put(effectInstance.getEffect(), effectInstance);
			this.onEffectAdded(effectInstance);
			changed = true;
		} else if (old.update(effectInstance)) {
			this.onEffectUpdated(old);
			changed = true;
		}
		effectInstance.onEffectStarted(this);
		return changed;
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		MobEffectInstance instance = this.activeEffects.get(effect);
		if (instance == null || NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect)).isCanceled())
			return false;
		this.activeEffects.remove(effect);
		this.onEffectRemoved(instance);
		return true;
	}

	protected void tickEffects() {
		for (Holder<MobEffect> effect : new ArrayList<>(this.activeEffects.keySet())) {
			MobEffectInstance instance = this.activeEffects.get(effect);
			if (instance != null && !instance.tick(this, () -> this.onEffectUpdated(instance)) && !this.level().isClientSide) {
				NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
				this.activeEffects.remove(effect);
				this.onEffectRemoved(instance);
			}
		}
	}

	protected void onEffectAdded(MobEffectInstance effectInstance) {
		if (!this.level().isClientSide)
			effectInstance.getEffect().value().addAttributeModifiers(this.attributes, effectInstance.getAmplifier());
	}

	protected void onEffectUpdated(MobEffectInstance effectInstance) {
		if (!this.level().isClientSide) {
			MobEffect effect = effectInstance.getEffect().value();
			effect.removeAttributeModifiers(this.attributes);
			effect.addAttributeModifiers(this.attributes, effectInstance.getAmplifier());
		}
	}

	protected void onEffectRemoved(MobEffectInstance effectInstance) {
		if (!this.level().isClientSide)
			effectInstance.getEffect().value().removeAttributeModifiers(this.attributes);
	}

	public abstract ItemStack getItemBySlot(EquipmentSlot slot);

	public abstract void setItemSlot(EquipmentSlot slot, ItemStack stack);

	public ItemStack getMainHandItem() {
		return this.getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return this.getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return this.getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		this.setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	private void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack last = this.lastEquipmentItems.getOrDefault(slot, ItemStack.EMPTY);
			ItemStack current = this.getItemBySlot(slot);
			if (!ItemStack.matches(current, last)) {
				NeoForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, last, current));
				this.lastEquipmentItems.put(slot, current.copy());
			}
		}
	}

	/**
	 * Only the flags are set: no swing time is counted, nothing is sent to other players, and
	 * nothing here clears swinging.
	 */
	public void swing(InteractionHand hand, boolean updateSelf) {
		this.swinging = true;
		this.swingingArm = hand;
	}

	public void onEquippedItemBroken(Item item, EquipmentSlot slot) {
		this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.ITEM_BREAK, this.getSoundSource(), 0.8F, 0.8F + this.level().random.nextFloat() * 0.4F);
	}

	public boolean hasInfiniteMaterials() {
		return false;
	}

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = this.getItemInHand(hand);
		if (!stack.isEmpty() && !this.isUsingItem()) {
			this.useItem = stack;
			// No use-start event is posted as NeoForge does, so the duration comes straight from
			// the stack and cannot be changed or cancelled.
			this.useItemRemaining = stack.getUseDuration(this);
			this.usedItemHand = hand;
		}
	}

	public boolean isUsingItem() {
		return !this.useItem.isEmpty();
	}

	public void stopUsingItem() {
		this.useItem = ItemStack.EMPTY;
		this.useItemRemaining = 0;
	}

	private void updatingUsingItem() {
		if (!this.isUsingItem())
			return;
		if (!ItemStack.isSameItem(this.getItemInHand(this.usedItemHand), this.useItem))
			this.stopUsingItem();
		else if (--this.useItemRemaining <= 0 && !this.level().isClientSide)
			this.completeUsingItem();
	}

	protected void completeUsingItem() {
		ItemStack result = this.useItem.finishUsingItem(this.level(), this);
		if (result != this.useItem)
			this.setItemInHand(this.usedItemHand, result);
		this.stopUsingItem();
	}

	public ItemStack eat(Level level, ItemStack food, FoodProperties foodProperties) {
		// Only one item is taken; the game also plays the eating sound and applies the food's
		// effects.
		food.consume(1, this);
		return food;
	}

	protected void playHurtSound(DamageSource source) {
		SoundEvent sound = this.getHurtSound(source);
		if (sound != null)
			this.playSound(sound, 1.0F, 1.0F);
	}

	@Nullable
	protected SoundEvent getHurtSound(DamageSource damageSource) {
		return SoundEvents.GENERIC_HURT;
	}

	@Nullable
	protected SoundEvent getDeathSound() {
		return SoundEvents.GENERIC_DEATH;
	}
}
