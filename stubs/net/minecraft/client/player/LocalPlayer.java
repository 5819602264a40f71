// Stand-in for Minecraft's local player: a message shown to it is printed as the screen would
// show it.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends Player {
	public LocalPlayer(EntityType type, String name, ClientLevel level, Vec3 position) {
		super(type, name, level, position);
	}

	/** Shows the message in the action bar when actionBar is true, else in chat. */
	public void m_5661_(Component message, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}
}
