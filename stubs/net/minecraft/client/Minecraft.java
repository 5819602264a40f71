// Stand-in for Minecraft's client: the one instance, with its player, level and renderer.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();

	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public final GameRenderer f_91063_ = new GameRenderer();
	/** How far the frame lies between the last tick and the next, from 0 to 1. */
	public float partialTick;

	public static Minecraft m_91087_() {
		return instance;
	}

	public float getPartialTick() {
		return partialTick;
	}
}
