// Stand-in for Minecraft's IWorld (host code, not part of the mod).
package net.minecraft.world;

public interface IWorld {
}
