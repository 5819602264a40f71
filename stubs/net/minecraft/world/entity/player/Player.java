// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Player can be constructed directly here, while Minecraft's Player is abstract.
 */
public class Player extends LivingEntity {
	public Player(EntityType type, String name, Level level, Vec3 position) {
		super(type, name, level, position);
	}
}
