// Stand-in for Minecraft's entity: its type, name, level, position, facing and persistent data.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private final EntityType type;
	private final Component name;
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private final Vec3 position;
	/** Degrees of turn, 0 facing south, 90 west. */
	public float yRot;

	public Entity(EntityType type, String name, Level level, Vec3 position) {
		this.type = type;
		this.name = Component.m_237113_(name);
		this.level = level;
		this.position = position;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public EntityType m_6095_() {
		return type;
	}

	/** The display name. */
	public Component m_5446_() {
		return name;
	}

	public Level m_9236_() {
		return level;
	}

	/** The eye position, at a standing player's eye height. */
	public Vec3 m_20299_(float partialTick) {
		return new Vec3(position.x, position.y + 1.62, position.z);
	}

	/** The position. */
	public Vec3 m_20318_(float partialTick) {
		return position;
	}

	/** Squared distance from the position to the point. */
	public double m_20238_(Vec3 point) {
		return position.m_82557_(point);
	}

	/** The horizontal direction it faces. */
	public Direction m_6350_() {
		return new Direction[] {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[Math.floorMod(Math.round(yRot / 90.0F), 4)];
	}
}
