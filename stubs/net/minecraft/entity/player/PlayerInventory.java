// Stand-in for Minecraft's PlayerInventory (host code, not part of the mod): whether it must be
// sent to the client again.
package net.minecraft.entity.player;

public class PlayerInventory {
	public boolean dirty;

	public void func_70296_d() {
		dirty = true;
	}
}
