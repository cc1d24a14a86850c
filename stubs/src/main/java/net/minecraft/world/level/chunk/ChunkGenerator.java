// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.chunk.ChunkGenerator, written for this mod; not the game.
package net.minecraft.world.level.chunk;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ChunkGenerator {
	public final Map<BlockPos, Holder<Structure>> placedStructures = new LinkedHashMap<>();

	/**
	 * Searches only placedStructures and ignores level and skipKnownStructures, while Minecraft
	 * searches the generator's structure placements and honours that flag.
	 */
	@Nullable
	public Pair<BlockPos, Holder<Structure>> findNearestMapStructure(ServerLevel level, HolderSet<Structure> structure, BlockPos pos, int searchRadius, boolean skipKnownStructures) {
		Pair<BlockPos, Holder<Structure>> nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		for (Map.Entry<BlockPos, Holder<Structure>> placed : this.placedStructures.entrySet()) {
			BlockPos at = placed.getKey();
			if (!structure.contains(placed.getValue()) || Math.max(Math.abs((at.getX() >> 4) - (pos.getX() >> 4)), Math.abs((at.getZ() >> 4) - (pos.getZ() >> 4))) > searchRadius)
				continue;
			double distance = at.distSqr(pos);
			if (distance < nearestDistance) {
				nearestDistance = distance;
				nearest = Pair.of(at, placed.getValue());
			}
		}
		return nearest;
	}
}
