// Stand-in for Minecraft 1.21.1 net.minecraft.world.phys.shapes.VoxelShape, written for this mod; not the game.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public final class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = boxes;
	}

	public List<AABB> toAabbs() {
		return this.boxes;
	}
}
