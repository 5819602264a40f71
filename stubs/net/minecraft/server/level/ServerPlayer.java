// Stand-in for Minecraft's server-side player.
package net.minecraft.server.level;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
	public ServerPlayer(EntityType type, String name, ServerLevel level, Vec3 position) {
		super(type, name, level, position);
	}
}
