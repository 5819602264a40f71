// Stand-in for Minecraft's level view: its side and the entities in a box.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	/** Whether this is the client's level. */
	boolean m_5776_();

	/** The entities of that class whose position lies in the box and that pass the filter. */
	<T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter);
}
