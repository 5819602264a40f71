// Stand-in for Minecraft's living entity: mobs and players.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
	public LivingEntity(EntityType type, String name, Level level, Vec3 position) {
		super(type, name, level, position);
	}
}
