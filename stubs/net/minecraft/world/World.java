// Stand-in for Minecraft's World (host code, not part of the mod): client or server side, and the
// explosions made in it, recorded for the host's part; nothing is rendered or broken.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World implements IWorld {
	public final boolean field_72995_K;
	public final List<Explosion> explosions = new ArrayList<>();

	public World(boolean remote) {
		this.field_72995_K = remote;
	}

	public Explosion func_217385_a(Entity entity, double x, double y, double z, float strength, Explosion.Mode mode) {
		Explosion explosion = new Explosion(x, y, z, strength, mode);
		explosions.add(explosion);
		return explosion;
	}
}
