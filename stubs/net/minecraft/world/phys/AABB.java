// Stand-in for Minecraft's axis-aligned box.
package net.minecraft.world.phys;

public class AABB {
	private final double minX, minY, minZ, maxX, maxY, maxZ;

	public AABB(Vec3 a, Vec3 b) {
		this(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z), Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
	}

	private AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/** Grown by d on every side. */
	public AABB m_82400_(double d) {
		return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d);
	}

	public boolean contains(Vec3 p) {
		// Points on the max faces count as inside here, while Minecraft's AABB.contains excludes
		// them.
		return p.x >= minX && p.x <= maxX && p.y >= minY && p.y <= maxY && p.z >= minZ && p.z <= maxZ;
	}
}
