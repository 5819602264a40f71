// Stand-in for Minecraft's ray trace request: a segment, what stops it, and who looks.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	public enum Block {
		COLLIDER
	}

	public enum Fluid {
		NONE
	}

	public final Vec3 from;
	public final Vec3 to;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
	}
}
