// Stand-in for Forge's OnlyIn (host code, not part of the mod): a marker; this host strips nothing.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
