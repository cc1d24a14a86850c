/*
 * Sets up the mod's block registry: one deferred register for the "liminal_discs" namespace, plus
 * a static holder for each block that pairs a registry id with the constructor that builds it.
 * Loading the class creates no blocks, because the register only records the factories. The
 * platform calls them in its registration phase, once the register has been attached to the mod
 * event bus. Other code then reads the holders to reach the live block instances.
 */
package net.mcreator.liminaldiscs.init;

import net.mcreator.liminaldiscs.block.BacteriaPlushieBlock;
import net.mcreator.liminaldiscs.block.CarpetBlock;
import net.mcreator.liminaldiscs.block.CarpetStairsBlock;
import net.mcreator.liminaldiscs.block.CeillingBlock;
import net.mcreator.liminaldiscs.block.CeillingLampBlock;
import net.mcreator.liminaldiscs.block.DimensionalJukeboxBlock;
import net.mcreator.liminaldiscs.block.FakeCarpetBlock;
import net.mcreator.liminaldiscs.block.FakeCarpetStairsBlock;
import net.mcreator.liminaldiscs.block.FakeCeillingBlock;
import net.mcreator.liminaldiscs.block.FakeCeillingLampBlock;
import net.mcreator.liminaldiscs.block.FakeSuspiciousWallpaperBlock;
import net.mcreator.liminaldiscs.block.FakeWallpaperBlock;
import net.mcreator.liminaldiscs.block.InterdimensionalJukeboxBlock;
import net.mcreator.liminaldiscs.block.JukeboxMonolithBlock;
import net.mcreator.liminaldiscs.block.LiminiumBlockBlock;
import net.mcreator.liminaldiscs.block.MusicalClusterBlock;
import net.mcreator.liminaldiscs.block.PassableSuspiciousWallpaperBlock;
import net.mcreator.liminaldiscs.block.PassableWallbedrockBlock;
import net.mcreator.liminaldiscs.block.PerfumedCandleBlock;
import net.mcreator.liminaldiscs.block.SuspiciousWallpaperBlock;
import net.mcreator.liminaldiscs.block.TrappedJukeboxBlock;
import net.mcreator.liminaldiscs.block.WallbedrockBlock;
import net.mcreator.liminaldiscs.block.WallpaperBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state, so fields are set up in the order they are declared when the class is
 * first used. REGISTRY must stay first because every holder below calls register on it.
 */
public class LiminalDiscsModBlocks {
	/**
	 * The namespace string becomes the first half of every block id, so "ceilling" below is stored
	 * as liminal_discs:ceilling.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("liminal_discs");
	/**
	 * The path string is the id that saved worlds, loot tables and resource files refer to, so
	 * renaming it cuts those links. The constructor reference is kept and called later, so calling
	 * get() on a holder before registration has run fails instead of returning a block.
	 */
	public static final DeferredBlock<Block> CEILLING = REGISTRY.register("ceilling", CeillingBlock::new);
	public static final DeferredBlock<Block> WALLPAPER = REGISTRY.register("wallpaper", WallpaperBlock::new);
	public static final DeferredBlock<Block> CARPET = REGISTRY.register("carpet", CarpetBlock::new);
	public static final DeferredBlock<Block> CARPET_STAIRS = REGISTRY.register("carpet_stairs", CarpetStairsBlock::new);
	public static final DeferredBlock<Block> CEILLING_LAMP = REGISTRY.register("ceilling_lamp", CeillingLampBlock::new);
	public static final DeferredBlock<Block> INTERDIMENSIONAL_JUKEBOX = REGISTRY.register("interdimensional_jukebox", InterdimensionalJukeboxBlock::new);
	/**
	 * Each fake_ entry has its own block class and id, separate from the plain block of the same
	 * name, rather than being a state of that block.
	 */
	public static final DeferredBlock<Block> FAKE_WALLPAPER = REGISTRY.register("fake_wallpaper", FakeWallpaperBlock::new);
	public static final DeferredBlock<Block> FAKE_CEILLING = REGISTRY.register("fake_ceilling", FakeCeillingBlock::new);
	public static final DeferredBlock<Block> FAKE_CEILLING_LAMP = REGISTRY.register("fake_ceilling_lamp", FakeCeillingLampBlock::new);
	public static final DeferredBlock<Block> FAKE_CARPET_STAIRS = REGISTRY.register("fake_carpet_stairs", FakeCarpetStairsBlock::new);
	public static final DeferredBlock<Block> FAKE_CARPET = REGISTRY.register("fake_carpet", FakeCarpetBlock::new);
	public static final DeferredBlock<Block> DIMENSIONAL_JUKEBOX = REGISTRY.register("dimensional_jukebox", DimensionalJukeboxBlock::new);
	public static final DeferredBlock<Block> WALLBEDROCK = REGISTRY.register("wallbedrock", WallbedrockBlock::new);
	public static final DeferredBlock<Block> LIMINIUM_BLOCK = REGISTRY.register("liminium_block", LiminiumBlockBlock::new);
	public static final DeferredBlock<Block> SUSPICIOUS_WALLPAPER = REGISTRY.register("suspicious_wallpaper", SuspiciousWallpaperBlock::new);
	public static final DeferredBlock<Block> FAKE_SUSPICIOUS_WALLPAPER = REGISTRY.register("fake_suspicious_wallpaper", FakeSuspiciousWallpaperBlock::new);
	public static final DeferredBlock<Block> BACTERIA_PLUSHIE = REGISTRY.register("bacteria_plushie", BacteriaPlushieBlock::new);
	public static final DeferredBlock<Block> JUKEBOX_MONOLITH = REGISTRY.register("jukebox_monolith", JukeboxMonolithBlock::new);
	public static final DeferredBlock<Block> PERFUMED_CANDLE = REGISTRY.register("perfumed_candle", PerfumedCandleBlock::new);
	public static final DeferredBlock<Block> PASSABLE_WALLBEDROCK = REGISTRY.register("passable_wallbedrock", PassableWallbedrockBlock::new);
	public static final DeferredBlock<Block> PASSABLE_SUSPICIOUS_WALLPAPER = REGISTRY.register("passable_suspicious_wallpaper", PassableSuspiciousWallpaperBlock::new);
	public static final DeferredBlock<Block> TRAPPED_JUKEBOX = REGISTRY.register("trapped_jukebox", TrappedJukeboxBlock::new);
	/**
	 * The deferred register rejects a repeated path, so a new block needs a fresh path made of
	 * lowercase letters, digits, underscores, dots, slashes or hyphens.
	 */
	public static final DeferredBlock<Block> MUSICAL_CLUSTER = REGISTRY.register("musical_cluster", MusicalClusterBlock::new);
}
