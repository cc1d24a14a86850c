/*
 * Creates the deferred block entity types for the five jukebox and candle blocks, each tied to its
 * block and constructor. On the mod bus it also exposes each type as a block item handler by
 * wrapping the block entity in SidedInvWrapper, with the queried face choosing the reachable
 * slots.
 */
package net.mcreator.liminaldiscs.init;

import net.mcreator.liminaldiscs.block.entity.DimensionalJukeboxBlockEntity;
import net.mcreator.liminaldiscs.block.entity.InterdimensionalJukeboxBlockEntity;
import net.mcreator.liminaldiscs.block.entity.JukeboxMonolithBlockEntity;
import net.mcreator.liminaldiscs.block.entity.PerfumedCandleBlockEntity;
import net.mcreator.liminaldiscs.block.entity.TrappedJukeboxBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class LiminalDiscsModBlockEntities {
	/**
	 * Entries are added by the static field initializers below, all under the liminal_discs
	 * namespace.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE,
			"liminal_discs");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<InterdimensionalJukeboxBlockEntity>> INTERDIMENSIONAL_JUKEBOX = register(
			"interdimensional_jukebox", LiminalDiscsModBlocks.INTERDIMENSIONAL_JUKEBOX, InterdimensionalJukeboxBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DimensionalJukeboxBlockEntity>> DIMENSIONAL_JUKEBOX = register(
			"dimensional_jukebox", LiminalDiscsModBlocks.DIMENSIONAL_JUKEBOX, DimensionalJukeboxBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<JukeboxMonolithBlockEntity>> JUKEBOX_MONOLITH = register(
			"jukebox_monolith", LiminalDiscsModBlocks.JUKEBOX_MONOLITH, JukeboxMonolithBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PerfumedCandleBlockEntity>> PERFUMED_CANDLE = register("perfumed_candle",
			LiminalDiscsModBlocks.PERFUMED_CANDLE, PerfumedCandleBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TrappedJukeboxBlockEntity>> TRAPPED_JUKEBOX = register(
			"trapped_jukebox", LiminalDiscsModBlocks.TRAPPED_JUKEBOX, TrappedJukeboxBlockEntity::new);

	/**
	 * The block holder is resolved inside the supplier, so block.get() runs only when the registry
	 * builds the type, not at class load; no data-fixer type is passed to build.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname,
			DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Every block entity listed here is a WorldlyContainer. The face passed in decides which
		// slots are reachable from that side.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, INTERDIMENSIONAL_JUKEBOX.get(),
				(blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		// Each lambda builds a fresh wrapper on every capability lookup, so no wrapper state is
		// kept between queries.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DIMENSIONAL_JUKEBOX.get(),
				(blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, JUKEBOX_MONOLITH.get(),
				(blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, PERFUMED_CANDLE.get(),
				(blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TRAPPED_JUKEBOX.get(),
				(blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
	}
}
