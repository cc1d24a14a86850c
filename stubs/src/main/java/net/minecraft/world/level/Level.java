// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.Level, written for this mod; not the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

/**
 * Level kept wholly in memory: blocks and block entities sit in hash maps, entities in a list, and
 * sounds are recorded in a list instead of played.
 */
public abstract class Level implements LevelAccessor, ILevelExtension {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected final List<ScheduledTick> blockTicks = new ArrayList<>();
	protected long gameTime;
	private final ResourceKey<Level> dimension;
	private final RegistryAccess registryAccess;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	protected Level(ResourceKey<Level> dimension, RegistryAccess registryAccess, boolean isClientSide) {
		this.dimension = dimension;
		this.registryAccess = registryAccess;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return this.dimension;
	}

	@Override
	public boolean isClientSide() {
		return this.isClientSide;
	}

	@Override
	public RegistryAccess registryAccess() {
		return this.registryAccess;
	}

	@Nullable
	public MinecraftServer getServer() {
		return null;
	}

	public abstract PotionBrewing potionBrewing();

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return this.blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/**
	 * The flags are ignored, so no neighbour updates, client sync or lighting happen here, all of
	 * which the game drives from these flags.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockPos at = pos.immutable();
		BlockState old = this.getBlockState(at);
		if (old == state)
			return false;
		if (state.isAir())
			this.blocks.remove(at);
		else
			this.blocks.put(at, state);
		if (!this.isClientSide)
			old.onRemove(this, at, state, false);
		else if (old.hasBlockEntity() && !state.is(old.getBlock()))
			this.removeBlockEntity(at);
		if (!this.isClientSide)
			state.onPlace(this, at, old, false);
		if (state.hasBlockEntity()) {
			BlockEntity blockEntity = this.getBlockEntity(at);
			if (blockEntity == null) {
				blockEntity = ((EntityBlock) state.getBlock()).newBlockEntity(at, state);
				if (blockEntity != null)
					this.setBlockEntity(blockEntity);
			} else {
				blockEntity.setBlockState(state);
			}
		}
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return this.setBlock(pos, state, 3);
	}

	@Nullable
	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return this.blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		blockEntity.clearRemoved();
		BlockEntity old = this.blockEntities.put(blockEntity.getBlockPos(), blockEntity);
		if (old != null && old != blockEntity)
			old.setRemoved();
	}

	public void removeBlockEntity(BlockPos pos) {
		BlockEntity blockEntity = this.blockEntities.remove(pos);
		if (blockEntity != null)
			blockEntity.setRemoved();
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/** The stand-in has no comparators, so no neighbour reads the signal. */
	public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {
	}

	/**
	 * Gives a new empty chunk for any coordinates and status, where the game returns the chunk at
	 * x, z.
	 */
	public ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean requireChunk) {
		return new ChunkAccess();
	}

	public void scheduleTick(BlockPos pos, Block block, int delay) {
		// as the game's LevelChunkTicks: a block keeps at most one pending tick per position
		if (this.blockTicks.stream().noneMatch(tick -> tick.pos().equals(pos) && tick.block() == block))
			this.blockTicks.add(new ScheduledTick(pos.immutable(), block, this.gameTime + delay));
	}

	/**
	 * Returns true even for an entity already present, where the game's server level refuses a
	 * duplicate UUID.
	 */
	public boolean addFreshEntity(Entity entity) {
		if (!this.entities.contains(entity))
			this.entities.add(entity);
		return true;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB area) {
		List<T> found = new ArrayList<>();
		for (Entity entity : this.entities)
			if (entityClass.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area))
				found.add(entityClass.cast(entity));
		return found;
	}

	public List<? extends Player> players() {
		return this.entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList();
	}

	@Nullable
	public Player getNearestPlayer(Entity entity, double distance) {
		return this.players().stream().filter(p -> !p.isSpectator() && (distance < 0 || p.distanceToSqr(entity) < distance * distance))
				.min(Comparator.comparingDouble(p -> p.distanceToSqr(entity))).orElse(null);
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		this.playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	/**
	 * Records the sound rather than sending it, and ignores the player whom the game would skip.
	 */
	public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		this.sounds.add(new Sound(x, y, z, sound, source, volume, pitch));
	}

	/**
	 * Records on either side and ignores distanceDelay; in the game only a client level plays
	 * local sounds.
	 */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		this.sounds.add(new Sound(x, y, z, sound, source, volume, pitch));
	}

	public record Sound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public record Particle(ParticleOptions options, double x, double y, double z, int count) {
	}

	protected record ScheduledTick(BlockPos pos, Block block, long triggerTick) {
	}
}
