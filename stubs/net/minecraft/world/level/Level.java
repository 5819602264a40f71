// Stand-in for Minecraft's level: the entities in it and its solid blocks, unit cubes at whole
// coordinates.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();
	public final Set<List<Integer>> solidBlocks = new HashSet<>();
	private final boolean clientSide;

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (clazz.isInstance(entity) && box.contains(entity.m_20318_(1.0F)) && filter.test(clazz.cast(entity)))
				found.add(clazz.cast(entity));
		return found;
	}

	/** Walks the segment in small steps and stops at the first point inside a solid block. */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 a = context.from, b = context.to;
		int steps = (int) Math.ceil(Math.sqrt(a.m_82557_(b)) / 0.01);
		for (int i = 0; i <= steps; i++) {
			double t = steps == 0 ? 0 : (double) i / steps;
			Vec3 p = new Vec3(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t, a.z + (b.z - a.z) * t);
			if (solidBlocks.contains(List.of((int) Math.floor(p.x), (int) Math.floor(p.y), (int) Math.floor(p.z))))
				return new BlockHitResult(p, false);
		}
		return new BlockHitResult(b, true);
	}
}
