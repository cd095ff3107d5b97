// Stand-in for Minecraft's Entity (host code, not part of the mod): world, position, and the lava
// and wet flags that the host's part sets.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public boolean inLava;
	public boolean wet;
	private double x;
	private double y;
	private double z;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public boolean func_180799_ab() {
		return inLava;
	}

	public boolean func_203008_ap() {
		return wet;
	}
}
