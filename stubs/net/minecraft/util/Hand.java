// Stand-in for Minecraft's Hand (host code, not part of the mod).
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
