/*
 * Adds the glow_shield_block item with sort id 6. It has no click procedures and wears by 5 per
 * tick while func_203008_ap is true.
 */
package dalvovex.item;

import dalvovex.DalvoVexModElements;

import net.minecraft.item.Item;

@DalvoVexModElements.ModElement.Tag
public class GlowShieldBlockItem extends DalvoVexModElements.ModElement {
	public static Item block;

	public GlowShieldBlockItem(DalvoVexModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// block stays null until registration runs this.
		elements.items.add(() -> block = new ShieldItem("glow_shield_block", null, null));
	}
}
