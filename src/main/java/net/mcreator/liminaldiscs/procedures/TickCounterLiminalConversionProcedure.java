/*
 * Runs a 30-tick liminal conversion per player, driven by each post player tick while
 * plz_count_ticks_for_liminal_conversion is set. x_to_spawn, y_to_spawn, z_to_spawn and
 * item_to_spawn in PLAYER_VARIABLES must already hold the target block and the result item when
 * the flag is raised. Ticks 1 and 15 emit particle bursts above the block. Tick 30 ends the run
 * and drops the item above the block. It also plays a teleport sound there and clears the block
 * entity's isConverting flag.
 */
package net.mcreator.liminaldiscs.procedures;

import javax.annotation.Nullable;

import net.mcreator.liminaldiscs.init.LiminalDiscsModParticleTypes;
import net.mcreator.liminaldiscs.network.LiminalDiscsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class TickCounterLiminalConversionProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).plz_count_ticks_for_liminal_conversion) {
			// The counter goes up before it is checked, so the first tick reads 1; flagging a
			// conversion gives particles at 1 and 15 and completion on the 30th tick.
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).compteur_ticks_liminal_conversion = entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).compteur_ticks_liminal_conversion + 1;
			entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
			if (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).compteur_ticks_liminal_conversion >= 30) {
				entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).plz_count_ticks_for_liminal_conversion = false;
				// Resetting to 0 together with lowering the flag lets a later conversion start a
				// fresh count.
				entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).compteur_ticks_liminal_conversion = 0;
				entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).markSyncDirty();
				if (world instanceof ServerLevel _level) {
					// Block coordinates plus 0.5 centre the item horizontally, and +1 places it on
					// top; x_to_spawn 10 gives 10.5.
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).x_to_spawn + 0.5), (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).y_to_spawn + 1), (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).z_to_spawn + 0.5),
							(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).item_to_spawn));
					// The item cannot be picked up for 10 ticks after it appears.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
				{
					Entity _ent = entity;
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						// The sound plays at the stored coordinates, not at the player, for every
						// player (@a) in the block category; the prefixed-command call accepts the
						// leading slash.
						_ent.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4, _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"/playsound liminal_discs:tp_sound block @a " + entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).x_to_spawn + " " + entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).y_to_spawn + " " + entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).z_to_spawn);
					}
				}
				if (!world.isClientSide()) {
					// BlockPos.containing floors each coordinate to the block that holds it.
					BlockPos _bp = BlockPos.containing(entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).x_to_spawn, entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).y_to_spawn, entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).z_to_spawn);
					BlockEntity _blockEntity = world.getBlockEntity(_bp);
					BlockState _bs = world.getBlockState(_bp);
					// The flag is cleared only if a block entity still exists at that position.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().putBoolean("isConverting", false);
					if (world instanceof Level _level)
						_level.sendBlockUpdated(_bp, _bs, _bs, 3);
				}
			} else if (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).compteur_ticks_liminal_conversion == 15) {
				// The mid-run burst has 5 particles spread 0.4 on each axis at speed 1, 1.2 blocks
				// above the block's base.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(LiminalDiscsModParticleTypes.LIMINAL_CONVERSION_PARTICLE.get(), (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).x_to_spawn + 0.5), (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).y_to_spawn + 1.2), (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).z_to_spawn + 0.5), 5, 0.4, 0.4, 0.4, 1);
			} else if (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).compteur_ticks_liminal_conversion == 1) {
				// The first counted tick sends the same burst, marking the start of the
				// conversion.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(LiminalDiscsModParticleTypes.LIMINAL_CONVERSION_PARTICLE.get(), (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).x_to_spawn + 0.5), (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).y_to_spawn + 1.2), (entity.getData(LiminalDiscsModVariables.PLAYER_VARIABLES).z_to_spawn + 0.5), 5, 0.4, 0.4, 0.4, 1);
			}
		}
	}
}
