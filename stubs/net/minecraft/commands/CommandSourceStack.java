// Stand-in for Minecraft's command source: who runs a command, where and in which level.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Level level;
	private final Vec3 position;
	private final Entity entity;

	public CommandSourceStack(Level level, Vec3 position, Entity entity) {
		this.level = level;
		this.position = position;
		this.entity = entity;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	public Entity m_81373_() {
		return entity;
	}
}
