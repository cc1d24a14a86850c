// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.Entity, written for this mod; not the game.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityInvulnerabilityCheckEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class Entity {
	private static int entityCounter;
	private final EntityType<?> type;
	private Level level;
	private final int id = ++entityCounter;
	protected UUID uuid = UUID.randomUUID();
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	private boolean shiftKeyDown;
	private boolean silent;
	private boolean removed;
	public int tickCount;
	private CompoundTag customData = new CompoundTag();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return this.type;
	}

	public Level level() {
		return this.level;
	}

	protected void setLevel(Level level) {
		this.level = level;
	}

	public int getId() {
		return this.id;
	}

	public UUID getUUID() {
		return this.uuid;
	}

	public void tick() {
		this.tickCount++;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getZ() {
		return this.z;
	}

	public Vec3 position() {
		return new Vec3(this.x, this.y, this.z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(this.x, this.y, this.z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		this.setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public float getYRot() {
		return this.yRot;
	}

	public float getXRot() {
		return this.xRot;
	}

	public Vec2 getRotationVector() {
		return new Vec2(this.getXRot(), this.getYRot());
	}

	public float getEyeHeight() {
		// Every type gets its eyes at 0.85 of its height here, so a player's eyes sit at 1.8 ×
		// 0.85 = 1.53, while the game puts them at 1.62.
		return this.type.getHeight() * 0.85F;
	}

	public Vec3 getEyePosition() {
		return new Vec3(this.x, this.y + this.getEyeHeight(), this.z);
	}

	public Vec3 getLookAngle() {
		float pitch = this.xRot * ((float) Math.PI / 180F);
		float yaw = -this.yRot * ((float) Math.PI / 180F);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public AABB getBoundingBox() {
		double halfWidth = this.type.getWidth() / 2.0;
		return new AABB(this.x - halfWidth, this.y, this.z - halfWidth, this.x + halfWidth, this.y + this.type.getHeight(), this.z + halfWidth);
	}

	public double distanceToSqr(double x, double y, double z) {
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Entity entity) {
		return this.distanceToSqr(entity.x, entity.y, entity.z);
	}

	/**
	 * Unlike the game's exact ray clip, this steps along the look ray in 0.05-block stages and
	 * ignores partialTicks and hitFluids. It takes the reported face from the block step, not from
	 * the exact hit point.
	 */
	public HitResult pick(double hitDistance, float partialTicks, boolean hitFluids) {
		Vec3 eye = this.getEyePosition();
		Vec3 look = this.getLookAngle();
		BlockPos previous = BlockPos.containing(eye.x, eye.y, eye.z);
		for (double travelled = 0; travelled <= hitDistance; travelled += 0.05) {
			Vec3 at = eye.add(look.scale(travelled));
			BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
			BlockState state = this.level.getBlockState(pos);
			if (!state.isAir()) {
				Vec3 local = at.add(-pos.getX(), -pos.getY(), -pos.getZ());
				for (AABB box : state.getShape(this.level, pos, CollisionContext.of(this)).toAabbs())
					if (box.contains(local))
						return new BlockHitResult(at, enteredFace(previous, pos, look), pos, previous.equals(pos));
			}
			previous = pos;
		}
		Vec3 end = eye.add(look.scale(hitDistance));
		return BlockHitResult.miss(end, enteredFace(BlockPos.containing(eye.x, eye.y, eye.z), BlockPos.containing(end.x, end.y, end.z), look), BlockPos.containing(end.x, end.y, end.z));
	}

	private static Direction enteredFace(BlockPos from, BlockPos to, Vec3 look) {
		if (to.getX() != from.getX())
			return to.getX() > from.getX() ? Direction.WEST : Direction.EAST;
		if (to.getY() != from.getY())
			return to.getY() > from.getY() ? Direction.DOWN : Direction.UP;
		if (to.getZ() != from.getZ())
			return to.getZ() > from.getZ() ? Direction.NORTH : Direction.SOUTH;
		double ax = Math.abs(look.x), ay = Math.abs(look.y), az = Math.abs(look.z);
		if (ax >= ay && ax >= az)
			return look.x > 0 ? Direction.WEST : Direction.EAST;
		if (ay >= az)
			return look.y > 0 ? Direction.DOWN : Direction.UP;
		return look.z > 0 ? Direction.NORTH : Direction.SOUTH;
	}

	public Component getName() {
		return Component.translatable(this.type.getDescriptionId());
	}

	public Component getDisplayName() {
		return this.getName();
	}

	@Nullable
	public MinecraftServer getServer() {
		return this.level.getServer();
	}

	public RegistryAccess registryAccess() {
		return this.level.registryAccess();
	}

	public CompoundTag getPersistentData() {
		return this.customData;
	}

	public boolean isShiftKeyDown() {
		return this.shiftKeyDown;
	}

	public void setShiftKeyDown(boolean keyDown) {
		this.shiftKeyDown = keyDown;
	}

	public boolean isCrouching() {
		// The game reads the crouching pose here, not the shift key.
		return this.shiftKeyDown;
	}

	public boolean isSteppingCarefully() {
		return this.isShiftKeyDown();
	}

	public boolean isSilent() {
		return this.silent;
	}

	public boolean dampensVibrations() {
		return false;
	}

	public SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		if (!this.isSilent())
			this.level.playSound(null, this.x, this.y, this.z, sound, this.getSoundSource(), volume, pitch);
	}

	public boolean isInvulnerableTo(DamageSource source) {
		return NeoForge.EVENT_BUS.post(new EntityInvulnerabilityCheckEvent(this, source, this.removed)).isInvulnerable();
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean isRemoved() {
		return this.removed;
	}

	public void discard() {
		// Only the flag is set; unlike the game, the entity is not taken out of its level.
		this.removed = true;
	}

	@Nullable
	public <T, C> T getCapability(EntityCapability<T, C> capability, @Nullable C context) {
		return capability.getCapability(this, context);
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		return (T) this.attachments.computeIfAbsent(type, t -> type.createDefault());
	}

	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return this.getData(type.get());
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T setData(AttachmentType<T> type, T data) {
		return (T) this.attachments.put(type, data);
	}

	@Nullable
	public <T> T setData(Supplier<AttachmentType<T>> type, T data) {
		return this.setData(type.get(), data);
	}

	@SuppressWarnings("unchecked")
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Only NeoForge data and attachments are written and read back. The game's save also holds
		// position, rotation, motion and UUID, and none of these survive here.
		tag.put("NeoForgeData", this.customData.copy());
		CompoundTag attachmentsTag = new CompoundTag();
		this.attachments.forEach((type, value) -> attachmentsTag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), ((AttachmentType<Object>) type).write(value, this.registryAccess())));
		tag.put("neoforge:attachments", attachmentsTag);
		return tag;
	}

	public void load(CompoundTag tag) {
		this.customData = tag.getCompound("NeoForgeData");
		CompoundTag attachmentsTag = tag.getCompound("neoforge:attachments");
		for (String key : attachmentsTag.getAllKeys()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
			if (type != null)
				this.attachments.put(type, type.read(attachmentsTag.get(key), this.registryAccess()));
		}
	}
}
