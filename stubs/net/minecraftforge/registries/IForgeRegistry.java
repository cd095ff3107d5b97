// Stand-in for Forge's IForgeRegistry (host code, not part of the mod).
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	@SuppressWarnings("unchecked")
	void registerAll(V... values);
}
