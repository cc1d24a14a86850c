// Stand-in for Minecraft 1.21.1 net.minecraft.world.phys.shapes.Shapes, written for this mod; not the game.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public final class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(List.of());
	private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

	public static VoxelShape empty() {
		return EMPTY;
	}

	public static VoxelShape block() {
		return BLOCK;
	}

	public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new VoxelShape(List.of(new AABB(minX, minY, minZ, maxX, maxY, maxZ)));
	}

	public static VoxelShape or(VoxelShape shape, VoxelShape... others) {
		List<AABB> boxes = new ArrayList<>(shape.toAabbs());
		for (VoxelShape other : others)
			boxes.addAll(other.toAabbs());
		return new VoxelShape(List.copyOf(boxes));
	}
}
