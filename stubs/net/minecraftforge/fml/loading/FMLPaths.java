// Stand-in for Forge's paths: the game directory that the host started with.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	private Path path = Path.of("").toAbsolutePath();

	public Path get() {
		return path;
	}

	public void set(Path path) {
		this.path = path.toAbsolutePath();
	}
}
