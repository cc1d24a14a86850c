// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.player.Player, written for this mod; not the game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu;
	public AbstractContainerMenu containerMenu;
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	protected FoodData foodData = new FoodData();
	private final GameProfile gameProfile;
	public final List<Message> messages = new ArrayList<>();

	public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.uuid = gameProfile.getId();
		this.gameProfile = gameProfile;
		this.inventoryMenu = new InventoryMenu(this.inventory, !level.isClientSide, this);
		this.containerMenu = this.inventoryMenu;
		this.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, 0.0F);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1F).add(Attributes.ATTACK_SPEED);
	}

	@Override
	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
		super.tick();
		if (!this.level().isClientSide && !this.containerMenu.stillValid(this)) {
			this.closeContainer();
			this.containerMenu = this.inventoryMenu;
		}
		// Besides the events and the container check, only item cooldowns advance; the game's tick
		// also updates hunger and much more.
		this.cooldowns.tick();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	public Inventory getInventory() {
		return this.inventory;
	}

	public Abilities getAbilities() {
		return this.abilities;
	}

	public ItemCooldowns getCooldowns() {
		return this.cooldowns;
	}

	public FoodData getFoodData() {
		return this.foodData;
	}

	public GameProfile getGameProfile() {
		return this.gameProfile;
	}

	@Override
	public Component getName() {
		return Component.literal(this.gameProfile.getName());
	}

	@Override
	public float getEyeHeight() {
		return this.isCrouching() ? 1.27F : 1.62F;
	}

	@Override
	public SoundSource getSoundSource() {
		return SoundSource.PLAYERS;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> this.inventory.getSelected();
			case OFFHAND -> this.inventory.offhand.get(0);
			case FEET, LEGS, CHEST, HEAD -> this.inventory.armor.get(slot.getIndex());
			case BODY -> ItemStack.EMPTY;
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> this.inventory.items.set(this.inventory.selected, stack);
			case OFFHAND -> this.inventory.offhand.set(0, stack);
			case FEET, LEGS, CHEST, HEAD -> this.inventory.armor.set(slot.getIndex(), stack);
			case BODY -> {
			}
		}
	}

	/**
	 * Records each message in messages instead of showing or sending it.
	 */
	public void displayClientMessage(Component chatComponent, boolean actionBar) {
		this.messages.add(new Message(chatComponent, actionBar));
	}

	public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public OptionalInt openMenu(MenuProvider menuProvider, BlockPos pos) {
		return this.openMenu(menuProvider, buf -> buf.writeBlockPos(pos));
	}

	public OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		return OptionalInt.empty();
	}

	public void closeContainer() {
		this.containerMenu = this.inventoryMenu;
	}

	/**
	 * Uses a fixed 4.5 where the game reads the player's block interaction range attribute, so
	 * changes to that reach have no effect here.
	 */
	public boolean canInteractWithBlock(BlockPos pos, double distance) {
		double range = 4.5 + distance;
		return new AABB(pos).distanceToSqr(this.getEyePosition()) < range * range;
	}

	@Override
	public boolean hasInfiniteMaterials() {
		return this.abilities.instabuild;
	}

	public boolean canEat(boolean canAlwaysEat) {
		return this.abilities.invulnerable || canAlwaysEat || this.foodData.needsFood();
	}

	@Override
	public ItemStack eat(Level level, ItemStack food, FoodProperties foodProperties) {
		// Skips the stat and burp sound the game's player adds on eating.
		this.foodData.eat(foodProperties);
		return super.eat(level, food, foodProperties);
	}

	/**
	 * Unlike the game, an empty stack still yields an entity, and the item gets none of the game's
	 * random throw motion.
	 */
	public ItemEntity drop(ItemStack droppedItem, boolean includeThrowerName) {
		ItemEntity itemEntity = new ItemEntity(this.level(), this.getX(), this.getEyePosition().y - 0.3, this.getZ(), droppedItem);
		itemEntity.setPickUpDelay(40);
		if (includeThrowerName)
			itemEntity.setThrower(this);
		this.level().addFreshEntity(itemEntity);
		return itemEntity;
	}

	public record Message(Component message, boolean actionBar) {
	}
}
