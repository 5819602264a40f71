// Stand-in for Minecraft's resource id, printed namespace:path.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/** Reads namespace:path; the namespace is minecraft when none is given. */
	public ResourceLocation(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
