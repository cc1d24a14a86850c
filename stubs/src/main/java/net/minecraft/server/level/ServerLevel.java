// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerLevel, written for this mod; not the game.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, server.registryAccess(), false);
		this.server = server;
		server.addLevel(this);
	}

	/**
	 * Due block ticks run in the order they were scheduled, with no priority ordering, and no
	 * time, weather or chunk work happens here as it does in the game.
	 */
	public void tick(BooleanSupplier hasTimeLeft) {
		this.gameTime++;
		List<ScheduledTick> due = new ArrayList<>();
		this.blockTicks.removeIf(tick -> tick.triggerTick() <= this.gameTime && due.add(tick));
		for (ScheduledTick tick : due) {
			BlockState state = this.getBlockState(tick.pos());
			if (state.is(tick.block()))
				state.tick(this, tick.pos(), this.random);
		}
		for (Entity entity : List.copyOf(this.entities))
			if (!entity.isRemoved())
				entity.tick();
		this.entities.removeIf(Entity::isRemoved);
	}

	@Override
	public MinecraftServer getServer() {
		return this.server;
	}

	@Override
	public PotionBrewing potionBrewing() {
		return this.server.potionBrewing();
	}

	public ServerChunkCache getChunkSource() {
		return this.chunkSource;
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		if (entity instanceof ServerPlayer player && !this.server.getPlayers().contains(player))
			this.server.getPlayers().add(player);
		return super.addFreshEntity(entity);
	}

	void removePlayerImmediately(ServerPlayer player) {
		this.entities.remove(player);
	}

	/**
	 * Records the particle and always returns 1, ignoring offsets and speed, whereas the game
	 * returns how many players it sent the particles to.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double posX, double posY, double posZ, int particleCount, double xOffset, double yOffset, double zOffset, double speed) {
		this.particles.add(new Particle(type, posX, posY, posZ, particleCount));
		return 1;
	}
}
