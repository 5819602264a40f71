// Stand-in for Minecraft's text component: plain text only.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	/** Literal text. */
	static Component m_237113_(String text) {
		return () -> text;
	}
}
