// Stand-in for Forge's fake players, which stand for the game where a player is wanted.
package net.minecraftforge.common.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FakePlayerFactory {
	public static ServerPlayer getMinecraft(ServerLevel level) {
		return new ServerPlayer(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("minecraft:player")), "[Minecraft]", level, new Vec3(0, 0, 0));
	}
}
