// Stand-in for Minecraft 1.21.1 net.minecraft.world.phys.AABB, written for this mod; not the game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}

	public AABB(BlockPos pos) {
		this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
	}

	public boolean intersects(AABB other) {
		return this.minX < other.maxX && this.maxX > other.minX && this.minY < other.maxY && this.maxY > other.minY && this.minZ < other.maxZ && this.maxZ > other.minZ;
	}

	public boolean contains(Vec3 vec) {
		return vec.x >= this.minX && vec.x < this.maxX && vec.y >= this.minY && vec.y < this.maxY && vec.z >= this.minZ && vec.z < this.maxZ;
	}

	public double distanceToSqr(Vec3 vec) {
		double dx = Math.max(Math.max(this.minX - vec.x, vec.x - this.maxX), 0.0);
		double dy = Math.max(Math.max(this.minY - vec.y, vec.y - this.maxY), 0.0);
		double dz = Math.max(Math.max(this.minZ - vec.z, vec.z - this.maxZ), 0.0);
		return dx * dx + dy * dy + dz * dz;
	}
}
