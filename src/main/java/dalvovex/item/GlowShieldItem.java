/*
 * Adds the glow_shield item with sort id 5. It has no click procedures, and
 * GlowShieldWetTickProcedure wears it by 5 per wet tick.
 */
package dalvovex.item;

import dalvovex.DalvoVexModElements;

import net.minecraft.item.Item;

@DalvoVexModElements.ModElement.Tag
public class GlowShieldItem extends DalvoVexModElements.ModElement {
	public static Item block;

	public GlowShieldItem(DalvoVexModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// block is assigned when the registry calls this supplier.
		elements.items.add(() -> block = new ShieldItem("glow_shield", null, null));
	}
}
