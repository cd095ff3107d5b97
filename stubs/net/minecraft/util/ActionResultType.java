// Stand-in for Minecraft's ActionResultType (host code, not part of the mod).
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS
}
