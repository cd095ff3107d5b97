// Stand-in for Minecraft's Blocks (host code, not part of the mod): air alone.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new Block();
}
